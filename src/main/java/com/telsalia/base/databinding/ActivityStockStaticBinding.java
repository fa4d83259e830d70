/*
 * Binds the views of the activity_stock_static layout, whose root is a FrameLayout, to typed
 * fields. The inflate methods inflate the layout and hand the root to bind. bind looks up each
 * required child by id, throws on the first one it cannot find, and otherwise builds the instance.
 * getRoot and the main field both return that root.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.SwipeRefreshView;

/**
 * Every public field is final and non-null once built; callers use them directly instead of
 * calling findViewById again.
 */
public final class ActivityStockStaticBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView adAction;

  @NonNull
  public final LinearLayout adBox;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CustomTextView adText;

  @NonNull
  public final TextView allBonus;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextView bonusLogs;

  @NonNull
  public final CustomTextView getMoney;

  @NonNull
  public final CustomTextView getStockSign;

  @NonNull
  public final ListView list;

  /**
   * Refers to the root itself, not to a separately found child.
   */
  @NonNull
  public final FrameLayout main;

  /**
   * Typed as plain View, so whatever view class the layout uses under this id is accepted without
   * a cast failure.
   */
  @NonNull
  public final View oval2;

  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final FrameLayout rule;

  @NonNull
  public final CustomTextView stockName;

  @NonNull
  public final TextView stockNum;

  @NonNull
  public final CustomTextView title;

  /**
   * Private, so only bind can create instances, after it has checked each argument; it just copies
   * the references.
   */
  private ActivityStockStaticBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView adAction, @NonNull LinearLayout adBox, @NonNull ImageView adClose,
      @NonNull FrameLayout adContainer, @NonNull CustomTextView adText, @NonNull TextView allBonus,
      @NonNull ImageView back, @NonNull CustomTextView bonusLogs, @NonNull CustomTextView getMoney,
      @NonNull CustomTextView getStockSign, @NonNull ListView list, @NonNull FrameLayout main,
      @NonNull View oval2, @NonNull SwipeRefreshView refresh, @NonNull FrameLayout rule,
      @NonNull CustomTextView stockName, @NonNull TextView stockNum,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.adAction = adAction;
    this.adBox = adBox;
    this.adClose = adClose;
    this.adContainer = adContainer;
    this.adText = adText;
    this.allBonus = allBonus;
    this.back = back;
    this.bonusLogs = bonusLogs;
    this.getMoney = getMoney;
    this.getStockSign = getStockSign;
    this.list = list;
    this.main = main;
    this.oval2 = oval2;
    this.refresh = refresh;
    this.rule = rule;
    this.stockName = stockName;
    this.stockNum = stockNum;
    this.title = title;
  }

  /**
   * Returns the FrameLayout root with its concrete type, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false even when attachment is requested, so the inflater returns
   * the layout root, which bind expects. It then adds the root to parent itself, which needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityStockStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stock_static, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in declaration order, setting id before each
   * lookup. The first null leaves the labelled block, so the message names only that view. For
   * example, with list and title both absent, list is reported.
   */
  @NonNull
  public static ActivityStockStaticBinding bind(@NonNull View rootView) {
    // Any missing required view jumps out of the block below with its id set.
    int id;
    missingId: {
      id = R.id.adAction;
      CustomTextView adAction = ViewBindings.findChildViewById(rootView, id);
      if (adAction == null) {
        break missingId;
      }

      id = R.id.adBox;
      LinearLayout adBox = ViewBindings.findChildViewById(rootView, id);
      if (adBox == null) {
        break missingId;
      }

      id = R.id.adClose;
      ImageView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adText;
      CustomTextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.allBonus;
      TextView allBonus = ViewBindings.findChildViewById(rootView, id);
      if (allBonus == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bonusLogs;
      CustomTextView bonusLogs = ViewBindings.findChildViewById(rootView, id);
      if (bonusLogs == null) {
        break missingId;
      }

      id = R.id.getMoney;
      CustomTextView getMoney = ViewBindings.findChildViewById(rootView, id);
      if (getMoney == null) {
        break missingId;
      }

      id = R.id.getStockSign;
      CustomTextView getStockSign = ViewBindings.findChildViewById(rootView, id);
      if (getStockSign == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Casts the root instead of looking it up, leaving id at the list id; a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.oval2;
      View oval2 = ViewBindings.findChildViewById(rootView, id);
      if (oval2 == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rule;
      FrameLayout rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.stockName;
      CustomTextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stockNum;
      TextView stockNum = ViewBindings.findChildViewById(rootView, id);
      if (stockNum == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the root is passed both as the private root and
      // as main.
      return new ActivityStockStaticBinding((FrameLayout) rootView, adAction, adBox, adClose,
          adContainer, adText, allBonus, back, bonusLogs, getMoney, getStockSign, list, main, oval2,
          refresh, rule, stockName, stockNum, title);
    }
    // Converts the last recorded id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
