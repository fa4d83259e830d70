/*
 * Gives typed access to the recycler_home_banner layout, whose only required child is bannerGrid,
 * a MyGridView. With just one lookup, bind checks it directly and throws at once, with no shared
 * error path. inflate loads the layout and relies on bind for that check.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.MyGridView;
import com.telsalia.help.R;

public final class RecyclerHomeBannerBinding implements ViewBinding {
  /**
   * Root view; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView bannerGrid;

  private RecyclerHomeBannerBinding(@NonNull LinearLayout rootView,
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
  public static RecyclerHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the binding's root is the banner view and not the
    // parent.
    View root = inflater.inflate(R.layout.recycler_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeBannerBinding bind(@NonNull View rootView) {
    // The single required child; a null result stops binding before the root is cast.
    int id = R.id.bannerGrid;
    MyGridView bannerGrid = ViewBindings.findChildViewById(rootView, id);
    if (bannerGrid == null) {
      // The message carries the resource name of bannerGrid, turned from its numeric id.
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    return new RecyclerHomeBannerBinding((LinearLayout) rootView, bannerGrid);
  }
}
