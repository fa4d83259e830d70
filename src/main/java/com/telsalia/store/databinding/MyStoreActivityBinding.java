/*
 * Binds the my_store_activity layout, exposing the root LinearLayout, a back icon, a ViewPager, a
 * TabLayout, a postApply container and a title. Unlike the other children, main is not looked up:
 * it is the root itself, so main and getRoot() return the same object. bind checks the remaining
 * five ids in order and throws, naming the first absent one.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.store.R;

public final class MyStoreActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView back;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout postApply;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final CustomTextView title;

  private MyStoreActivityBinding(@NonNull LinearLayout rootView, @NonNull IconFontView back,
      @NonNull LinearLayout main, @NonNull ViewPager pager, @NonNull LinearLayout postApply,
      @NonNull TabLayout tab, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.pager = pager;
    this.postApply = postApply;
    this.tab = tab;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyStoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. If attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.my_store_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyStoreActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      IconFontView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root layout itself carries the "main" id.
      LinearLayout main = (LinearLayout) rootView;

      // Because main is cast from rootView just above, a root that is not a LinearLayout fails
      // with ClassCastException before pager is looked up. A break from this point on leaves id as
      // R.id.pager or a later id.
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

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as main, so both fields refer to one
      // view and changes made through either are seen by the other.
      return new MyStoreActivityBinding((LinearLayout) rootView, back, main, pager, postApply, tab,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
