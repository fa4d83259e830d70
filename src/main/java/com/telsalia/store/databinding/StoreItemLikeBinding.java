/*
 * Wraps the store_item_like layout, a LinearLayout root that is also exposed as item, with a
 * rounded logo and a title text. Inflate builds the tree and passes it to bind. Bind resolves logo
 * and title by id and throws a NullPointerException naming the first one that is missing.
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

public final class StoreItemLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final RoundedImageView logo;

  @NonNull
  public final TextView title;

  private StoreItemLikeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull RoundedImageView logo, @NonNull TextView title) {
    this.rootView = rootView;
    this.item = item;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_item_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemLikeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id left in "id".
    int id;
    missingId: {
      // Item is the root itself, cast rather than looked up, so it cannot be missing. A
      // non-LinearLayout root fails here with a ClassCastException before any id lookup runs.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.logo;
      RoundedImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // RootView and item are the same object, so getRoot() and item always return the same view.
      return new StoreItemLikeBinding((LinearLayout) rootView, item, logo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
