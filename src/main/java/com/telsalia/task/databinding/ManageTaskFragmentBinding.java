/*
 * Binds the manage_task_fragment layout: a LinearLayout root containing a ListView and a
 * SwipeRefreshView. inflate builds the tree detached, adds it to the parent on request and hands
 * the root to bind. bind looks up both children in order, then casts the root and creates the
 * holder.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;

public final class ManageTaskFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView manageList;

  @NonNull
  public final SwipeRefreshView swipeRefresh;

  private ManageTaskFragmentBinding(@NonNull LinearLayout rootView, @NonNull ListView manageList,
      @NonNull SwipeRefreshView swipeRefresh) {
    this.rootView = rootView;
    this.manageList = manageList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent provide layout parameters while
    // attaching stays under this method's control. With attachToParent true, a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.manage_task_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageTaskFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.manageList;
      ListView manageList = ViewBindings.findChildViewById(rootView, id);
      if (manageList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshView swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A root of another class is
      // therefore reported as ClassCastException only once manageList and swipeRefresh are both
      // present.
      return new ManageTaskFragmentBinding((LinearLayout) rootView, manageList, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
