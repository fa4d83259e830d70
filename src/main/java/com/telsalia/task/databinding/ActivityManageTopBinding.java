/*
 * Maps the activity_manage_top layout onto typed fields: eleven views found by id beneath a
 * LinearLayout root, with the root also stored as main. The two inflate methods create the tree
 * and delegate to bind. bind checks each view in turn and builds the binding only once all are
 * present, and the first absent view ends binding with an exception that names it. No state is
 * kept beyond the final view references.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ActivityManageTopBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires this root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextView barTitle;

  @NonNull
  public final CustomTextView btnSure;

  @NonNull
  public final TextView iconTime;

  /**
   * Same object as rootView, because bind takes it from the root without an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView normalMoney;

  @NonNull
  public final RadioButton payCash;

  @NonNull
  public final RadioButton payCoin;

  @NonNull
  public final RadioGroup payGroup;

  @NonNull
  public final TextView payTips;

  @NonNull
  public final LinearLayout vipBox;

  @NonNull
  public final TextView vipMoney;

  /**
   * Private, so it is reachable only through bind, which supplies views it has already checked.
   */
  private ActivityManageTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CustomTextView barTitle, @NonNull CustomTextView btnSure,
      @NonNull TextView iconTime, @NonNull LinearLayout main, @NonNull TextView normalMoney,
      @NonNull RadioButton payCash, @NonNull RadioButton payCoin, @NonNull RadioGroup payGroup,
      @NonNull TextView payTips, @NonNull LinearLayout vipBox, @NonNull TextView vipMoney) {
    this.rootView = rootView;
    this.back = back;
    this.barTitle = barTitle;
    this.btnSure = btnSure;
    this.iconTime = iconTime;
    this.main = main;
    this.normalMoney = normalMoney;
    this.payCash = payCash;
    this.payCoin = payCoin;
    this.payGroup = payGroup;
    this.payTips = payTips;
    this.vipBox = vipBox;
    this.vipMoney = vipMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root. When attachToParent is true
    // the root is added to parent afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.activity_manage_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageTopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    // A break jumps past the return to the throw, and id still holds the failed lookup's id.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.barTitle;
      CustomTextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.btnSure;
      CustomTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iconTime;
      TextView iconTime = ViewBindings.findChildViewById(rootView, id);
      if (iconTime == null) {
        break missingId;
      }

      // The root itself is main, so this step cannot fail and leaves id unchanged.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.normalMoney;
      TextView normalMoney = ViewBindings.findChildViewById(rootView, id);
      if (normalMoney == null) {
        break missingId;
      }

      id = R.id.payCash;
      RadioButton payCash = ViewBindings.findChildViewById(rootView, id);
      if (payCash == null) {
        break missingId;
      }

      id = R.id.payCoin;
      RadioButton payCoin = ViewBindings.findChildViewById(rootView, id);
      if (payCoin == null) {
        break missingId;
      }

      id = R.id.payGroup;
      RadioGroup payGroup = ViewBindings.findChildViewById(rootView, id);
      if (payGroup == null) {
        break missingId;
      }

      id = R.id.payTips;
      TextView payTips = ViewBindings.findChildViewById(rootView, id);
      if (payTips == null) {
        break missingId;
      }

      id = R.id.vipBox;
      LinearLayout vipBox = ViewBindings.findChildViewById(rootView, id);
      if (vipBox == null) {
        break missingId;
      }

      id = R.id.vipMoney;
      TextView vipMoney = ViewBindings.findChildViewById(rootView, id);
      if (vipMoney == null) {
        break missingId;
      }

      return new ActivityManageTopBinding((LinearLayout) rootView, back, barTitle, btnSure,
          iconTime, main, normalMoney, payCash, payCoin, payGroup, payTips, vipBox, vipMoney);
    }
    // id still holds the first missing view: R.id.payGroup, for example, if payCash and payCoin
    // were found but payGroup was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
