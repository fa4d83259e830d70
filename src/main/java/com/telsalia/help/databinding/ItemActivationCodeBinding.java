/*
 * Gives typed access to the twelve child views of the item_activation_code layout, whose root is a
 * LinearLayout. Unlike the FrameLayout bindings beside it, no field here aliases the root; every
 * field comes from its own lookup. inflate builds the tree and passes it to bind, and bind either
 * returns a complete instance or throws on the first child it cannot find.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.help.R;

/**
 * All fields are final and non-null once built, because bind checks each lookup before
 * constructing.
 */
public final class ItemActivationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buy;

  @NonNull
  public final LinearLayout buyBox;

  @NonNull
  public final TextView codeStatus;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView gift;

  @NonNull
  public final LinearLayout giftBox;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView use;

  @NonNull
  public final LinearLayout useBox;

  /**
   * Private so the only way to obtain an instance is through bind, which has already verified that
   * every argument is non-null.
   */
  private ItemActivationCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView buy,
      @NonNull LinearLayout buyBox, @NonNull TextView codeStatus, @NonNull TextView desc,
      @NonNull TextView gift, @NonNull LinearLayout giftBox, @NonNull TextView num,
      @NonNull TextView price, @NonNull CustomTextView title, @NonNull TextView unit,
      @NonNull TextView use, @NonNull LinearLayout useBox) {
    this.rootView = rootView;
    this.buy = buy;
    this.buyBox = buyBox;
    this.codeStatus = codeStatus;
    this.desc = desc;
    this.gift = gift;
    this.giftBox = giftBox;
    this.num = num;
    this.price = price;
    this.title = title;
    this.unit = unit;
    this.use = use;
    this.useBox = useBox;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use LinearLayout-specific methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemActivationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only supplies layout parameters and
    // the manual addView below is the single place the root gets added.
    View root = inflater.inflate(R.layout.item_activation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivationCodeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    // With buy, buyBox and codeStatus found but desc missing, id equals R.id.desc at the break;
    // only that one id is reported, even if later ones such as gift are also absent.
    missingId: {
      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.buyBox;
      LinearLayout buyBox = ViewBindings.findChildViewById(rootView, id);
      if (buyBox == null) {
        break missingId;
      }

      id = R.id.codeStatus;
      TextView codeStatus = ViewBindings.findChildViewById(rootView, id);
      if (codeStatus == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.gift;
      TextView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.giftBox;
      LinearLayout giftBox = ViewBindings.findChildViewById(rootView, id);
      if (giftBox == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.use;
      TextView use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      id = R.id.useBox;
      LinearLayout useBox = ViewBindings.findChildViewById(rootView, id);
      if (useBox == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups, so a root of another type fails with
      // a ClassCastException only once every child was found.
      return new ItemActivationCodeBinding((LinearLayout) rootView, buy, buyBox, codeStatus, desc,
          gift, giftBox, num, price, title, unit, use, useBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle it; a mismatch
    // between the layout and these fields surfaces as a crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
