/*
 * Holds the views of the activity_dark_room layout in typed final fields: a back image, a search
 * box with its text field and button, a list inside a refresh view, and a title. The inflate
 * overloads create the tree from the layout and hand it to bind. bind resolves each child once, in
 * a fixed order, before calling the private constructor. A missing child ends in an exception
 * naming it, so no binding is ever built with a null field. The FrameLayout root is kept both as
 * rootView and as main.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.help.R;

public final class ActivityDarkRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListView list;

  /**
   * The root FrameLayout again, the same reference getRoot returns, not a separate child.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final CustomTextView searchBtn;

  /**
   * Found under the root like the other children, so a layout without a searchText view fails bind
   * instead of leaving this null.
   */
  @NonNull
  public final EditText searchText;

  @NonNull
  public final CustomTextView title;

  private ActivityDarkRoomBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ListView list, @NonNull FrameLayout main, @NonNull SwipeRefreshView refresh,
      @NonNull LinearLayout searchBox, @NonNull CustomTextView searchBtn,
      @NonNull EditText searchText, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.main = main;
    this.refresh = refresh;
    this.searchBox = searchBox;
    this.searchBtn = searchBtn;
    this.searchText = searchText;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDarkRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDarkRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the inflater is always told not to
    // attach. Attaching happens through the addView below, so it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dark_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDarkRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id before searching, and the first null result breaks out with that
    // id still set. For example, a missing searchBtn means searchText and title are never looked
    // up, and searchBtn is the one named in the message.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // No lookup is needed, because this is the root cast to FrameLayout. A root of another type
      // throws ClassCastException here, after back and list were found.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.searchBox;
      LinearLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      CustomTextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityDarkRoomBinding((FrameLayout) rootView, back, list, main, refresh,
          searchBox, searchBtn, searchText, title);
    }
    // Resources.getResourceName gives the full package:type/entry name of the id reached before
    // the break, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
