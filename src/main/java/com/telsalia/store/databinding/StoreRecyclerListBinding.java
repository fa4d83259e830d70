/*
 * Binds the store_recycler_list layout, whose root LinearLayout also serves as the item view, plus
 * a logo image and four text views. inflate builds the layout and delegates to bind, and bind can
 * also be used on its own for an existing root. bind throws with the resource name of the first
 * required child it cannot find.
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

/**
 * A view binding class for the layout {@code R.layout.store_recycler_list}
 *
 */
public final class StoreRecyclerListBinding implements ViewBinding {
  /**
   * Same object as the item field, since bind takes item from the root itself.
   */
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

  private StoreRecyclerListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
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
  public static StoreRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is a separate addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.store_recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreRecyclerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to that view's id, and the code after the block
    // turns it into a name.
    missingId: {
      // item is the root itself, not a lookup, so it can never be reported missing, and item and
      // getRoot return the same view. Because this unchecked cast runs first, a root that is not a
      // LinearLayout throws ClassCastException before any child is checked.
      LinearLayout item = (LinearLayout) rootView;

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

      // Reached only when logo, money, name, positive and text were all found.
      return new StoreRecyclerListBinding((LinearLayout) rootView, item, logo, money, name,
          positive, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
