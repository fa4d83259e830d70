/*
 * Binds the manage_task_activity layout to typed references: the root itself plus six descendants,
 * namely an ImageView, a ViewPager, a LinearLayout, a FrameLayout, a TabLayout and a
 * CustomTextView. inflate builds the tree detached, attaches it to the parent when asked and calls
 * bind. bind resolves the six ids one after another and builds the holder only when every one
 * resolves. All fields are final, so one instance maps a single inflated tree for its whole
 * lifetime.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ManageTaskActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout post;

  @NonNull
  public final FrameLayout storeBox;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final CustomTextView title;

  private ManageTaskActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout main, @NonNull ViewPager pager, @NonNull LinearLayout post,
      @NonNull FrameLayout storeBox, @NonNull TabLayout tab, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.pager = pager;
    this.post = post;
    this.storeBox = storeBox;
    this.tab = tab;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the view gets no parent layout parameters and is never
   * attached.
   */
  @NonNull
  public static ManageTaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_task_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageTaskActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // main is not looked up. It is the root itself, cast to LinearLayout, so main and getRoot
      // return the same view. The cast runs after back is found, so a wrong root class surfaces as
      // ClassCastException only when back exists.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.post;
      LinearLayout post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.storeBox;
      FrameLayout storeBox = ViewBindings.findChildViewById(rootView, id);
      if (storeBox == null) {
        break missingId;
      }

      id = R.id.tab;
      // The generic lookup result is cast to the declared type on assignment. A view with the id
      // tab but of another class therefore throws ClassCastException here, rather than the
      // missing-view error.
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ManageTaskActivityBinding((LinearLayout) rootView, back, main, pager, post,
          storeBox, tab, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
