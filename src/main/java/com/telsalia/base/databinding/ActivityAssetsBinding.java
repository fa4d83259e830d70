/*
 * Gives typed access to the views of the assets layout: a FrameLayout root holding balance, income
 * and integral text views, payment-mode rows, six radio buttons, a radio group and a swipe-refresh
 * container. The inflate methods create the view tree and pass its root to bind, and bind can also
 * be called on a root inflated elsewhere. Bind looks up each required child in a fixed order and
 * either returns a binding with every field set or throws at the first child it cannot find.
 * Nothing is cached or shared between bindings, so each call to bind builds an independent wrapper
 * over the given tree.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.base.view.MyRadioGroup;

/**
 * All fields are public and final, and the only constructor is private, so bind is the sole way to
 * get an instance and its view references cannot be reassigned afterwards.
 */
public final class ActivityAssetsBinding implements ViewBinding {
  /**
   * This is the value getRoot returns; the public main field refers to the same FrameLayout
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView aTips;

  @NonNull
  public final ImageView alipayYes;

  @NonNull
  public final CustomTextView arrow;

  @NonNull
  public final LinearLayout assetsExtract;

  @NonNull
  public final RelativeLayout assetsRecharge;

  @NonNull
  public final RelativeLayout assetsTrade;

  @NonNull
  public final CustomTextView bTips;

  @NonNull
  public final IconFontView back;

  @NonNull
  public final CustomTextView balanceCount;

  @NonNull
  public final CustomTextView balanceName;

  @NonNull
  public final CustomTextView cTips;

  /**
   * detailBox is a FrameLayout found among the root's descendants, separate from main, which is
   * the root itself.
   */
  @NonNull
  public final FrameLayout detailBox;

  @NonNull
  public final CustomTextView extractAble;

  @NonNull
  public final CustomTextView incomeCount;

  @NonNull
  public final CustomTextView incomeName;

  /**
   * incomeUnit is bound as a plain TextView while its neighbours are CustomTextView, so the
   * element with this id may be any TextView; an element of an incompatible type would raise
   * ClassCastException in bind instead of a null.
   */
  @NonNull
  public final TextView incomeUnit;

  @NonNull
  public final CustomTextView info;

  @NonNull
  public final CustomTextView integralCount;

  @NonNull
  public final CustomTextView integralName;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final LinearLayout modeAliPay;

  @NonNull
  public final LinearLayout modeWeChat;

  /**
   * money1 to money6 are six independent fields, and each one is checked on its own in bind; this
   * class does not link them to moneyGroup, so any grouping comes from the layout or from the
   * caller.
   */
  @NonNull
  public final RadioButton money1;

  @NonNull
  public final RadioButton money2;

  @NonNull
  public final RadioButton money3;

  @NonNull
  public final RadioButton money4;

  @NonNull
  public final RadioButton money5;

  @NonNull
  public final RadioButton money6;

  @NonNull
  public final MyRadioGroup moneyGroup;

  @NonNull
  public final LinearLayout rule;

