/*
 * Binds the store_recycler_like layout: a LinearLayout root holding an item container, a
 * MyGridView and a CustomTextView. Use inflate to build the layout and bind it, or call bind on an
 * existing root. bind checks for the three children in order and throws on the first one that is
 * missing.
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

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.MyGridView;
import com.telsalia.store.R;

/**
 * A view binding class for the layout {@code R.layout.store_recycler_like}
 *
 */
public final class StoreRecyclerLikeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final MyGridView likeGrid;

  @NonNull
  public final CustomTextView more;

  private StoreRecyclerLikeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull MyGridView likeGrid, @NonNull CustomTextView more) {
    this.rootView = rootView;
    this.item = item;
    this.likeGrid = likeGrid;
    this.more = more;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreRecyclerLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreRecyclerLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with parent used only for layout params. addView attaches the root
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.store_recycler_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreRecyclerLikeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id naming that view. If item and likeGrid are both absent,
    // only item is reported, because it is checked first.
    missingId: {
      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.likeGrid;
      MyGridView likeGrid = ViewBindings.findChildViewById(rootView, id);
      if (likeGrid == null) {
        break missingId;
      }

      id = R.id.more;
      CustomTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new StoreRecyclerLikeBinding((LinearLayout) rootView, item, likeGrid, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
