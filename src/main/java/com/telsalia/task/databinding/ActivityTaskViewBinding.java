/*
 * Binds the activity_task_view layout, whose root is a LinearLayout, to fields for the root and
 * seven views found by id, among them a RecyclerView and an IconFontView. Inflation goes through
 * the three-argument inflate, which hands the tree to bind. bind either returns a fully populated
 * instance or throws, naming the first missing id.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.task.R;

public final class ActivityTaskViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final LinearLayout joinBox;

  /**
   * Holds the root LinearLayout itself rather than a child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final IconFontView menu;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final CustomTextView title;

  private ActivityTaskViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnJoin, @NonNull LinearLayout joinBox, @NonNull LinearLayout main,
      @NonNull IconFontView menu, @NonNull RecyclerView recycler, @NonNull TextView taskStatus,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.btnJoin = btnJoin;
    this.joinBox = joinBox;
    this.main = main;
    this.menu = menu;
    this.recycler = recycler;
    this.taskStatus = taskStatus;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root rather than parent; bind must
    // receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_task_view, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order. A null result breaks here with id still holding that
    // lookup's id, which skips the constructor call and falls through to the throw.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      TextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.joinBox;
      LinearLayout joinBox = ViewBindings.findChildViewById(rootView, id);
      if (joinBox == null) {
        break missingId;
      }

      // The root view is cast rather than searched for, so a root that is not a LinearLayout
      // throws ClassCastException; the lookups after it run only if the cast succeeds.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.menu;
      IconFontView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.taskStatus;
      TextView taskStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskStatus == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root argument and main are the same cast root view.
      return new ActivityTaskViewBinding((LinearLayout) rootView, back, btnJoin, joinBox, main,
          menu, recycler, taskStatus, title);
    }
    // The message carries the full resource name; for example, if the RecyclerView is absent from
    // the inflated layout, the name ends in id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
