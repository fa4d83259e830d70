/*
 * Gives typed access to the dialog_task_audit_reason layout: a LinearLayout, two EditTexts, three
 * CustomTextViews and a ListView under a LinearLayout root. The inflate overloads create the tree
 * and delegate to bind, which is also the entry point for an existing view. bind returns a binding
 * only once all seven children are found below the root.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

/**
 * No public field refers to the root; getRoot is the only way to reach it.
 */
public final class DialogTaskAuditReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final EditText auditClass;

  @NonNull
  public final EditText auditReason;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final CustomTextView negative;

  @NonNull
  public final CustomTextView positive;

  @NonNull
  public final ListView reasonList;

  private DialogTaskAuditReasonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionBox, @NonNull EditText auditClass, @NonNull EditText auditReason,
      @NonNull CustomTextView dialogTitle, @NonNull CustomTextView negative,
      @NonNull CustomTextView positive, @NonNull ListView reasonList) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.auditClass = auditClass;
    this.auditReason = auditReason;
    this.dialogTitle = dialogTitle;
    this.negative = negative;
    this.positive = positive;
    this.reasonList = reasonList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskAuditReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskAuditReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching happens
    // below through addView, so this method returns the layout's own LinearLayout root.
    View root = inflater.inflate(R.layout.dialog_task_audit_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in name order, remembering the current id so that a failed lookup can be
   * reported after leaving the labeled block.
   */
  @NonNull
  public static DialogTaskAuditReasonBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // A root that is not a ViewGroup gives null from every lookup, so this first check fails and
      // the error names actionBox.
      id = R.id.actionBox;
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.auditClass;
      EditText auditClass = ViewBindings.findChildViewById(rootView, id);
      if (auditClass == null) {
        break missingId;
      }

      id = R.id.auditReason;
      EditText auditReason = ViewBindings.findChildViewById(rootView, id);
      if (auditReason == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.negative;
      CustomTextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      CustomTextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.reasonList;
      ListView reasonList = ViewBindings.findChildViewById(rootView, id);
      if (reasonList == null) {
        break missingId;
      }

      // All seven views are non-null here; the root cast throws ClassCastException if the root is
      // a ViewGroup other than LinearLayout.
      return new DialogTaskAuditReasonBinding((LinearLayout) rootView, actionBox, auditClass,
          auditReason, dialogTitle, negative, positive, reasonList);
    }
    // A missing reasonList, for example, yields a message ending in id/reasonList, since
    // getResourceName returns the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
