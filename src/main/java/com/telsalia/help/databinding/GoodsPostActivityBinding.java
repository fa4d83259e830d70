/*
 * Holds typed references into the goods_post_activity layout, including two EditText inputs, so an
 * activity can read and fill the form without its own id lookups. inflate creates the tree and
 * delegates to bind, which performs eleven child lookups in a fixed order and treats the root as
 * main. Any absent child aborts construction with a NullPointerException naming that id, so
 * callers never see a partly filled binding.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.help.R;

/**
 * Every view field is final and set only through bind, so holding an instance guarantees that all
 * of the form's views were found.
 */
public final class GoodsPostActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout balanceBox;

  @NonNull
  public final ImageView balanceSelect;

  /**
   * goodsNum and goodsPrice are EditText here, unlike the list item's text views of the same
   * names, so their content is user input and can be read back from them.
   */
  @NonNull
  public final EditText goodsNum;

  @NonNull
  public final EditText goodsPrice;

  @NonNull
  public final LinearLayout integralBox;

  @NonNull
  public final ImageView integralSelect;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final TextView moneyTax;

  @NonNull
  public final CustomTextView moneyTotal;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final CustomTextView title;

  private GoodsPostActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout balanceBox, @NonNull ImageView balanceSelect,
      @NonNull EditText goodsNum, @NonNull EditText goodsPrice, @NonNull LinearLayout integralBox,
      @NonNull ImageView integralSelect, @NonNull FrameLayout main, @NonNull TextView moneyTax,
      @NonNull CustomTextView moneyTotal, @NonNull LinearLayout next,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.balanceBox = balanceBox;
    this.balanceSelect = balanceSelect;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.integralBox = integralBox;
    this.integralSelect = integralSelect;
    this.main = main;
    this.moneyTax = moneyTax;
    this.moneyTotal = moneyTotal;
    this.next = next;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout parameters; pass a
   * parent through the three-argument form to keep them.
   */
  @NonNull
  public static GoodsPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so that the parent only supplies layout parameters; attaching happens
    // below only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.goods_post_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsPostActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    // The checks run in the same order as the constructor's parameters; with back present and
    // balanceBox absent, id is R.id.balanceBox when control leaves the block.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balanceBox;
      LinearLayout balanceBox = ViewBindings.findChildViewById(rootView, id);
      if (balanceBox == null) {
        break missingId;
      }

      id = R.id.balanceSelect;
      ImageView balanceSelect = ViewBindings.findChildViewById(rootView, id);
      if (balanceSelect == null) {
        break missingId;
      }

      id = R.id.goodsNum;
      EditText goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      EditText goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.integralBox;
      LinearLayout integralBox = ViewBindings.findChildViewById(rootView, id);
      if (integralBox == null) {
        break missingId;
      }

      id = R.id.integralSelect;
      ImageView integralSelect = ViewBindings.findChildViewById(rootView, id);
      if (integralSelect == null) {
        break missingId;
      }

      // main is the root itself, so this step has no lookup or null check and leaves id unchanged;
      // a root that is not a FrameLayout throws a ClassCastException here instead of the
      // missing-view message.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.moneyTax;
      TextView moneyTax = ViewBindings.findChildViewById(rootView, id);
      if (moneyTax == null) {
        break missingId;
      }

      id = R.id.moneyTotal;
      CustomTextView moneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (moneyTotal == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new GoodsPostActivityBinding((FrameLayout) rootView, back, balanceBox, balanceSelect,
          goodsNum, goodsPrice, integralBox, integralSelect, main, moneyTax, moneyTotal, next,
          title);
    }
    // Reached only by a break, so id here is always the id of the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
