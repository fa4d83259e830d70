/*
 * Exposes the recycler_home_task layout, a LinearLayout root with a MyGridView and a
 * CustomTextView beneath it, through typed fields. Both inflate overloads end in bind, which can
 * also take a root inflated elsewhere. bind resolves the two children in a fixed order and either
 * returns a complete binding or throws naming the first missing view.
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

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.MyGridView;
import com.telsalia.help.R;

public final class RecyclerHomeTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gridTask;

  @NonNull
  public final CustomTextView moreTask;

  private RecyclerHomeTaskBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gridTask,
      @NonNull CustomTextView moreTask) {
    this.rootView = rootView;
    this.gridTask = gridTask;
    this.moreTask = moreTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, since there
    // is no container to create them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own LinearLayout rather than parent,
    // which bind needs for its cast; parent still supplies layout params, and it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_home_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeTaskBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.gridTask;
      MyGridView gridTask = ViewBindings.findChildViewById(rootView, id);
      if (gridTask == null) {
        break missingId;
      }

      id = R.id.moreTask;
      CustomTextView moreTask = ViewBindings.findChildViewById(rootView, id);
      if (moreTask == null) {
        break missingId;
      }

      return new RecyclerHomeTaskBinding((LinearLayout) rootView, gridTask, moreTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
