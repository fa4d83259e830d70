/*
 * Binds the dialog_task_number_submit layout to typed fields: a LinearLayout root, an ImageView, a
 * title CustomTextView, five RadioButtons and a RadioGroup. Callers use inflate, or call bind on a
 * view they inflated themselves. bind finds each child by id in a fixed order, throws on the first
 * that is absent, and only then builds the instance through the private constructor. The child set
 * and lookup order match DialogTaskNumberAuditBinding; only the layout resource differs.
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

public final class DialogTaskNumberSubmitBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as the LinearLayout that bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CustomTextView dialogTitle;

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

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private DialogTaskNumberSubmitBinding(@NonNull LinearLayout rootView,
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
  public static DialogTaskNumberSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskNumberSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so adding to the parent is done only by the explicit addView.
    // With attachToParent true and a null parent, that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_task_number_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskNumberSubmitBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return to the throw below. If dialogClose and dialogTitle
    // are found but number1 is not, the five later lookups are skipped and id holds R.id.number1.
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

      // All eight children were found; a root that is not a LinearLayout still fails at this cast
      // with ClassCastException.
      return new DialogTaskNumberSubmitBinding((LinearLayout) rootView, dialogClose, dialogTitle,
          number1, number2, number3, number4, number5, numberGroup);
    }
    // getResourceName turns the last assigned id into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
