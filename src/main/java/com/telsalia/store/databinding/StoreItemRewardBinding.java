/*
 * Wraps the store_item_reward layout, exposing its root row, one image and four text views as
 * typed fields. inflate builds the tree and hands it to bind. bind looks the children up in a
 * fixed order and either returns a fully filled binding or throws naming the first id it could not
 * find, so no caller sees a partly bound object.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.store.R;

public final class StoreItemRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final RoundedImageView logo;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView text;

  private StoreItemRewardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull RoundedImageView logo, @NonNull TextView money, @NonNull TextView name,
      @NonNull TextView positive, @NonNull TextView text) {
    this.rootView = rootView;
    this.item = item;
    this.logo = logo;
    this.money = money;
    this.name = name;
    this.positive = positive;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast assumes a LinearLayout root, so any other root type throws ClassCastException
      // here, before any child is checked.
      LinearLayout item = (LinearLayout) rootView;

      // Each lookup's type is inferred from the local it is assigned to, so a view of the wrong
      // class under this id fails with ClassCastException rather than the missing-view error.
      id = R.id.logo;
      RoundedImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new StoreItemRewardBinding((LinearLayout) rootView, item, logo, money, name, positive,
          text);
    }
    // Reached only by a break, with id still holding the failed lookup; a layout that has logo but
    // no money gives a message ending in id/money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
