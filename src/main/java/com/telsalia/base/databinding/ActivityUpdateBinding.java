/*
 * Binds the views of the activity_update layout, whose root is a LinearLayout, to typed fields.
 * Callers get an instance either from an inflate method or by passing an inflated root to bind.
 * bind performs all lookups and throws if any required view is absent, so a returned instance has
 * every field set. The main field and getRoot refer to the same root view.
 */
package com.telsalia.base.databinding;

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

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

/**
 * Fields are final and filled once by the constructor, so they keep the same view objects for the
 * instance's lifetime.
 */
public final class ActivityUpdateBinding implements ViewBinding {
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
   * The root itself, taken by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout progressBox;

  /**
   * Private so that bind, which has already rejected any missing view, is the only way to build an
   * instance.
   */
  private ActivityUpdateBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btnBrowser,
      @NonNull LinearLayout dialog, @NonNull LinearLayout dialogCenter,
      @NonNull ImageView dialogClose, @NonNull CustomTextView dialogDesc,
      @NonNull CustomTextView dialogTips, @NonNull CustomTextView dialogTitle,
      @NonNull LinearLayout downBox, @NonNull CustomTextView downRate,
      @NonNull CustomTextView downTxt, @NonNull LinearLayout main, @NonNull ProgressBar progress,
      @NonNull LinearLayout progressBox) {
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
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater, so the returned view is the layout root; when
   * attachToParent is true the root is added manually, and parent must then be non-null.
   */
  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order with id set before each lookup, so the exception
   * names the first missing view. For example, if both dialog and progress are absent, dialog is
   * reported. A lookup that finds a view of an unexpected class throws ClassCastException instead.
   */
  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // Any missing required view jumps out of the block below with its id set.
    int id;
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

      // No id is recorded for this step; a root that is not a LinearLayout fails here with
      // ClassCastException rather than the missing-view error.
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

      // Runs only after all lookups succeeded; rootView is passed both as the private root and as
      // main.
      return new ActivityUpdateBinding((LinearLayout) rootView, btnBrowser, dialog, dialogCenter,
          dialogClose, dialogDesc, dialogTips, dialogTitle, downBox, downRate, downTxt, main,
          progress, progressBox);
    }
    // The resource name of the failing id, in package:type/entry form, becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
