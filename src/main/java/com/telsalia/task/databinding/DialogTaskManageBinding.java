/*
 * Binds the seven required children of the dialog_task_manage layout, plus its LinearLayout root,
 * to typed fields. Both inflate overloads inflate the layout and pass the root to bind. bind looks
 * up each child by id in a fixed order and throws on the first one it cannot find; otherwise it
 * builds the instance through the private constructor, so every field is set once and never null.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class DialogTaskManageBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final EditText auditReason;

  @NonNull
  public final LinearLayout auditReasonBox;

  @NonNull
  public final CustomTextView auditTips;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final CustomTextView negativeButton;

  @NonNull
  public final CustomTextView positiveButton;

  private DialogTaskManageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBox,
      @NonNull EditText auditReason, @NonNull LinearLayout auditReasonBox,
      @NonNull CustomTextView auditTips, @NonNull CustomTextView dialogTitle,
      @NonNull CustomTextView negativeButton, @NonNull CustomTextView positiveButton) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.auditReason = auditReason;
    this.auditReasonBox = auditReasonBox;
    this.auditTips = auditTips;
    this.dialogTitle = dialogTitle;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller gets a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here; the parent only supplies layout params. addView
    // below attaches when asked, and it throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_task_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskManageBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the failure path after the block can name it.
    int id;
    // Each null lookup breaks out here. If actionBox through auditTips are found but dialogTitle
    // is not, the remaining two lookups are skipped and id stays R.id.dialogTitle.
    missingId: {
      id = R.id.actionBox;
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.auditReason;
      EditText auditReason = ViewBindings.findChildViewById(rootView, id);
      if (auditReason == null) {
        break missingId;
      }

      id = R.id.auditReasonBox;
      LinearLayout auditReasonBox = ViewBindings.findChildViewById(rootView, id);
      if (auditReasonBox == null) {
        break missingId;
      }

      id = R.id.auditTips;
      CustomTextView auditTips = ViewBindings.findChildViewById(rootView, id);
      if (auditTips == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      CustomTextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      CustomTextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all seven lookups, so a root of another type fails
      // here with ClassCastException.
      return new DialogTaskManageBinding((LinearLayout) rootView, actionBox, auditReason,
          auditReasonBox, auditTips, dialogTitle, negativeButton, positiveButton);
    }
    // Converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
