/*
 * Gives typed access to the views of the activity_task_setting layout, mostly LinearLayout rows
 * plus a back ImageView, a selectMessage ImageView and two CustomTextViews. Both inflate overloads
 * create the root and pass it to bind. bind resolves ten child ids in field order, casts the root
 * for main, and either returns the filled holder or throws naming the first id not found. All
 * fields are final and assigned once, so the holder keeps the same view objects for its whole
 * life.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ActivityTaskSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutMessage;

  @NonNull
  public final LinearLayout aboutUS;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout destroy;

  @NonNull
  public final LinearLayout exit;

  /**
   * Same object as rootView: bind casts the root rather than searching for a child by id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView selectMessage;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final LinearLayout userInfoBox;

  @NonNull
  public final LinearLayout versionBox;

  @NonNull
  public final CustomTextView versionName;

  private ActivityTaskSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutMessage, @NonNull LinearLayout aboutUS, @NonNull ImageView back,
      @NonNull LinearLayout destroy, @NonNull LinearLayout exit, @NonNull LinearLayout main,
      @NonNull ImageView selectMessage, @NonNull CustomTextView title,
      @NonNull LinearLayout userInfoBox, @NonNull LinearLayout versionBox,
      @NonNull CustomTextView versionName) {
    this.rootView = rootView;
    this.aboutMessage = aboutMessage;
    this.aboutUS = aboutUS;
    this.back = back;
    this.destroy = destroy;
    this.exit = exit;
    this.main = main;
    this.selectMessage = selectMessage;
    this.title = title;
    this.userInfoBox = userInfoBox;
    this.versionBox = versionBox;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params;
    // attaching getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive layout params without adding
    // the view; addView below runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks stop at the first absent view in field order. For example, if both destroy and
    // versionName are missing, id holds R.id.destroy when the block is left, and only that name is
    // reported.
    missingId: {
      id = R.id.aboutMessage;
      LinearLayout aboutMessage = ViewBindings.findChildViewById(rootView, id);
      if (aboutMessage == null) {
        break missingId;
      }

      id = R.id.aboutUS;
      LinearLayout aboutUS = ViewBindings.findChildViewById(rootView, id);
      if (aboutUS == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.destroy;
      LinearLayout destroy = ViewBindings.findChildViewById(rootView, id);
      if (destroy == null) {
        break missingId;
      }

      id = R.id.exit;
      LinearLayout exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after exit is
      // found but before selectMessage is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.selectMessage;
      ImageView selectMessage = ViewBindings.findChildViewById(rootView, id);
      if (selectMessage == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userInfoBox;
      LinearLayout userInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBox == null) {
        break missingId;
      }

      id = R.id.versionBox;
      LinearLayout versionBox = ViewBindings.findChildViewById(rootView, id);
      if (versionBox == null) {
        break missingId;
      }

      id = R.id.versionName;
      CustomTextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The same root goes in as rootView and as main, so getRoot() and main return one object.
      return new ActivityTaskSettingBinding((LinearLayout) rootView, aboutMessage, aboutUS, back,
          destroy, exit, main, selectMessage, title, userInfoBox, versionBox, versionName);
    }
    // getResourceName turns the kept id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
