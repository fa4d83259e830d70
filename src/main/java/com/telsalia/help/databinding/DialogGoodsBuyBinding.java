/*
 * Holds typed references to the dialog_goods_buy layout's quantity entry, title, tips text, close
 * image and two LinearLayout buttons. Instances exist only through bind: callers either inflate
 * with one of the two inflate methods, which end in bind, or bind a root they inflated themselves.
 * bind checks the six views one after another and throws on the first one that is absent, so every
 * public field of a returned object is set.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.help.R;

public final class DialogGoodsBuyBinding implements ViewBinding {
  /**
   * Private, and exposed only by getRoot as a LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAll;

  @NonNull
  public final LinearLayout btnBuy;

  @NonNull
  public final ImageView dialogClose;

  /**
   * Typed as a plain TextView, unlike dialogTitle. The lookup in bind casts to this type, so the
   * layout's view with this id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView dialogTips;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final EditText goodsNum;

  private DialogGoodsBuyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAll,
      @NonNull LinearLayout btnBuy, @NonNull ImageView dialogClose, @NonNull TextView dialogTips,
      @NonNull CustomTextView dialogTitle, @NonNull EditText goodsNum) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnBuy = btnBuy;
    this.dialogClose = dialogClose;
    this.dialogTips = dialogTips;
    this.dialogTitle = dialogTitle;
    this.goodsNum = goodsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root unattached and without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent.
    // Attaching is done separately below, only when the caller asks for it.
    View root = inflater.inflate(R.layout.dialog_goods_buy, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsBuyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The order is btnAll, btnBuy, dialogClose, dialogTips, dialogTitle, goodsNum. The first one
    // not found ends the block, and views after it are neither checked nor reported.
    missingId: {
      id = R.id.btnAll;
      LinearLayout btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      LinearLayout btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogTips;
      TextView dialogTips = ViewBindings.findChildViewById(rootView, id);
      if (dialogTips == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.goodsNum;
      EditText goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogGoodsBuyBinding((LinearLayout) rootView, btnAll, btnBuy, dialogClose,
          dialogTips, dialogTitle, goodsNum);
    }
    // For example, with btnAll and btnBuy present but dialogClose absent, id is R.id.dialogClose
    // and the exception names that id's resource. Views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
