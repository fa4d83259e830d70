/*
 * Gives typed handles to the dialog_store_share_copy layout: the root LinearLayout and its
 * copyTips, shareClose, shareCopy and shareLink children. Inflation and binding run in sequence,
 * and bind verifies all four ids before the holder is created, so a holder never carries a null
 * view.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.store.R;

public final class DialogStoreShareCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyTips;

  @NonNull
  public final ImageView shareClose;

  @NonNull
  public final LinearLayout shareCopy;

  @NonNull
  public final TextView shareLink;

  private DialogStoreShareCopyBinding(@NonNull LinearLayout rootView, @NonNull TextView copyTips,
      @NonNull ImageView shareClose, @NonNull LinearLayout shareCopy,
      @NonNull TextView shareLink) {
    this.rootView = rootView;
    this.copyTips = copyTips;
    this.shareClose = shareClose;
    this.shareCopy = shareCopy;
    this.shareLink = shareLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that was passed to bind, so the view tree and this holder refer
    // to the same views.
    return rootView;
  }

  @NonNull
  public static DialogStoreShareCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreShareCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root pick up layout parameters from
    // parent. Attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.dialog_store_share_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreShareCopyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.copyTips;
      TextView copyTips = ViewBindings.findChildViewById(rootView, id);
      if (copyTips == null) {
        break missingId;
      }

      id = R.id.shareClose;
      // A found view of a type other than ImageView fails here with ClassCastException, because
      // the generic lookup casts on assignment.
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
      TextView shareLink = ViewBindings.findChildViewById(rootView, id);
      if (shareLink == null) {
        break missingId;
      }

      return new DialogStoreShareCopyBinding((LinearLayout) rootView, copyTips, shareClose,
          shareCopy, shareLink);
    }
    // Only reached through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
