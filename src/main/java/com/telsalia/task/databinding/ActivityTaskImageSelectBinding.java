/*
 * Typed holder for the activity_task_image_select layout, whose root is a FrameLayout. inflate
 * builds the tree, and bind resolves nine child views by id, uses the root itself as main, and
 * throws at the first missing view. The resulting final fields let callers reach widgets such as
 * attachRecycler and showPicture without searching the tree.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ActivityTaskImageSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because it is typed FrameLayout, the layout's root element must be a
   * FrameLayout for bind's casts to succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final LinearLayout album;

  @NonNull
  public final RecyclerView attachRecycler;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout camera;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final LinearLayout positive;

  @NonNull
  public final RoundedImageView showPicture;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView uploadTips;

  /**
   * Private so that only bind, after every lookup has passed, can create an instance. Arguments
   * must arrive in the order bind lists them.
   */
  private ActivityTaskImageSelectBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionBox, @NonNull LinearLayout album,
      @NonNull RecyclerView attachRecycler, @NonNull ImageView back, @NonNull LinearLayout camera,
      @NonNull FrameLayout main, @NonNull LinearLayout positive,
      @NonNull RoundedImageView showPicture, @NonNull CustomTextView title,
      @NonNull CustomTextView uploadTips) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.album = album;
    this.attachRecycler = attachRecycler;
    this.back = back;
    this.camera = camera;
    this.main = main;
    this.positive = positive;
    this.showPicture = showPicture;
    this.title = title;
    this.uploadTips = uploadTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent afterwards only when
   * attachToParent is true. That case needs a non-null parent.
   */
  @NonNull
  public static ActivityTaskImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up actionBox through uploadTips in field-name order. A root that is not a FrameLayout
   * throws ClassCastException at the casts instead of the missing-id exception.
   */
  @NonNull
  public static ActivityTaskImageSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so breaking out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.actionBox;
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.album;
      LinearLayout album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.attachRecycler;
      RecyclerView attachRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attachRecycler == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.camera;
      LinearLayout camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      // main is the root itself, so this step needs no lookup and cannot break out.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.positive;
      LinearLayout positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.showPicture;
      // The generic lookup casts on assignment, so the layout must declare a RoundedImageView with
      // this id.
      RoundedImageView showPicture = ViewBindings.findChildViewById(rootView, id);
      if (showPicture == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uploadTips;
      CustomTextView uploadTips = ViewBindings.findChildViewById(rootView, id);
      if (uploadTips == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root is passed both as rootView
      // and as main.
      return new ActivityTaskImageSelectBinding((FrameLayout) rootView, actionBox, album,
          attachRecycler, back, camera, main, positive, showPicture, title, uploadTips);
    }
    // For example, if every view through camera is found but positive is absent, id equals
    // R.id.positive, and the message carries that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
