/*
 * Binds the auto_refresh_item layout, a LinearLayout root with seven views found by id, including
 * a plain View and two IconFontViews, into one object. The three-argument inflate takes a parent
 * ViewGroup and hands the new tree to bind. bind builds the instance or throws for the first
 * missing id. There is no main field; the root is reached only through getRoot.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.IconFontView;
import com.telsalia.task.R;

public final class AutoRefreshItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBox;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final IconFontView openIcon;

  @NonNull
  public final IconFontView pauseIcon;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView taskNum;

  @NonNull
  public final TextView taskTitle;

  private AutoRefreshItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBox,
      @NonNull View line, @NonNull IconFontView openIcon, @NonNull IconFontView pauseIcon,
      @NonNull TextView status, @NonNull TextView taskNum, @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.line = line;
    this.openIcon = openIcon;
    this.pauseIcon = pauseIcon;
    this.status = status;
    this.taskNum = taskNum;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoRefreshItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params; the three-argument overload with
    // attachToParent false supplies them while still leaving attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoRefreshItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the item root, not parent; attaching, when
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.auto_refresh_item, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoRefreshItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null breaks out with id naming it, so the
    // constructor runs only when all seven views exist.
    missingId: {
      id = R.id.actionBox;
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.openIcon;
      IconFontView openIcon = ViewBindings.findChildViewById(rootView, id);
      if (openIcon == null) {
        break missingId;
      }

      id = R.id.pauseIcon;
      IconFontView pauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (pauseIcon == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.taskNum;
      TextView taskNum = ViewBindings.findChildViewById(rootView, id);
      if (taskNum == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after all seven lookups have succeeded.
      return new AutoRefreshItemBinding((LinearLayout) rootView, actionBox, line, openIcon,
          pauseIcon, status, taskNum, taskTitle);
    }
    // getResourceName converts the failed id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
