/*
 * Gives typed access to the three views of the recycler_footer_light layout: a box, a progress bar
 * and a text view. inflate loads the layout and delegates to bind. bind checks footerBox,
 * footerProgress and footerText in that order and builds the binding only when all three exist.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.help.R;

public final class RecyclerFooterLightBinding implements ViewBinding {
  /**
   * The layout root; the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footerBox;

  @NonNull
  public final ProgressBar footerProgress;

  @NonNull
  public final CustomTextView footerText;

  private RecyclerFooterLightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footerBox, @NonNull ProgressBar footerProgress,
      @NonNull CustomTextView footerText) {
    this.rootView = rootView;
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
  public static RecyclerFooterLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the footer detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFooterLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added to parent by hand only when asked, so the
    // returned root is always the footer itself.
    View root = inflater.inflate(R.layout.recycler_footer_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFooterLightBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view's id. For example, if
    // footerProgress is absent, footerBox is found and the message names footerProgress, even when
    // footerText is also absent.
    missingId: {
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

      return new RecyclerFooterLightBinding((LinearLayout) rootView, footerBox, footerProgress,
          footerText);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
