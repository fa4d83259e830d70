/*
 * Binds the store_list_activity layout, turning a root box, a back control, a tab strip, a view
 * pager and several container and text views into typed fields. Both inflate overloads route
 * through bind, which runs seven id lookups and stops at the first that returns null, reporting
 * that id by name. Only bind calls the private constructor, and only after every lookup succeeds,
 * so each field of a returned binding is non-null.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.base.view.IconFontView;
import com.telsalia.store.R;

public final class StoreListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMainBox;

  @NonNull
  public final IconFontView back;

  /**
   * Not looked up by id, because bind fills it with the root view, so main and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout postApply;

  @NonNull
  public final LinearLayout searchApp;

  @NonNull
  public final TextView searchHot;

  @NonNull
  public final TabLayout tab;

  private StoreListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMainBox, @NonNull IconFontView back, @NonNull LinearLayout main,
      @NonNull ViewPager pager, @NonNull LinearLayout postApply, @NonNull LinearLayout searchApp,
      @NonNull TextView searchHot, @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.activityMainBox = activityMainBox;
    this.back = back;
    this.main = main;
    this.pager = pager;
    this.postApply = postApply;
    this.searchApp = searchApp;
    this.searchHot = searchHot;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated on its own, so the layout_ attributes on its XML
    // root have no parent to build layout params from. Use the three-argument form when the target
    // ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_list_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activityMainBox;
      LinearLayout activityMainBox = ViewBindings.findChildViewById(rootView, id);
      if (activityMainBox == null) {
        break missingId;
      }

      id = R.id.back;
      IconFontView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // This cast runs after activityMainBox and back were found, so a root of another type throws
      // ClassCastException only once those lookups have passed.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.postApply;
      LinearLayout postApply = ViewBindings.findChildViewById(rootView, id);
      if (postApply == null) {
        break missingId;
      }

      id = R.id.searchApp;
      LinearLayout searchApp = ViewBindings.findChildViewById(rootView, id);
      if (searchApp == null) {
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

      return new StoreListActivityBinding((LinearLayout) rootView, activityMainBox, back, main,
          pager, postApply, searchApp, searchHot, tab);
    }
    // id names the lookup that broke out; if pager is the first one absent, the message ends with
    // id/pager even when tab is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
