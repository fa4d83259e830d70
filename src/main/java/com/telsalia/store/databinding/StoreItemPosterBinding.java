/*
 * Wraps the store_item_poster layout so callers reach its root row and poster image as typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, which also accepts a
 * view tree inflated elsewhere. bind checks the required child before the private constructor
 * runs, so a returned binding never holds a null view.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.store.R;

public final class StoreItemPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because the layout's root is itself the item row, so bind does no
   * lookup for it.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final RoundedImageView poster;

  private StoreItemPosterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull RoundedImageView poster) {
    this.rootView = rootView;
    this.item = item;
    this.poster = poster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply the root's layout params,
    // and adding is left to the flag below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.store_item_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemPosterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.poster;
      RoundedImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      return new StoreItemPosterBinding((LinearLayout) rootView, item, poster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
