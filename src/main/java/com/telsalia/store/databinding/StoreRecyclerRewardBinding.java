/*
 * Binds the store_recycler_reward layout: a LinearLayout root holding an item container, a
 * CustomTextView and a MyGridView. Callers use inflate to build and bind in one step, or bind on
 * an existing root. bind checks the three children in order and throws, naming the first one that
 * is missing.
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
 * A view binding class for the layout {@code R.layout.store_recycler_reward}
 *
 */
public final class StoreRecyclerRewardBinding implements ViewBinding {
  /**
   * Returned by getRoot, and cast from the bound view in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final CustomTextView more;

  @NonNull
  public final MyGridView rewardGrid;

  private StoreRecyclerRewardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull CustomTextView more, @NonNull MyGridView rewardGrid) {
    this.rootView = rootView;
    this.item = item;
    this.more = more;
    this.rewardGrid = rewardGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreRecyclerRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreRecyclerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by inflation itself; parent gives only layout params. Attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.store_recycler_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreRecyclerRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id naming that view. For example, if more is missing,
    // item has already resolved, and rewardGrid is never checked.
    missingId: {
      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.more;
      CustomTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.rewardGrid;
      MyGridView rewardGrid = ViewBindings.findChildViewById(rootView, id);
      if (rewardGrid == null) {
        break missingId;
      }

      // Built only after item, more and rewardGrid all resolve; a root that is not a LinearLayout
      // throws ClassCastException.
      return new StoreRecyclerRewardBinding((LinearLayout) rootView, item, more, rewardGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