  /**
   * This field uses the androidx SwipeRefreshLayout type, and the view with this id must be
   * compatible with it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView vipTax;

  @NonNull
  public final ImageView wechatYes;

  /**
   * Takes the root plus one argument per public field in field order; bind passes the same object
   * as both rootView and main.
   */
  private ActivityAssetsBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView aTips,
      @NonNull ImageView alipayYes, @NonNull CustomTextView arrow,
      @NonNull LinearLayout assetsExtract, @NonNull RelativeLayout assetsRecharge,
      @NonNull RelativeLayout assetsTrade, @NonNull CustomTextView bTips, @NonNull IconFontView back,
      @NonNull CustomTextView balanceCount, @NonNull CustomTextView balanceName,
      @NonNull CustomTextView cTips, @NonNull FrameLayout detailBox,
      @NonNull CustomTextView extractAble, @NonNull CustomTextView incomeCount,
      @NonNull CustomTextView incomeName, @NonNull TextView incomeUnit,
      @NonNull CustomTextView info, @NonNull CustomTextView integralCount,
      @NonNull CustomTextView integralName, @NonNull FrameLayout main,
      @NonNull LinearLayout modeAliPay, @NonNull LinearLayout modeWeChat,
      @NonNull RadioButton money1, @NonNull RadioButton money2, @NonNull RadioButton money3,
      @NonNull RadioButton money4, @NonNull RadioButton money5, @NonNull RadioButton money6,
      @NonNull MyRadioGroup moneyGroup, @NonNull LinearLayout rule,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CustomTextView title,
      @NonNull CustomTextView vipTax, @NonNull ImageView wechatYes) {
    this.rootView = rootView;
    this.aTips = aTips;
    this.alipayYes = alipayYes;
    this.arrow = arrow;
    this.assetsExtract = assetsExtract;
    this.assetsRecharge = assetsRecharge;
    this.assetsTrade = assetsTrade;
    this.bTips = bTips;
    this.back = back;
    this.balanceCount = balanceCount;
    this.balanceName = balanceName;
    this.cTips = cTips;
    this.detailBox = detailBox;
    this.extractAble = extractAble;
    this.incomeCount = incomeCount;
    this.incomeName = incomeName;
    this.incomeUnit = incomeUnit;
    this.info = info;
    this.integralCount = integralCount;
    this.integralName = integralName;
    this.main = main;
    this.modeAliPay = modeAliPay;
    this.modeWeChat = modeWeChat;
    this.money1 = money1;
    this.money2 = money2;
    this.money3 = money3;
    this.money4 = money4;
    this.money5 = money5;
    this.money6 = money6;
    this.moneyGroup = moneyGroup;
    this.rule = rule;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.vipTax = vipTax;
    this.wechatYes = wechatYes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller receives a detached
    // FrameLayout to place itself, for example as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the parent only helps the inflater
    // build layout parameters and the attachment happens in the next step.
    View root = inflater.inflate(R.layout.activity_assets, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; with the one-argument overload this
      // branch is never taken because attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single exit for every failed lookup: each step writes its
    // resource id into id and then searches, so after a break, id still names the view that was
    // not found.
    missingId: {
      // Lookups run in the same order as the fields, so when several views are missing, only the
      // first in this sequence appears in the exception.
      id = R.id.aTips;
      CustomTextView aTips = ViewBindings.findChildViewById(rootView, id);
      if (aTips == null) {
        break missingId;
      }

      id = R.id.alipayYes;
      ImageView alipayYes = ViewBindings.findChildViewById(rootView, id);
      if (alipayYes == null) {
        break missingId;
      }

      id = R.id.arrow;
      CustomTextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.assetsExtract;
      LinearLayout assetsExtract = ViewBindings.findChildViewById(rootView, id);
      if (assetsExtract == null) {
        break missingId;
      }

      id = R.id.assetsRecharge;
      RelativeLayout assetsRecharge = ViewBindings.findChildViewById(rootView, id);
      if (assetsRecharge == null) {
        break missingId;
      }

      id = R.id.assetsTrade;
      RelativeLayout assetsTrade = ViewBindings.findChildViewById(rootView, id);
      if (assetsTrade == null) {
        break missingId;
      }

      id = R.id.bTips;
      CustomTextView bTips = ViewBindings.findChildViewById(rootView, id);
      if (bTips == null) {
        break missingId;
      }

      id = R.id.back;
      IconFontView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balanceCount;
      CustomTextView balanceCount = ViewBindings.findChildViewById(rootView, id);
      if (balanceCount == null) {
        break missingId;
      }

      id = R.id.balanceName;
      CustomTextView balanceName = ViewBindings.findChildViewById(rootView, id);
      if (balanceName == null) {
        break missingId;
      }

      id = R.id.cTips;
      CustomTextView cTips = ViewBindings.findChildViewById(rootView, id);
      if (cTips == null) {
        break missingId;
      }

      id = R.id.detailBox;
      FrameLayout detailBox = ViewBindings.findChildViewById(rootView, id);
      if (detailBox == null) {
        break missingId;
      }

      id = R.id.extractAble;
      CustomTextView extractAble = ViewBindings.findChildViewById(rootView, id);
      if (extractAble == null) {
        break missingId;
      }

      id = R.id.incomeCount;
      CustomTextView incomeCount = ViewBindings.findChildViewById(rootView, id);
      if (incomeCount == null) {
        break missingId;
      }

      id = R.id.incomeName;
      CustomTextView incomeName = ViewBindings.findChildViewById(rootView, id);
      if (incomeName == null) {
        break missingId;
      }

      id = R.id.incomeUnit;
      TextView incomeUnit = ViewBindings.findChildViewById(rootView, id);
      if (incomeUnit == null) {
        break missingId;
      }

      id = R.id.info;
      CustomTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.integralCount;
      CustomTextView integralCount = ViewBindings.findChildViewById(rootView, id);
      if (integralCount == null) {
        break missingId;
      }

      id = R.id.integralName;
      CustomTextView integralName = ViewBindings.findChildViewById(rootView, id);
      if (integralName == null) {
        break missingId;
      }

      // main is the root cast to FrameLayout rather than a searched child, so it needs no null
      // check, but a root of another type throws ClassCastException here before the remaining
      // lookups run.
      FrameLayout main = (FrameLayout) rootView;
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

      id = R.id.money1;
      RadioButton money1 = ViewBindings.findChildViewById(rootView, id);
      if (money1 == null) {
        break missingId;
      }

      id = R.id.money2;
      RadioButton money2 = ViewBindings.findChildViewById(rootView, id);
      if (money2 == null) {
        break missingId;
      }

      id = R.id.money3;
      RadioButton money3 = ViewBindings.findChildViewById(rootView, id);
      if (money3 == null) {
        break missingId;
      }

      id = R.id.money4;
      RadioButton money4 = ViewBindings.findChildViewById(rootView, id);
      if (money4 == null) {
        break missingId;
      }

      id = R.id.money5;
      RadioButton money5 = ViewBindings.findChildViewById(rootView, id);
      if (money5 == null) {
        break missingId;
      }

      id = R.id.money6;
      RadioButton money6 = ViewBindings.findChildViewById(rootView, id);
      if (money6 == null) {
        break missingId;
      }

      id = R.id.moneyGroup;
      MyRadioGroup moneyGroup = ViewBindings.findChildViewById(rootView, id);
      if (moneyGroup == null) {
        break missingId;
      }

      id = R.id.rule;
      LinearLayout rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vipTax;
      CustomTextView vipTax = ViewBindings.findChildViewById(rootView, id);
      if (vipTax == null) {
        break missingId;
      }

      id = R.id.wechatYes;
      ImageView wechatYes = ViewBindings.findChildViewById(rootView, id);
      if (wechatYes == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and main end up referring to one object.
      return new ActivityAssetsBinding((FrameLayout) rootView, aTips, alipayYes, arrow, assetsExtract,
          assetsRecharge, assetsTrade, bTips, back, balanceCount, balanceName, cTips, detailBox,
          extractAble, incomeCount, incomeName, incomeUnit, info, integralCount, integralName, main,
          modeAliPay, modeWeChat, money1, money2, money3, money4, money5, money6, moneyGroup, rule,
          swipeRefresh, title, vipTax, wechatYes);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so the
    // message names the view. Example: if moneyGroup is absent, every lookup up to money6 passes,
    // id holds R.id.moneyGroup, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException rather than returned, so a caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
