/*
 * Binds the activity_setting layout to typed, unchangeable fields. Callers get an instance from
 * either inflate overload or by passing an existing root to bind. bind looks up ten children in a
 * fixed order and uses the root LinearLayout as main. A missing child makes the whole call fail
 * with an exception that names it, so an instance exists only when every view was found.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;

/**
 * 设置页面
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutMessage;

  @NonNull
  public final LinearLayout aboutUS;

  @NonNull
  public final IconFontView back;

  @NonNull
  public final LinearLayout destroy;

  @NonNull
  public final LinearLayout exit;

  /**
   * Assigned from the root view in bind, not found by id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CustomTextView phoneArrow;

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

  /**
   * Only bind calls this, after every lookup succeeded, so no field can hold null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutMessage, @NonNull LinearLayout aboutUS,
      @NonNull IconFontView back, @NonNull LinearLayout destroy, @NonNull LinearLayout exit,
      @NonNull LinearLayout main, @NonNull CustomTextView phoneArrow,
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
    this.phoneArrow = phoneArrow;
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
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root gains layout parameters only when later added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching happens in addView below when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // The block ends at the first failed lookup, and id then holds that view's id. For example,
    // with aboutMessage and aboutUS found but back missing, the report names back and no later
    // views are searched.
    missingId: {
      id = R.id.aboutMessage;
      // A view with this id of a class other than LinearLayout fails the implicit cast with
      // ClassCastException before any null check.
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
      IconFontView back = ViewBindings.findChildViewById(rootView, id);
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

      // Placed after exit to keep declaration order; casting a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.phoneArrow;
      CustomTextView phoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (phoneArrow == null) {
        break missingId;
      }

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

      // Argument order must match the constructor exactly, because several parameters share the
      // LinearLayout type and a swap would still compile.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutMessage, aboutUS, back,
          destroy, exit, main, phoneArrow, selectMessage, title, userInfoBox, versionBox,
          versionName);
    }
    // Resolves the failing id into its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
