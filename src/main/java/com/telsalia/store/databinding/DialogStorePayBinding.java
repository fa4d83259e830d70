/*
 * Binds the dialog_store_pay layout, exposing its root LinearLayout and ten child views (two radio
 * buttons, a radio group, several text views and a custom title) as final fields. The inflate
 * overloads create the tree and always route through bind. bind checks the ten ids one after
 * another in the order listed and builds the holder only if every one resolves. Any missing child
 * aborts with a NullPointerException whose message carries that child's resource name, so a layout
 * edit that drops or renames an id fails at bind time rather than at first use.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.store.R;

public final class DialogStorePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton balanceBox;

  @NonNull
  public final RadioButton incomeBox;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final RadioGroup payGroup;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tips;

  @NonNull
  public final CustomTextView title;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * fields are final and never reassigned.
   */
  private DialogStorePayBinding(@NonNull LinearLayout rootView, @NonNull RadioButton balanceBox,
      @NonNull RadioButton incomeBox, @NonNull TextView money, @NonNull TextView negative,
      @NonNull TextView openVip, @NonNull RadioGroup payGroup, @NonNull TextView positive,
      @NonNull TextView time, @NonNull TextView tips, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.balanceBox = balanceBox;
    this.incomeBox = incomeBox;
    this.money = money;
    this.negative = negative;
    this.openVip = openVip;
    this.payGroup = payGroup;
    this.positive = positive;
    this.time = time;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStorePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStorePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while attaching by hand below keeps parent's layout parameters on root,
    // and bind runs on the bare root either way. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.dialog_store_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStorePayBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path. id is reassigned before
    // every search, so after a break it holds the id that failed, e.g. R.id.openVip when the first
    // four views exist but openVip does not.
    missingId: {
      id = R.id.balanceBox;
      RadioButton balanceBox = ViewBindings.findChildViewById(rootView, id);
      if (balanceBox == null) {
        break missingId;
      }

      id = R.id.incomeBox;
      RadioButton incomeBox = ViewBindings.findChildViewById(rootView, id);
      if (incomeBox == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.openVip;
      TextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.payGroup;
      RadioGroup payGroup = ViewBindings.findChildViewById(rootView, id);
      if (payGroup == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogStorePayBinding((LinearLayout) rootView, balanceBox, incomeBox, money,
          negative, openVip, payGroup, positive, time, tips, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
