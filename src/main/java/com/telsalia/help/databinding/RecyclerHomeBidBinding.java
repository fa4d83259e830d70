/*
 * Gives typed access to the recycler_home_bid layout: a background view and a RecyclerView inside
 * a FrameLayout root. inflate loads the layout and hands it to bind. bind requires both children,
 * checking biddingBackground first and biddingRecycler second. It throws naming the first one it
 * cannot find.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.help.R;

public final class RecyclerHomeBidBinding implements ViewBinding {
  /**
   * Root of the layout; the cast in bind requires a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View biddingBackground;

  /**
   * The nested list; only the reference is held here, and no adapter or layout manager is set.
   */
  @NonNull
  public final RecyclerView biddingRecycler;

  private RecyclerHomeBidBinding(@NonNull FrameLayout rootView,
      @NonNull View biddingBackground, @NonNull RecyclerView biddingRecycler) {
    this.rootView = rootView;
    this.biddingBackground = biddingBackground;
    this.biddingRecycler = biddingRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomeBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the optional addView afterwards keeps the returned root the bid
    // section view.
    View root = inflater.inflate(R.layout.recycler_home_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeBidBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The labeled block gives both lookups one error path. If both views are absent, id still
    // holds biddingBackground's id, because that check runs first.
    missingId: {
      id = R.id.biddingBackground;
      View biddingBackground = ViewBindings.findChildViewById(rootView, id);
      if (biddingBackground == null) {
        break missingId;
      }

      id = R.id.biddingRecycler;
      RecyclerView biddingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (biddingRecycler == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both children are found.
      return new RecyclerHomeBidBinding((FrameLayout) rootView, biddingBackground, biddingRecycler);
    }
    // The numeric id becomes a resource name so the exception shows which entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
