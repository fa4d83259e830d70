/*
 * Holds typed references to the views of the activity_task_user_from layout, so callers reach them
 * as fields instead of looking each one up. A caller either inflates the layout with one of the
 * two inflate methods, which pass the new root to bind, or passes an already inflated root
 * straight to bind. bind finds each required child by id and builds an instance only when every
 * one is present; otherwise it throws with the name of the first missing id. All fields are final,
 * so a built instance never changes which views it refers to.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ActivityTaskUserFromBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind stores this same object in main as well.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ViewPager contactsPager;

  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final LinearLayout dialogCenter;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CustomTextView dialogTitle;

  /**
   * Not looked up by id: bind sets it to the root cast to FrameLayout, so it is the same view as
   * rootView.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final LinearLayout positiveBox;

  @NonNull
  public final CustomTextView positiveTxt;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final CustomTextView title;

  /**
   * Private, so bind is the only way to create an instance, and it reaches this call only with a
   * non-null view for every argument.
   */
  private ActivityTaskUserFromBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ViewPager contactsPager, @NonNull RelativeLayout dialog,
      @NonNull LinearLayout dialogCenter, @NonNull ImageView dialogClose,
      @NonNull CustomTextView dialogTitle, @NonNull FrameLayout main,
      @NonNull LinearLayout positiveBox, @NonNull CustomTextView positiveTxt,
      @NonNull LinearLayout search, @NonNull ImageView searchIcon, @NonNull EditText searchText,
      @NonNull TabLayout tab, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.contactsPager = contactsPager;
    this.dialog = dialog;
    this.dialogCenter = dialogCenter;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.main = main;
    this.positiveBox = positiveBox;
    this.positiveTxt = positiveTxt;
    this.search = search;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.tab = tab;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached to nothing and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityTaskUserFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskUserFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root itself; a given
    // parent still supplies that root's layout params.
    View root = inflater.inflate(R.layout.activity_task_user_from, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskUserFromBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first and leaves this block on null, skipping the constructor. For
    // example, if back and contactsPager are found but dialog is not, id still holds R.id.dialog
    // and the error below names it. Lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contactsPager;
      ViewPager contactsPager = ViewBindings.findChildViewById(rootView, id);
      if (contactsPager == null) {
        break missingId;
      }

      id = R.id.dialog;
      RelativeLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialogCenter;
      LinearLayout dialogCenter = ViewBindings.findChildViewById(rootView, id);
      if (dialogCenter == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so id is not updated here; a root that is not a
      // FrameLayout throws ClassCastException instead of the missing-view error.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.positiveBox;
      LinearLayout positiveBox = ViewBindings.findChildViewById(rootView, id);
      if (positiveBox == null) {
        break missingId;
      }

      id = R.id.positiveTxt;
      CustomTextView positiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (positiveTxt == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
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

      return new ActivityTaskUserFromBinding((FrameLayout) rootView, back, contactsPager, dialog,
          dialogCenter, dialogClose, dialogTitle, main, positiveBox, positiveTxt, search,
          searchIcon, searchText, tab, title);
    }
    // Reached only after a lookup returned null; turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
