/*
 * Binds the dialog_privacy_task layout to typed fields: a close image, a title, a body TextView, a
 * TextView negative action, a LinearLayout positive action, two TextViews regRuleUrlA and
 * regRuleUrlB, and the ruleBox container. It carries the same fields and checks as
 * DialogPrivacyBinding, but against its own layout resource. The inflate overloads call bind as
 * their final step. bind resolves the eight views in order and throws a NullPointerException
 * naming the first one absent, so no returned binding has a null field.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.help.R;

public final class DialogPrivacyTaskBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final TextView negative;

  /**
   * Typed as LinearLayout, not TextView like negative. bind's lookup casts to this type, so a
   * different view class under this id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout positive;

  @NonNull
  public final TextView regRuleUrlA;

  @NonNull
  public final TextView regRuleUrlB;

  @NonNull
  public final LinearLayout ruleBox;

  @NonNull
  public final TextView text;

  private DialogPrivacyTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogClose,
      @NonNull CustomTextView dialogTitle, @NonNull TextView negative,
      @NonNull LinearLayout positive, @NonNull TextView regRuleUrlA, @NonNull TextView regRuleUrlB,
      @NonNull LinearLayout ruleBox, @NonNull TextView text) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.negative = negative;
    this.positive = positive;
    this.regRuleUrlA = regRuleUrlA;
    this.regRuleUrlB = regRuleUrlB;
    this.ruleBox = ruleBox;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root that bind needs; the parent
    // serves only for layout params.
    View root = inflater.inflate(R.layout.dialog_privacy_task, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyTaskBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run dialogClose, dialogTitle, negative, positive, regRuleUrlA, regRuleUrlB, ruleBox,
    // text. The first null result breaks out, so a layout missing several of these reports only
    // the earliest one in this order.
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

      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      LinearLayout positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.regRuleUrlA;
      TextView regRuleUrlA = ViewBindings.findChildViewById(rootView, id);
      if (regRuleUrlA == null) {
        break missingId;
      }

      id = R.id.regRuleUrlB;
      TextView regRuleUrlB = ViewBindings.findChildViewById(rootView, id);
      if (regRuleUrlB == null) {
        break missingId;
      }

      id = R.id.ruleBox;
      LinearLayout ruleBox = ViewBindings.findChildViewById(rootView, id);
      if (ruleBox == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and fails with ClassCastException for any other
      // root type.
      return new DialogPrivacyTaskBinding((LinearLayout) rootView, dialogClose, dialogTitle,
          negative, positive, regRuleUrlA, regRuleUrlB, ruleBox, text);
    }
    // For example, if dialogClose is absent, id is still R.id.dialogClose from the first step, the
    // exception names it, and none of the other seven views are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
