/*
 * Binds the dialog_task_rule layout to typed final fields: its LinearLayout root, which also
 * serves as the dialogBox field, and five required children. inflate builds the tree and calls
 * bind, which takes the root as dialogBox without a lookup. bind then finds the other children by
 * id in a fixed order and throws on the first one that is absent.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class DialogTaskRuleBinding implements ViewBinding {
  /**
   * Holds the same object as dialogBox, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogBox;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CustomTextView dialogContent;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final LinearLayout negative;

  @NonNull
  public final LinearLayout positive;

  private DialogTaskRuleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogBox,
      @NonNull ImageView dialogClose, @NonNull CustomTextView dialogContent,
      @NonNull CustomTextView dialogTitle, @NonNull LinearLayout negative,
      @NonNull LinearLayout positive) {
    this.rootView = rootView;
    this.dialogBox = dialogBox;
    this.dialogClose = dialogClose;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.negative = negative;
    this.positive = positive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does when attachToParent is true, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_task_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskRuleBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block. If dialogClose and dialogContent are found but
    // dialogTitle is not, negative and positive are never looked up and id holds R.id.dialogTitle.
    missingId: {
      // dialogBox is the root itself, so it needs no lookup and cannot fail. This cast runs before
      // any lookup, so a root that is not a LinearLayout throws ClassCastException before any
      // child is searched.
      LinearLayout dialogBox = (LinearLayout) rootView;

      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      CustomTextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.negative;
      LinearLayout negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      LinearLayout positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      return new DialogTaskRuleBinding((LinearLayout) rootView, dialogBox, dialogClose,
          dialogContent, dialogTitle, negative, positive);
    }
    // Names the missing id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
