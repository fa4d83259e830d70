/*
 * Gives typed access to the follow_fragment layout: its root LinearLayout, a followList ListView
 * and a swipeRefresh SwipeRefreshView. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each child by id and wraps them all in one holder, or throws if any
 * child is absent. Callers show getRoot and work with the public fields.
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

public final class FollowFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView followList;

  @NonNull
  public final SwipeRefreshView swipeRefresh;

  private FollowFragmentBinding(@NonNull LinearLayout rootView, @NonNull ListView followList,
      @NonNull SwipeRefreshView swipeRefresh) {
    this.rootView = rootView;
    this.followList = followList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done by hand
    // below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.follow_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowFragmentBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.followList;
      // findChildViewById searches below the root. The ids are checked in this order, so if both
      // children are missing, followList is the one reported.
      ListView followList = ViewBindings.findChildViewById(rootView, id);
      if (followList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshView swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FollowFragmentBinding((LinearLayout) rootView, followList, swipeRefresh);
    }
    // id still holds the last id tried, so the message names the view that was not found, for
    // example package:id/swipeRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
