/*
 * Gives typed access to the views of the day_task_item layout: a LinearLayout root with a btn
 * container and six CustomTextView labels. Each inflate overload inflates the layout and passes
 * the root to bind. bind finds the seven required children by id in order and constructs the
 * binding only when none is missing; the first missing one leads to a NullPointerException with
 * its resource name. Unlike the activity bindings, there is no main field, so the root is reached
 * only through getRoot.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.help.R;

public final class DayTaskItemBinding implements ViewBinding {
  /**
   * The only reference to the root; no public field points at it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final CustomTextView getReward;

  @NonNull
  public final CustomTextView goTask;

  @NonNull
  public final CustomTextView pass;

  @NonNull
  public final CustomTextView remark;

  @NonNull
  public final CustomTextView stepNumber;

  @NonNull
  public final CustomTextView title;

  /**
   * Private; bind supplies only views it has found.
   */
  private DayTaskItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btn,
      @NonNull CustomTextView getReward, @NonNull CustomTextView goTask, @NonNull CustomTextView pass,
      @NonNull CustomTextView remark, @NonNull CustomTextView stepNumber,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.getReward = getReward;
    this.goTask = goTask;
    this.pass = pass;
    this.remark = remark;
    this.stepNumber = stepNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only supplies layout params for the root; with true, the
   * root is also added to parent, which must then be non-null.
   */
  @NonNull
  public static DayTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.day_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup runs against the root before it is cast at all.
   */
  @NonNull
  public static DayTaskItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so a null result leaves it naming the missing view.
      id = R.id.btn;
      LinearLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.getReward;
      CustomTextView getReward = ViewBindings.findChildViewById(rootView, id);
      if (getReward == null) {
        break missingId;
      }

      id = R.id.goTask;
      CustomTextView goTask = ViewBindings.findChildViewById(rootView, id);
      if (goTask == null) {
        break missingId;
      }

      id = R.id.pass;
      CustomTextView pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.remark;
      CustomTextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.stepNumber;
      CustomTextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached once all seven lookups succeed; the cast here throws ClassCastException if the
      // root is not a LinearLayout.
      return new DayTaskItemBinding((LinearLayout) rootView, btn, getReward, goTask, pass, remark,
          stepNumber, title);
    }
    // Example: with btn, getReward and goTask found but pass absent, id holds R.id.pass and the
    // message ends with package:id/pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
