/*
 * Binds the views of the browse_list_activity layout, whose root is a FrameLayout, to typed public
 * fields. Both inflate overloads inflate the layout and hand its root to bind. bind looks up each
 * required child by id in a fixed order, and either builds the binding or throws an exception
 * naming the first id it could not find. The main field is the root view itself, so main and
 * getRoot() return the same FrameLayout object.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.base.view.SwipeRefreshView;

public final class BrowseListActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView browseEdit;

  @NonNull
  public final ImageView browsePost;

  @NonNull
  public final ListView list;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final IconFontView menu;

  @NonNull
  public final LinearLayout menuItemBox;

  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final CustomTextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling it.
   */
  private BrowseListActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView browseEdit, @NonNull ImageView browsePost, @NonNull ListView list,
      @NonNull FrameLayout main, @NonNull IconFontView menu, @NonNull LinearLayout menuItemBox,
      @NonNull SwipeRefreshView refresh, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.browseEdit = browseEdit;
    this.browsePost = browsePost;
    this.list = list;
    this.main = main;
    this.menu = menu;
    this.menuItemBox = menuItemBox;
    this.refresh = refresh;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to be resolved
    // against. Use the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here and done by addView below, so attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.browse_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.browseEdit;
      ImageView browseEdit = ViewBindings.findChildViewById(rootView, id);
      if (browseEdit == null) {
        break missingId;
      }

      id = R.id.browsePost;
      ImageView browsePost = ViewBindings.findChildViewById(rootView, id);
      if (browsePost == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // main is the root cast to FrameLayout rather than a looked-up child. A root of any other
      // type throws ClassCastException here, and only after back, browseEdit, browsePost and list
      // have all been found.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.menu;
      IconFontView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menuItemBox;
      LinearLayout menuItemBox = ViewBindings.findChildViewById(rootView, id);
      if (menuItemBox == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BrowseListActivityBinding((FrameLayout) rootView, back, browseEdit, browsePost,
          list, main, menu, menuItemBox, refresh, title);
    }
    // Reached only through a break, with id still holding the lookup that returned null. For
    // example, if back and browseEdit are found but browsePost is not, id is R.id.browsePost, and
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
