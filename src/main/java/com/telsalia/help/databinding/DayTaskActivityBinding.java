/*
 * Gives typed access to the views of the day_task_activity layout: a FrameLayout root with a
 * reward label, a back area, a swipe-refresh view, a list, a rule image and a title. The inflate
 * overloads inflate the layout and call bind. bind finds six required children by id in order and
 * builds the binding only when every one is present; otherwise it throws a NullPointerException
 * with the first missing view's resource name. The root is exposed both by getRoot and as main.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.help.R;

public final class DayTaskActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView allRewardView;

  /**
   * back is a RelativeLayout here, not the IconFontView type it has in the login and register
   * bindings.
   */
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ListView list;

  /**
   * The root itself, set by bind through a cast rather than a lookup.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final CustomTextView title;

  private DayTaskActivityBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView allRewardView, @NonNull RelativeLayout back, @NonNull ListView list,
      @NonNull FrameLayout main, @NonNull SwipeRefreshView refresh, @NonNull ImageView rule,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.allRewardView = allRewardView;
    this.back = back;
    this.list = list;
    this.main = main;
    this.refresh = refresh;
    this.rule = rule;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayTaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.day_task_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static DayTaskActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id tracks the view being looked up so the exception names the one that came back null.
      id = R.id.allRewardView;
      CustomTextView allRewardView = ViewBindings.findChildViewById(rootView, id);
      if (allRewardView == null) {
        break missingId;
      }

      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Comes from the root, so it needs no lookup or null check.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rule;
      ImageView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DayTaskActivityBinding((FrameLayout) rootView, allRewardView, back, list, main,
          refresh, rule, title);
    }
    // For instance, a layout without refresh stops the walk right after list, leaving id at
    // R.id.refresh for a message ending in package:id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
