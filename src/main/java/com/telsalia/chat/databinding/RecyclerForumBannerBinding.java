/*
 * Binds the recycler_forum_banner layout, a LinearLayout root with one MyGridView found by ID.
 * inflate hands the tree to bind, which returns the holder or throws a NullPointerException naming
 * the missing ID.
 */
package com.telsalia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.MyGridView;
import com.telsalia.chat.R;

public final class RecyclerForumBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView bannerGrid;

  private RecyclerForumBannerBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView bannerGrid) {
    this.rootView = rootView;
    this.bannerGrid = bannerGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerForumBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerForumBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that bind receives the layout root. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.recycler_forum_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerForumBannerBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed: the one lookup throws directly, with
    // its message built from getResourceName of the grid's ID.
    int id = R.id.bannerGrid;
    MyGridView bannerGrid = ViewBindings.findChildViewById(rootView, id);
    if (bannerGrid == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new RecyclerForumBannerBinding((LinearLayout) rootView, bannerGrid);
  }
}
