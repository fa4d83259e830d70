/*
 * Binds the dialog_task_number_audit layout: a LinearLayout root, an ImageView, a title
 * CustomTextView, five RadioButtons and a RadioGroup. inflate builds the tree and calls bind,
 * which fetches each child by id in a fixed order. bind throws a NullPointerException naming the
 * first absent id; only when all eight are present does it call the private constructor, so every
 * public field is final and non-null.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class DialogTaskNumberAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CustomTextView dialogTitle;

  /**
   * number1 to number5 are held as separate fields; this class does not link them to numberGroup,
   * so any grouping comes from the layout itself.
   */
  @NonNull
  public final RadioButton number1;

  @NonNull
  public final RadioButton number2;

  @NonNull
  public final RadioButton number3;

  @NonNull
  public final RadioButton number4;

  @NonNull
  public final RadioButton number5;

  @NonNull
  public final RadioGroup numberGroup;

  private DialogTaskNumberAuditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogClose, @NonNull CustomTextView dialogTitle,
      @NonNull RadioButton number1, @NonNull RadioButton number2, @NonNull RadioButton number3,
      @NonNull RadioButton number4, @NonNull RadioButton number5, @NonNull RadioGroup numberGroup) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.numberGroup = numberGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskNumberAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskNumberAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_task_number_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskNumberAuditBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    // The first null result breaks out of this block. For example, if number1 to number3 are found
    // and number4 is not, number5 and numberGroup are never looked up and the error names
    // R.id.number4.
    missingId: {
      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.number1;
      RadioButton number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      RadioButton number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number3;
      RadioButton number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number4;
      RadioButton number4 = ViewBindings.findChildViewById(rootView, id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.number5;
      RadioButton number5 = ViewBindings.findChildViewById(rootView, id);
      if (number5 == null) {
        break missingId;
      }

      id = R.id.numberGroup;
      RadioGroup numberGroup = ViewBindings.findChildViewById(rootView, id);
      if (numberGroup == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new DialogTaskNumberAuditBinding((LinearLayout) rootView, dialogClose, dialogTitle,
          number1, number2, number3, number4, number5, numberGroup);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
