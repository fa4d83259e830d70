/*
 * Gives typed access to the recycler_home_search layout, which exposes no child views, only its
 * FrameLayout root. bind checks only that the given root is non-null and then casts it.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsalia.help.R;

public final class RecyclerHomeSearchBinding implements ViewBinding {
  /**
   * The only held view; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  private RecyclerHomeSearchBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeSearchBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. The message is the
    // parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new RecyclerHomeSearchBinding((FrameLayout) rootView);
  }
}
