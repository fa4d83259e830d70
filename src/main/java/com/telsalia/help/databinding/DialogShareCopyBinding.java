/*
 * Wraps the dialog_share_copy layout with typed fields for its tips text, title, close image, copy
 * action container and link text. The inflate overloads inflate the layout and delegate to bind,
 * and bind also accepts an already inflated root. bind needs all five views; the first one it
 * cannot find ends the lookups, and a NullPointerException is thrown with that view's resource
 * name.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.help.R;

public final class DialogShareCopyBinding implements ViewBinding {
  /**
   * Private, and handed back by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView copyTips;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final ImageView shareClose;

  /**
   * Typed as LinearLayout, so the view under this id must be a LinearLayout, or bind's lookup
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout shareCopy;

  @NonNull
  public final CustomTextView shareLink;

  private DialogShareCopyBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView copyTips, @NonNull CustomTextView dialogTitle,
      @NonNull ImageView shareClose, @NonNull LinearLayout shareCopy,
      @NonNull CustomTextView shareLink) {
    this.rootView = rootView;
    this.copyTips = copyTips;
    this.dialogTitle = dialogTitle;
    this.shareClose = shareClose;
    this.shareCopy = shareCopy;
    this.shareLink = shareLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's root rather than the
    // parent. The parent only supplies layout params, and attaching is done by addView when
    // requested.
    View root = inflater.inflate(R.layout.dialog_share_copy, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCopyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Checked in the order copyTips, dialogTitle, shareClose, shareCopy, shareLink. The first null
    // result breaks out, so only one missing view is ever reported.
    missingId: {
      id = R.id.copyTips;
      CustomTextView copyTips = ViewBindings.findChildViewById(rootView, id);
      if (copyTips == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.shareClose;
      ImageView shareClose = ViewBindings.findChildViewById(rootView, id);
      if (shareClose == null) {
        break missingId;
      }

      id = R.id.shareCopy;
      LinearLayout shareCopy = ViewBindings.findChildViewById(rootView, id);
      if (shareCopy == null) {
        break missingId;
      }

      id = R.id.shareLink;
      CustomTextView shareLink = ViewBindings.findChildViewById(rootView, id);
      if (shareLink == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogShareCopyBinding((LinearLayout) rootView, copyTips, dialogTitle, shareClose,
          shareCopy, shareLink);
    }
    // For example, if copyTips, dialogTitle and shareClose are found but shareCopy is not, id
    // holds R.id.shareCopy, the message names it, and shareLink is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
