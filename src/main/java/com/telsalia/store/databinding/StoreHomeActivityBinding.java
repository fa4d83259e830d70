/*
 * Binds the store_home_activity layout and holds typed references to sixteen views. These are an
 * activity container and a fragment container, an image view, a joined box, a search box with its
 * hot-search text, a TabLayout with a ViewPager, a RadioGroup, five RadioButtons and an
 * unread-tips image. Inflate builds the tree and bind resolves each view by id, one after another.
 * Fifteen views are looked up; the sixteenth, main, is the root itself. The first absent view
 * stops binding with a NullPointerException that carries its resource name.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.store.R;

public final class StoreHomeActivityBinding implements ViewBinding {
  /**
   * The LinearLayout root handed to bind; getRoot returns it, and main refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMainBox;

  @NonNull
  public final FrameLayout fragmentMainBox;

  @NonNull
  public final ImageView imageCache;

  @NonNull
  public final LinearLayout joinedBox;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioButton menuCenter;

  @NonNull
  public final RadioButton menuClassify;

  /**
   * The group and the five menu buttons are kept as separate fields, and bind finds each of them
   * independently by id.
   */
  @NonNull
  public final RadioGroup menuGroup;

  @NonNull
  public final RadioButton menuHome;

  @NonNull
  public final RadioButton menuMine;

  @NonNull
  public final RadioButton menuTalk;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final TextView searchHot;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ImageView unreadTips;

  /**
   * Private, so a binding only exists after bind has found all fifteen looked-up views.
   */
  private StoreHomeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMainBox, @NonNull FrameLayout fragmentMainBox,
      @NonNull ImageView imageCache, @NonNull LinearLayout joinedBox, @NonNull LinearLayout main,
      @NonNull RadioButton menuCenter, @NonNull RadioButton menuClassify,
      @NonNull RadioGroup menuGroup, @NonNull RadioButton menuHome, @NonNull RadioButton menuMine,
      @NonNull RadioButton menuTalk, @NonNull ViewPager pager, @NonNull LinearLayout searchBox,
      @NonNull TextView searchHot, @NonNull TabLayout tab, @NonNull ImageView unreadTips) {
    this.rootView = rootView;
    this.activityMainBox = activityMainBox;
    this.fragmentMainBox = fragmentMainBox;
    this.imageCache = imageCache;
    this.joinedBox = joinedBox;
    this.main = main;
    this.menuCenter = menuCenter;
    this.menuClassify = menuClassify;
    this.menuGroup = menuGroup;
    this.menuHome = menuHome;
    this.menuMine = menuMine;
    this.menuTalk = menuTalk;
    this.pager = pager;
    this.searchBox = searchBox;
    this.searchHot = searchHot;
    this.tab = tab;
    this.unreadTips = unreadTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params of the parent's type, while the
    // false flag keeps the tree detached until the explicit addView below.
    View root = inflater.inflate(R.layout.store_home_activity, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreHomeActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id left in "id".
    int id;
    // Fifteen lookups run in the order written. For example, if both pager and tab were missing,
    // the exception would name pager, since tab is checked later.
    missingId: {
      id = R.id.activityMainBox;
      LinearLayout activityMainBox = ViewBindings.findChildViewById(rootView, id);
      if (activityMainBox == null) {
        break missingId;
      }

      id = R.id.fragmentMainBox;
      FrameLayout fragmentMainBox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainBox == null) {
        break missingId;
      }

      id = R.id.imageCache;
      ImageView imageCache = ViewBindings.findChildViewById(rootView, id);
      if (imageCache == null) {
        break missingId;
      }

      id = R.id.joinedBox;
      LinearLayout joinedBox = ViewBindings.findChildViewById(rootView, id);
      if (joinedBox == null) {
        break missingId;
      }

      // Main is the root view cast to LinearLayout rather than searched for, so it has no missing
      // case and does not touch id.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.menuCenter;
      RadioButton menuCenter = ViewBindings.findChildViewById(rootView, id);
      if (menuCenter == null) {
        break missingId;
      }

      id = R.id.menuClassify;
      RadioButton menuClassify = ViewBindings.findChildViewById(rootView, id);
      if (menuClassify == null) {
        break missingId;
      }

      id = R.id.menuGroup;
      RadioGroup menuGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuGroup == null) {
        break missingId;
      }

      id = R.id.menuHome;
      RadioButton menuHome = ViewBindings.findChildViewById(rootView, id);
      if (menuHome == null) {
        break missingId;
      }

      id = R.id.menuMine;
      RadioButton menuMine = ViewBindings.findChildViewById(rootView, id);
      if (menuMine == null) {
        break missingId;
      }

      id = R.id.menuTalk;
      RadioButton menuTalk = ViewBindings.findChildViewById(rootView, id);
      if (menuTalk == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.searchBox;
      LinearLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchHot;
      TextView searchHot = ViewBindings.findChildViewById(rootView, id);
      if (searchHot == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.unreadTips;
      ImageView unreadTips = ViewBindings.findChildViewById(rootView, id);
      if (unreadTips == null) {
        break missingId;
      }

      // The root is passed both as rootView and as main, and the cast throws a ClassCastException
      // for a non-LinearLayout root.
      return new StoreHomeActivityBinding((LinearLayout) rootView, activityMainBox, fragmentMainBox,
          imageCache, joinedBox, main, menuCenter, menuClassify, menuGroup, menuHome, menuMine,
          menuTalk, pager, searchBox, searchHot, tab, unreadTips);
    }
    // Id still holds the last value assigned before the break, which is exactly the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
