/*
 * Binds the common_refresh_footer layout, which holds two groups: an empty-state box with an image
 * and text, and a footer box with a progress bar and text. Both inflate overloads end in bind,
 * which looks up all six children under the root in a fixed order. Only then does it call the
 * private constructor, so every public field is set and non-null once a binding exists.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;

public final class CommonRefreshFooterBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout. bind casts it only after all six lookups succeed, so a
   * missing child is reported before a wrong root type would be.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyBox;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout footerBox;

  @NonNull
  public final ProgressBar footerProgress;

  @NonNull
  public final TextView footerText;

  private CommonRefreshFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyBox, @NonNull ImageView emptyImage, @NonNull TextView emptyText,
      @NonNull LinearLayout footerBox, @NonNull ProgressBar footerProgress,
      @NonNull TextView footerText) {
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
  public static CommonRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent is given, so the root gets no layout params from a container
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps inflate returning the layout root rather than the parent.
    // Attaching is done by addView below, so bind always receives the root.
    View root = inflater.inflate(R.layout.common_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRefreshFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The order of the checks decides what is reported: with both emptyText and footerBox absent,
    // the checks stop at emptyText and that name reaches the exception.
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
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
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
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new CommonRefreshFooterBinding((LinearLayout) rootView, emptyBox, emptyImage,
          emptyText, footerBox, footerProgress, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
