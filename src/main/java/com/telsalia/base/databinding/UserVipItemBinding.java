/*
 * Binds the views of the user_vip_item layout: a LinearLayout root with fourteen typed children.
 * They are eight CustomTextViews, four containers, an ImageView and one plain TextView. Both
 * inflate overloads end in bind, which looks up every child in alphabetical order and passes them
 * with the root to the private constructor. No field here refers to the root, so each one comes
 * from a lookup that can fail.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

public final class UserVipItemBinding implements ViewBinding {
  /**
   * Reachable only through getRoot(); none of the fourteen public fields refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnOpenBox;

  @NonNull
  public final CustomTextView btnOpenTips;

  @NonNull
  public final RelativeLayout cardBg;

  @NonNull
  public final LinearLayout cardInfo;

  @NonNull
  public final ImageView cardTips;

  @NonNull
  public final FrameLayout cardTipsBox;

  @NonNull
  public final CustomTextView extract;

  @NonNull
  public final CustomTextView fee;

  @NonNull
  public final CustomTextView num;

  /**
   * Typed as TextView, so the lookup accepts any TextView subclass here, while the CustomTextView
   * fields need that class or a subclass of it.
   */
  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final CustomTextView price;

  @NonNull
  public final CustomTextView recharge;

  @NonNull
  public final CustomTextView top;

  @NonNull
  public final CustomTextView vipTime;

  /**
   * Takes the fourteen children in the same alphabetical order as the fields. Only bind calls it,
   * so adding a view means updating both this parameter list and the call in bind.
   */
  private UserVipItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnOpenBox,
      @NonNull CustomTextView btnOpenTips, @NonNull RelativeLayout cardBg,
      @NonNull LinearLayout cardInfo, @NonNull ImageView cardTips,
      @NonNull FrameLayout cardTipsBox, @NonNull CustomTextView extract,
      @NonNull CustomTextView fee, @NonNull CustomTextView num, @NonNull TextView oldPrice,
      @NonNull CustomTextView price, @NonNull CustomTextView recharge, @NonNull CustomTextView top,
      @NonNull CustomTextView vipTime) {
    this.rootView = rootView;
    this.btnOpenBox = btnOpenBox;
    this.btnOpenTips = btnOpenTips;
    this.cardBg = cardBg;
    this.cardInfo = cardInfo;
    this.cardTips = cardTips;
    this.cardTipsBox = cardTipsBox;
    this.extract = extract;
    this.fee = fee;
    this.num = num;
    this.oldPrice = oldPrice;
    this.price = price;
    this.recharge = recharge;
    this.top = top;
    this.vipTime = vipTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the root being attached, so the addView below is
    // the only attach step and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.user_vip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVipItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each lookup first stores its id, then breaks on null. The view variables exist only inside
    // this block, so reaching the return proves all fourteen were found.
    missingId: {
      id = R.id.btnOpenBox;
      // findChildViewById returns the found view cast to the variable's declared type, so a child
      // with this id but of another class throws ClassCastException instead of taking the
      // missing-id path.
      LinearLayout btnOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBox == null) {
        break missingId;
      }

      id = R.id.btnOpenTips;
      CustomTextView btnOpenTips = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenTips == null) {
        break missingId;
      }

      id = R.id.cardBg;
      RelativeLayout cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.cardInfo;
      LinearLayout cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.cardTips;
      ImageView cardTips = ViewBindings.findChildViewById(rootView, id);
      if (cardTips == null) {
        break missingId;
      }

      id = R.id.cardTipsBox;
      FrameLayout cardTipsBox = ViewBindings.findChildViewById(rootView, id);
      if (cardTipsBox == null) {
        break missingId;
      }

      id = R.id.extract;
      CustomTextView extract = ViewBindings.findChildViewById(rootView, id);
      if (extract == null) {
        break missingId;
      }

      id = R.id.fee;
      CustomTextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.num;
      CustomTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      CustomTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recharge;
      CustomTextView recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.top;
      CustomTextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // This is the last check. If everything but vipTime exists, the exception reports
      // id/vipTime; if cardBg is also missing, cardBg is reported instead because it is checked
      // first.
      id = R.id.vipTime;
      CustomTextView vipTime = ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      return new UserVipItemBinding((LinearLayout) rootView, btnOpenBox, btnOpenTips, cardBg,
          cardInfo, cardTips, cardTipsBox, extract, fee, num, oldPrice, price, recharge, top,
          vipTime);
    }
    // Reached only by a break, so id names the first child found absent; getResourceName turns it
    // into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
