/*
 * Wraps the classify_store_fragment layout so callers reach its root LinearLayout and five named
 * child views as typed final fields instead of repeated id lookups. Either inflate overload builds
 * the view tree and hands it to bind. bind resolves each child by id in a fixed order and
 * constructs the holder only once all five are found. Callers that already have an inflated tree
 * can call bind directly; the result holds view references and keeps no other state.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.MyGridView;
import com.telsalia.store.R;

public final class ClassifyStoreFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView classifyGrid;

  @NonNull
  public final ListView classifyList;

  @NonNull
  public final LinearLayout emptyBox;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomTextView titleName;

  private ClassifyStoreFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView classifyGrid, @NonNull ListView classifyList,
      @NonNull LinearLayout emptyBox, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull CustomTextView titleName) {
    this.rootView = rootView;
    this.classifyGrid = classifyGrid;
    this.classifyList = classifyList;
    this.emptyBox = emptyBox;
    this.swipeRefresh = swipeRefresh;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyStoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyStoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here.
    // Attaching is done by addView below, which means parent must be non-null whenever
    // attachToParent is true, or the call fails with a NullPointerException.
    View root = inflater.inflate(R.layout.classify_store_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyStoreFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // naming the first view that was not found. For example, a tree with classifyGrid but no
    // classifyList exits with id equal to R.id.classifyList.
    missingId: {
      id = R.id.classifyGrid;
      MyGridView classifyGrid = ViewBindings.findChildViewById(rootView, id);
      if (classifyGrid == null) {
        break missingId;
      }

      id = R.id.classifyList;
      ListView classifyList = ViewBindings.findChildViewById(rootView, id);
      if (classifyList == null) {
        break missingId;
      }

      id = R.id.emptyBox;
      LinearLayout emptyBox = ViewBindings.findChildViewById(rootView, id);
      if (emptyBox == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.titleName;
      CustomTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new ClassifyStoreFragmentBinding((LinearLayout) rootView, classifyGrid, classifyList,
          emptyBox, swipeRefresh, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
