/*
 * Binds the goods_list_item layout, whose root FrameLayout also serves as the itemBox field, to
 * typed references for its text views, its btnBuy container and two images. inflate builds the
 * view tree from the layout and hands it to bind; bind can also be called alone on an existing
 * view that already holds this layout. bind checks the children in a fixed order and throws on the
 * first absent one, so a successful result always holds all eight views.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.help.R;

public final class GoodsListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnBuy;

  @NonNull
  public final CustomTextView btnWord;

  @NonNull
  public final CustomTextView goodsName;

  @NonNull
  public final CustomTextView goodsNum;

  @NonNull
  public final CustomTextView goodsPrice;

  @NonNull
  public final FrameLayout itemBox;

  @NonNull
  public final ImageView taskBg;

  @NonNull
  public final RoundedImageView taskRecommend;

  private GoodsListItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnBuy,
      @NonNull CustomTextView btnWord, @NonNull CustomTextView goodsName,
      @NonNull CustomTextView goodsNum, @NonNull CustomTextView goodsPrice,
      @NonNull FrameLayout itemBox, @NonNull ImageView taskBg,
      @NonNull RoundedImageView taskRecommend) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnWord = btnWord;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.itemBox = itemBox;
    this.taskBg = taskBg;
    this.taskRecommend = taskRecommend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout parameters; use the
   * three-argument form with a parent to keep them.
   */
  @NonNull
  public static GoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout parameters; the root is attached below, and only when
    // asked, so it is never added twice.
    View root = inflater.inflate(R.layout.goods_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    // Worked case: if btnBuy, btnWord and goodsName exist but goodsNum does not, id holds
    // R.id.goodsNum at the break and the exception names that entry; goodsPrice and later views
    // are never searched.
    missingId: {
      id = R.id.btnBuy;
      LinearLayout btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnWord;
      CustomTextView btnWord = ViewBindings.findChildViewById(rootView, id);
      if (btnWord == null) {
        break missingId;
      }

      id = R.id.goodsName;
      CustomTextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsNum;
      CustomTextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      CustomTextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      // itemBox is the root itself rather than a child, so it needs no null check and does not
      // touch id; a root of another type throws a ClassCastException here rather than the
      // missing-view message.
      FrameLayout itemBox = (FrameLayout) rootView;

      id = R.id.taskBg;
      ImageView taskBg = ViewBindings.findChildViewById(rootView, id);
      if (taskBg == null) {
        break missingId;
      }

      id = R.id.taskRecommend;
      RoundedImageView taskRecommend = ViewBindings.findChildViewById(rootView, id);
      if (taskRecommend == null) {
        break missingId;
      }

      return new GoodsListItemBinding((FrameLayout) rootView, btnBuy, btnWord, goodsName, goodsNum,
          goodsPrice, itemBox, taskBg, taskRecommend);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message points at
    // the exact layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
