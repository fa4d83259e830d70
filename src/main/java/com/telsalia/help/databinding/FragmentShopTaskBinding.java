/*
 * Gives typed access to the fragment_shop_task layout: a LinearLayout root holding a swipeRefresh
 * SwipeRefreshView and a taskList ListView. The inflate overloads create the tree and call bind.
 * bind finds both children by id and returns a holder with final references, or throws a
 * NullPointerException naming the first missing id. getRoot is the view to show.
 */
package com.telsalia.help.databinding;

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
import com.telsalia.help.R;

public final class FragmentShopTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshView swipeRefresh;

  @NonNull
  public final ListView taskList;

  private FragmentShopTaskBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshView swipeRefresh, @NonNull ListView taskList) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.taskList = taskList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the root is added below, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopTaskBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing id is reported.
    int id;
    missingId: {
      // swipeRefresh is checked first. If both children are missing, swipeRefresh is the id
      // reported and taskList is never looked up.
      id = R.id.swipeRefresh;
      SwipeRefreshView swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.taskList;
      ListView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentShopTaskBinding((LinearLayout) rootView, swipeRefresh, taskList);
    }
    // id holds the failed lookup, giving a message such as package:id/taskList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
