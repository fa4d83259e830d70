/*
 * Wraps the item_admin_step_url layout so callers reach its LinearLayout root and four child views
 * through final fields instead of repeated id lookups. Both inflate overloads end in bind, which
 * resolves every child once and either returns a fully populated instance or throws, so an
 * instance never holds a null view.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ItemAdminStepUrlBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView openUrl;

  @NonNull
  public final TextView setUrl;

  @NonNull
  public final CustomTextView stepNumber;

  @NonNull
  public final CustomTextView stepTitle;

  private ItemAdminStepUrlBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView openUrl,
      @NonNull TextView setUrl, @NonNull CustomTextView stepNumber,
      @NonNull CustomTextView stepTitle) {
    this.rootView = rootView;
    this.openUrl = openUrl;
    this.setUrl = setUrl;
    this.stepNumber = stepNumber;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminStepUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminStepUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so attachToParent set to true
    // needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_admin_step_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminStepUrlBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order and the first miss leaves the block. For example, if setUrl and
    // stepTitle are both absent, id still holds R.id.setUrl.
    missingId: {
      id = R.id.openUrl;
      CustomTextView openUrl = ViewBindings.findChildViewById(rootView, id);
      if (openUrl == null) {
        break missingId;
      }

      id = R.id.setUrl;
      TextView setUrl = ViewBindings.findChildViewById(rootView, id);
      if (setUrl == null) {
        break missingId;
      }

      id = R.id.stepNumber;
      CustomTextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      CustomTextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      return new ItemAdminStepUrlBinding((LinearLayout) rootView, openUrl, setUrl, stepNumber,
          stepTitle);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/setUrl for the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
