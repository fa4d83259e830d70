/*
 * Binds the item_task_close layout: a LinearLayout root, a nested LinearLayout actionBox and six
 * CustomTextView children, each held in a final field. inflate builds the tree and always
 * delegates to bind. bind resolves the seven children by id in declaration order and constructs
 * the instance only when every one is found. An instance therefore never carries a null view, and
 * a missing child shows up as a NullPointerException that names its resource id.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ItemTaskCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id lookup in bind like the text views, unlike rootView, which is the inflated root
   * itself.
   */
  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final CustomTextView taskAudit;

  @NonNull
  public final CustomTextView taskCancel;

  @NonNull
  public final CustomTextView taskNum;

  @NonNull
  public final CustomTextView taskPause;

  @NonNull
  public final CustomTextView taskReason;

  @NonNull
  public final CustomTextView taskTitle;

  private ItemTaskCloseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBox,
      @NonNull CustomTextView taskAudit, @NonNull CustomTextView taskCancel,
      @NonNull CustomTextView taskNum, @NonNull CustomTextView taskPause,
      @NonNull CustomTextView taskReason, @NonNull CustomTextView taskTitle) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.taskAudit = taskAudit;
    this.taskCancel = taskCancel;
    this.taskNum = taskNum;
    this.taskPause = taskPause;
    this.taskReason = taskReason;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added afterwards, which
    // needs a non-null parent. bind then sees this layout's own root, not the parent.
    View root = inflater.inflate(R.layout.item_task_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCloseBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Checks run actionBox first and taskTitle last. If both taskNum and taskReason are absent,
    // the break happens at taskNum and only that id is reported.
    missingId: {
      id = R.id.actionBox;
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.taskAudit;
      CustomTextView taskAudit = ViewBindings.findChildViewById(rootView, id);
      if (taskAudit == null) {
        break missingId;
      }

      id = R.id.taskCancel;
      CustomTextView taskCancel = ViewBindings.findChildViewById(rootView, id);
      if (taskCancel == null) {
        break missingId;
      }

      id = R.id.taskNum;
      CustomTextView taskNum = ViewBindings.findChildViewById(rootView, id);
      if (taskNum == null) {
        break missingId;
      }

      id = R.id.taskPause;
      CustomTextView taskPause = ViewBindings.findChildViewById(rootView, id);
      if (taskPause == null) {
        break missingId;
      }

      id = R.id.taskReason;
      CustomTextView taskReason = ViewBindings.findChildViewById(rootView, id);
      if (taskReason == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      CustomTextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout, even though all children were found.
      return new ItemTaskCloseBinding((LinearLayout) rootView, actionBox, taskAudit, taskCancel,
          taskNum, taskPause, taskReason, taskTitle);
    }
    // Turns the recorded id back into its package:type/entry name. For the example above, the
    // message ends in id/taskNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
