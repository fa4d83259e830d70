/*
 * Wraps the activity_task_close layout in a typed holder. inflate builds the view tree, and bind
 * resolves eight child views by id, takes main from the root itself, and stops with an exception
 * at the first missing view. The root LinearLayout is stored twice, as rootView for getRoot and as
 * main.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBrokenView;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;

/**
 * Built only through bind, because the constructor is private. All nine public fields are
 * therefore non-null once an instance exists.
 */
public final class ActivityTaskCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconBrokenView back;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final CustomTextView searchBtn;

  @NonNull
  public final LinearLayout searchTask;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final FrameLayout titleBox;

  private ActivityTaskCloseBinding(@NonNull LinearLayout rootView, @NonNull IconBrokenView back,
      @NonNull ListView list, @NonNull LinearLayout main, @NonNull SwipeRefreshView refresh,
      @NonNull CustomTextView searchBtn, @NonNull LinearLayout searchTask,
      @NonNull EditText searchText, @NonNull CustomTextView title, @NonNull FrameLayout titleBox) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.main = main;
    this.refresh = refresh;
    this.searchBtn = searchBtn;
    this.searchTask = searchTask;
    this.searchText = searchText;
    this.title = title;
    this.titleBox = titleBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when asked, so bind always sees
   * the layout's root. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityTaskCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root, which is cast without a check. Lookups run in field-name order,
   * and the first null ends the labeled block while id still holds that view's id.
   */
  @NonNull
  public static ActivityTaskCloseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, so the assignment casts the result. The layout must declare
      // an IconBrokenView with this id, or a ClassCastException is thrown here instead of the
      // missing-id message.
      IconBrokenView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // main is the root cast to LinearLayout, not a child search, so it can never trigger the
      // missing-id path.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      CustomTextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchTask;
      LinearLayout searchTask = ViewBindings.findChildViewById(rootView, id);
      if (searchTask == null) {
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

      id = R.id.titleBox;
      FrameLayout titleBox = ViewBindings.findChildViewById(rootView, id);
      if (titleBox == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root is passed both as rootView and as
      // main.
      return new ActivityTaskCloseBinding((LinearLayout) rootView, back, list, main, refresh,
          searchBtn, searchTask, searchText, title, titleBox);
    }
    // For example, a tree that has every earlier view but no searchText leaves id equal to
    // R.id.searchText, and the message names that resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
