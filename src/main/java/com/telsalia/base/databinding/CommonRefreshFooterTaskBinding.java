/*
 * Binds the common_refresh_footer_task layout: an empty-state box with an image and text, and a
 * footer box with a progress bar and text, with both text views typed as CustomTextView. inflate
 * creates the root and passes it to bind, which looks up the six children by ID. It builds the
 * binding only if all are found; otherwise it throws, naming the first absent ID.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

public final class CommonRefreshFooterTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyBox;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final CustomTextView emptyText;

  @NonNull
  public final LinearLayout footerBox;

  @NonNull
  public final ProgressBar footerProgress;

  @NonNull
  public final CustomTextView footerText;

  private CommonRefreshFooterTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyBox, @NonNull ImageView emptyImage,
      @NonNull CustomTextView emptyText, @NonNull LinearLayout footerBox,
      @NonNull ProgressBar footerProgress, @NonNull CustomTextView footerText) {
    this.rootView = rootView;
    this.emptyBox = emptyBox;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.footerBox = footerBox;
    this.footerProgress = footerProgress;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRefreshFooterTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRefreshFooterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_refresh_footer_task, parent, false);
    // The root is added only when asked; a true flag with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRefreshFooterTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any null lookup breaks to the throw below with id left at the failing ID. The return inside
    // the block is the only normal exit.
    missingId: {
      id = R.id.emptyBox;
      LinearLayout emptyBox = ViewBindings.findChildViewById(rootView, id);
      if (emptyBox == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyText;
      // The result is typed by inference, so the view with this ID must be a CustomTextView; a
      // different view class fails with a ClassCastException at this assignment.
      CustomTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.footerBox;
      LinearLayout footerBox = ViewBindings.findChildViewById(rootView, id);
      if (footerBox == null) {
        break missingId;
      }

      id = R.id.footerProgress;
      ProgressBar footerProgress = ViewBindings.findChildViewById(rootView, id);
      if (footerProgress == null) {
        break missingId;
      }

      id = R.id.footerText;
      CustomTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new CommonRefreshFooterTaskBinding((LinearLayout) rootView, emptyBox, emptyImage,
          emptyText, footerBox, footerProgress, footerText);
    }
    // The numeric ID is turned into its resource name so the NullPointerException says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
