/*
 * Gives typed access to the views of the activity_task_update layout, among them a ProgressBar in
 * its own box, several dialog CustomTextViews, a close ImageView and download text views. Both
 * inflate overloads create the root and pass it to bind. bind resolves twelve child ids in field
 * order, casts the root for main, and either builds the holder or throws naming the first id not
 * found. All fields are final, so the holder keeps the same views for its lifetime.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ActivityTaskUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnBrowser;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final LinearLayout dialogCenter;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CustomTextView dialogDesc;

  @NonNull
  public final CustomTextView dialogTips;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final LinearLayout downBox;

  @NonNull
  public final CustomTextView downRate;

  @NonNull
  public final CustomTextView downTxt;

  /**
   * Same object as rootView: bind casts the root rather than searching for a child with this id.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * bind only finds this view; its range and current value stay as the layout defines until a
   * caller changes them.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout progressBox;

  private ActivityTaskUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnBrowser, @NonNull LinearLayout dialog,
      @NonNull LinearLayout dialogCenter, @NonNull ImageView dialogClose,
      @NonNull CustomTextView dialogDesc, @NonNull CustomTextView dialogTips,
      @NonNull CustomTextView dialogTitle, @NonNull LinearLayout downBox,
      @NonNull CustomTextView downRate, @NonNull CustomTextView downTxt, @NonNull LinearLayout main,
      @NonNull ProgressBar progress, @NonNull LinearLayout progressBox) {
    this.rootView = rootView;
    this.btnBrowser = btnBrowser;
    this.dialog = dialog;
    this.dialogCenter = dialogCenter;
    this.dialogClose = dialogClose;
    this.dialogDesc = dialogDesc;
    this.dialogTips = dialogTips;
    this.dialogTitle = dialogTitle;
    this.downBox = downBox;
    this.downRate = downRate;
    this.downTxt = downTxt;
    this.main = main;
    this.progress = progress;
    this.progressBox = progressBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params;
    // the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params from it; the
    // explicit addView below runs only when attachToParent is true, and then the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_task_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Twelve lookups run in field order and stop at the first absent view. For example, if
    // dialogTips and progressBox are both missing, id is R.id.dialogTips when the block is left,
    // and progressBox is never searched.
    missingId: {
      id = R.id.btnBrowser;
      CustomTextView btnBrowser = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowser == null) {
        break missingId;
      }

      id = R.id.dialog;
      LinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.dialogDesc;
      CustomTextView dialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogDesc == null) {
        break missingId;
      }

      id = R.id.dialogTips;
      CustomTextView dialogTips = ViewBindings.findChildViewById(rootView, id);
      if (dialogTips == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.downBox;
      LinearLayout downBox = ViewBindings.findChildViewById(rootView, id);
      if (downBox == null) {
        break missingId;
      }

      id = R.id.downRate;
      CustomTextView downRate = ViewBindings.findChildViewById(rootView, id);
      if (downRate == null) {
        break missingId;
      }

      id = R.id.downTxt;
      CustomTextView downTxt = ViewBindings.findChildViewById(rootView, id);
      if (downTxt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after downTxt is found
      // but before progress is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBox;
      LinearLayout progressBox = ViewBindings.findChildViewById(rootView, id);
      if (progressBox == null) {
        break missingId;
      }

      // rootView is passed as both the root and main, so both fields hold the same LinearLayout.
      return new ActivityTaskUpdateBinding((LinearLayout) rootView, btnBrowser, dialog, dialogCenter,
          dialogClose, dialogDesc, dialogTips, dialogTitle, downBox, downRate, downTxt, main,
          progress, progressBox);
    }
    // getResourceName converts the kept id into its package:type/entry name so the exception shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
