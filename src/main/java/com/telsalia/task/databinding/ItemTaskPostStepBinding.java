/*
 * Binds the item_task_post_step layout, whose LinearLayout root doubles as the itemBox field,
 * together with four child views found by id. Both inflate overloads end in bind. bind first casts
 * the root, then resolves stepNumber, stepTitle, stepTypeName and subStep in that order. It
 * returns an instance only when all four exist; otherwise it throws, naming the first one missing.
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
import com.telsalia.base.view.IconBoldView;
import com.telsalia.task.R;

public final class ItemTaskPostStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind casts the root once and passes it for both.
   */
  @NonNull
  public final LinearLayout itemBox;

  @NonNull
  public final TextView stepNumber;

  @NonNull
  public final CustomTextView stepTitle;

  @NonNull
  public final CustomTextView stepTypeName;

  @NonNull
  public final IconBoldView subStep;

  private ItemTaskPostStepBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemBox,
      @NonNull TextView stepNumber, @NonNull CustomTextView stepTitle,
      @NonNull CustomTextView stepTypeName, @NonNull IconBoldView subStep) {
    this.rootView = rootView;
    this.itemBox = itemBox;
    this.stepNumber = stepNumber;
    this.stepTitle = stepTitle;
    this.stepTypeName = stepTypeName;
    this.subStep = subStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskPostStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskPostStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached. attachToParent set to true then calls addView, so it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_task_post_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskPostStepBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    LinearLayout itemBox = (LinearLayout) rootView;

    // Because itemBox was cast above this block, a root that is not a LinearLayout fails with
    // ClassCastException before any id is checked.
    int id;
    // The first lookup that returns null ends the block. For example, a missing stepTypeName
    // leaves id at R.id.stepTypeName even if subStep is also absent.
    missingId: {
      id = R.id.stepNumber;
      TextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      CustomTextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.stepTypeName;
      CustomTextView stepTypeName = ViewBindings.findChildViewById(rootView, id);
      if (stepTypeName == null) {
        break missingId;
      }

      id = R.id.subStep;
      IconBoldView subStep = ViewBindings.findChildViewById(rootView, id);
      if (subStep == null) {
        break missingId;
      }

      // All four children were found. The root appears twice, as the root and as itemBox.
      return new ItemTaskPostStepBinding((LinearLayout) rootView, itemBox, stepNumber, stepTitle,
          stepTypeName, subStep);
    }
    // Builds the message from the recorded id's resource name. For the example above, it ends in
    // id/stepTypeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
