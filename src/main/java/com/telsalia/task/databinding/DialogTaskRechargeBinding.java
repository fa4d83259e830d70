/*
 * Binds the dialog_task_recharge layout's LinearLayout root and eight required children, among
 * them an EditText and two LinearLayouts, to typed final fields. The inflate overloads inflate the
 * layout and delegate to bind, which looks each child up by id in a fixed order. The first absent
 * id ends the lookups with a NullPointerException naming it; otherwise the private constructor
 * stores every view, so no field is ever null.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class DialogTaskRechargeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView aliPayTips;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final LinearLayout modeAliPay;

  @NonNull
  public final LinearLayout modeWeChat;

  @NonNull
  public final EditText rechargeMoney;

  @NonNull
  public final CustomTextView rechargeTips;

  @NonNull
  public final CustomTextView weChatTips;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private DialogTaskRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView aliPayTips, @NonNull ImageView dialogClose,
      @NonNull CustomTextView dialogTitle, @NonNull LinearLayout modeAliPay,
      @NonNull LinearLayout modeWeChat, @NonNull EditText rechargeMoney,
      @NonNull CustomTextView rechargeTips, @NonNull CustomTextView weChatTips) {
    this.rootView = rootView;
    this.aliPayTips = aliPayTips;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.modeAliPay = modeAliPay;
    this.modeWeChat = modeWeChat;
    this.rechargeMoney = rechargeMoney;
    this.rechargeTips = rechargeTips;
    this.weChatTips = weChatTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does it instead,
    // and it throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_task_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskRechargeBinding bind(@NonNull View rootView) {
    // Records which id is being looked up, so the code after the block can report it.
    int id;
    // Any null lookup breaks to the throw below. If the first five children are found but
    // rechargeMoney is not, the remaining two lookups are skipped and id holds R.id.rechargeMoney.
    missingId: {
      id = R.id.aliPayTips;
      CustomTextView aliPayTips = ViewBindings.findChildViewById(rootView, id);
      if (aliPayTips == null) {
        break missingId;
      }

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

      id = R.id.modeAliPay;
      LinearLayout modeAliPay = ViewBindings.findChildViewById(rootView, id);
      if (modeAliPay == null) {
        break missingId;
      }

      id = R.id.modeWeChat;
      LinearLayout modeWeChat = ViewBindings.findChildViewById(rootView, id);
      if (modeWeChat == null) {
        break missingId;
      }

      id = R.id.rechargeMoney;
      EditText rechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoney == null) {
        break missingId;
      }

      id = R.id.rechargeTips;
      CustomTextView rechargeTips = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTips == null) {
        break missingId;
      }

      id = R.id.weChatTips;
      CustomTextView weChatTips = ViewBindings.findChildViewById(rootView, id);
      if (weChatTips == null) {
        break missingId;
      }

      // Only reached once all eight lookups succeed; the cast throws ClassCastException when the
      // root is another view type.
      return new DialogTaskRechargeBinding((LinearLayout) rootView, aliPayTips, dialogClose,
          dialogTitle, modeAliPay, modeWeChat, rechargeMoney, rechargeTips, weChatTips);
    }
    // Turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
