/*
 * Binds the dialog_recharge layout: a title, a close image, an amount EditText, two payment-mode
 * rows with their tip texts, and a recharge tip. Either inflate overload leads to bind, which
 * looks up all eight children in field order. It builds the binding through the private
 * constructor only if none is absent, so every public field is non-null for the binding's
 * lifetime.
 */
package com.telsalia.base.databinding;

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

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

public final class DialogRechargeBinding implements ViewBinding {
  /**
   * Kept privately and returned by getRoot. The cast to LinearLayout in bind runs only after all
   * eight lookups pass.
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
   * Private, so the only way to get a binding is through bind's full set of checks.
   */
  private DialogRechargeBinding(@NonNull LinearLayout rootView,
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
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from it while still
    // returning the layout root. addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.dialog_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed check breaks out with id still set to that check's ID. For example, if
    // rechargeMoney is absent, aliPayTips through modeWeChat have already passed and
    // rechargeMoney's name is reported.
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

      return new DialogRechargeBinding((LinearLayout) rootView, aliPayTips, dialogClose,
          dialogTitle, modeAliPay, modeWeChat, rechargeMoney, rechargeTips, weChatTips);
    }
    // getResourceName gives the full resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
