/*
 * Gives typed access to the views of the activity_task_submit layout: a RecyclerView, a submit
 * TextView, a tips TextView, an IconFontView menu, a back ImageView and a title. The inflate
 * overloads create the root and pass it to bind. bind resolves seven child ids in field order,
 * casts the root for main, and throws naming the first id that is absent. Every field is final and
 * set once.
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

public final class ActivityTaskSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Same object as rootView, since bind casts the root instead of looking up a child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final IconFontView menu;

  /**
   * bind only locates this view; no adapter or layout manager is set here, so the caller must
   * supply both before it shows anything.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout submitBox;

  @NonNull
  public final TextView taskTips;

  @NonNull
  public final CustomTextView title;

  private ActivityTaskSubmitBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnSubmit, @NonNull LinearLayout main, @NonNull IconFontView menu,
      @NonNull RecyclerView recycler, @NonNull LinearLayout submitBox,
      @NonNull TextView taskTips, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.main = main;
    this.menu = menu;
    this.recycler = recycler;
    this.submitBox = submitBox;
    this.taskTips = taskTips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false only so layout params can be derived; the addView
    // below runs only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskSubmitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first absent view. For example, with back and btnSubmit present but menu
    // absent, id holds R.id.menu when the block is left, so the error names menu.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before menu is checked.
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

      id = R.id.submitBox;
      LinearLayout submitBox = ViewBindings.findChildViewById(rootView, id);
      if (submitBox == null) {
        break missingId;
      }

      id = R.id.taskTips;
      TextView taskTips = ViewBindings.findChildViewById(rootView, id);
      if (taskTips == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityTaskSubmitBinding((LinearLayout) rootView, back, btnSubmit, main, menu,
          recycler, submitBox, taskTips, title);
    }
    // The id's package:type/entry name goes into the exception, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
