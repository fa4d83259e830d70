/*
 * Gives typed access to the views of the activity_task_search layout, among them an EditText, four
 * RadioButtons with their RadioGroup, four history TextViews, a ListView and a SwipeRefreshView.
 * The inflate overloads create the root and hand it to bind. bind checks seventeen child ids in
 * field order, casts the root for main, and throws naming the first id it cannot find. Every field
 * is final and set once by the private constructor, so a binding only ever comes out of bind with
 * all its views present.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;

public final class ActivityTaskSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * history1 to history4 are four separate required fields, not a collection; bind fails if any
   * one of them is absent from the layout.
   */
  @NonNull
  public final TextView history1;

  @NonNull
  public final TextView history2;

  @NonNull
  public final TextView history3;

  @NonNull
  public final TextView history4;

  @NonNull
  public final LinearLayout historyBox;

  @NonNull
  public final ListView list;

  /**
   * Same object as rootView, since bind casts the root instead of looking up a child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SwipeRefreshView refresh;

  /**
   * Each RadioButton is resolved by its own id, apart from searchGroup, so callers reach a button
   * without walking the group; bind leaves the checked state as the layout sets it.
   */
  @NonNull
  public final RadioButton searchAll;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final RadioGroup searchGroup;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RadioButton searchPlatform;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final RadioButton searchTid;

  @NonNull
  public final RadioButton searchUid;

  @NonNull
  public final CustomTextView title;

  private ActivityTaskSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView history1, @NonNull TextView history2, @NonNull TextView history3,
      @NonNull TextView history4, @NonNull LinearLayout historyBox, @NonNull ListView list,
      @NonNull LinearLayout main, @NonNull SwipeRefreshView refresh,
      @NonNull RadioButton searchAll, @NonNull TextView searchBtn,
      @NonNull RadioGroup searchGroup, @NonNull ImageView searchIcon,
      @NonNull RadioButton searchPlatform, @NonNull EditText searchText,
      @NonNull RadioButton searchTid, @NonNull RadioButton searchUid,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.history1 = history1;
    this.history2 = history2;
    this.history3 = history3;
    this.history4 = history4;
    this.historyBox = historyBox;
    this.list = list;
    this.main = main;
    this.refresh = refresh;
    this.searchAll = searchAll;
    this.searchBtn = searchBtn;
    this.searchGroup = searchGroup;
    this.searchIcon = searchIcon;
    this.searchPlatform = searchPlatform;
    this.searchText = searchText;
    this.searchTid = searchTid;
    this.searchUid = searchUid;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params, with attach false; the
    // explicit addView below runs only when requested, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With seventeen lookups, the error names only the first absent view in field order. For
    // example, if history2 and list are both missing, id is R.id.history2 when the block is left,
    // and list is never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.history1;
      TextView history1 = ViewBindings.findChildViewById(rootView, id);
      if (history1 == null) {
        break missingId;
      }

      id = R.id.history2;
      TextView history2 = ViewBindings.findChildViewById(rootView, id);
      if (history2 == null) {
        break missingId;
      }

      id = R.id.history3;
      TextView history3 = ViewBindings.findChildViewById(rootView, id);
      if (history3 == null) {
        break missingId;
      }

      id = R.id.history4;
      TextView history4 = ViewBindings.findChildViewById(rootView, id);
      if (history4 == null) {
        break missingId;
      }

      id = R.id.historyBox;
      LinearLayout historyBox = ViewBindings.findChildViewById(rootView, id);
      if (historyBox == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before refresh or any
      // later id is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Ids spelled with underscores, such as search_all, appear as camelCase fields, so a search
      // of the layout for searchAll will not find this view.
      id = R.id.search_all;
      RadioButton searchAll = ViewBindings.findChildViewById(rootView, id);
      if (searchAll == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchGroup;
      RadioGroup searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_platform;
      RadioButton searchPlatform = ViewBindings.findChildViewById(rootView, id);
      if (searchPlatform == null) {
        break missingId;
      }

      id = R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.search_tid;
      RadioButton searchTid = ViewBindings.findChildViewById(rootView, id);
      if (searchTid == null) {
        break missingId;
      }

      id = R.id.search_uid;
      RadioButton searchUid = ViewBindings.findChildViewById(rootView, id);
      if (searchUid == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as main, so both fields refer to the same
      // LinearLayout.
      return new ActivityTaskSearchBinding((LinearLayout) rootView, back, history1, history2,
          history3, history4, historyBox, list, main, refresh, searchAll, searchBtn, searchGroup,
          searchIcon, searchPlatform, searchText, searchTid, searchUid, title);
    }
    // The resource name in package:type/entry form goes into the message, so the failure shows
    // which id was missing rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
