/*
 * Wraps the activity_post_step layout, whose root is a FrameLayout, and exposes its required
 * children, including the stepList ListView, as typed final fields. inflate builds the view tree
 * and hands it to bind. bind checks each child in a fixed order and throws a NullPointerException
 * naming the first missing id; otherwise it builds the binding through the private constructor.
 * main and the private root field are the same object.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ActivityPostStepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addCollectInfo;

  @NonNull
  public final LinearLayout addCollectPic;

  @NonNull
  public final LinearLayout addSetCode;

  @NonNull
  public final LinearLayout addSetData;

  @NonNull
  public final LinearLayout addSetPic;

  @NonNull
  public final LinearLayout addSetUrl;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout demo;

  /**
   * Set by bind from the root itself, not found by id, so it is always the object getRoot returns.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final LinearLayout menuBox;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final CustomTextView nextTips;

  @NonNull
  public final ListView stepList;

  @NonNull
  public final CustomTextView title;

  /**
   * Reached only from bind, after every lookup has succeeded. The argument order must match that
   * call exactly, since most parameters are LinearLayouts and a swap would compile silently.
   */
  private ActivityPostStepBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addCollectInfo, @NonNull LinearLayout addCollectPic,
      @NonNull LinearLayout addSetCode, @NonNull LinearLayout addSetData,
      @NonNull LinearLayout addSetPic, @NonNull LinearLayout addSetUrl, @NonNull ImageView back,
      @NonNull LinearLayout demo, @NonNull FrameLayout main, @NonNull LinearLayout menuBox,
      @NonNull LinearLayout next, @NonNull CustomTextView nextTips, @NonNull ListView stepList,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.addCollectInfo = addCollectInfo;
    this.addCollectPic = addCollectPic;
    this.addSetCode = addSetCode;
    this.addSetData = addSetData;
    this.addSetPic = addSetPic;
    this.addSetUrl = addSetUrl;
    this.back = back;
    this.demo = demo;
    this.main = main;
    this.menuBox = menuBox;
    this.next = next;
    this.nextTips = nextTips;
    this.stepList = stepList;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. Inflating with false and adding afterwards
   * keeps root as the layout's own FrameLayout, which bind casts.
   */
  @NonNull
  public static ActivityPostStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere from this layout; a root that is not a FrameLayout fails the
   * casts with ClassCastException.
   */
  @NonNull
  public static ActivityPostStepBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; id then names the missing view.
    int id;
    // On the first null lookup, control breaks to the throw with id still set to that lookup's id.
    // If addSetCode and stepList were both missing, only addSetCode would be named, because it is
    // checked first.
    missingId: {
      id = R.id.addCollectInfo;
      LinearLayout addCollectInfo = ViewBindings.findChildViewById(rootView, id);
      if (addCollectInfo == null) {
        break missingId;
      }

      id = R.id.addCollectPic;
      LinearLayout addCollectPic = ViewBindings.findChildViewById(rootView, id);
      if (addCollectPic == null) {
        break missingId;
      }

      id = R.id.addSetCode;
      LinearLayout addSetCode = ViewBindings.findChildViewById(rootView, id);
      if (addSetCode == null) {
        break missingId;
      }

      id = R.id.addSetData;
      LinearLayout addSetData = ViewBindings.findChildViewById(rootView, id);
      if (addSetData == null) {
        break missingId;
      }

      id = R.id.addSetPic;
      LinearLayout addSetPic = ViewBindings.findChildViewById(rootView, id);
      if (addSetPic == null) {
        break missingId;
      }

      id = R.id.addSetUrl;
      LinearLayout addSetUrl = ViewBindings.findChildViewById(rootView, id);
      if (addSetUrl == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.demo;
      LinearLayout demo = ViewBindings.findChildViewById(rootView, id);
      if (demo == null) {
        break missingId;
      }

      // The root fills a field of its own, so it is cast rather than searched for and needs no
      // null check.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.menuBox;
      LinearLayout menuBox = ViewBindings.findChildViewById(rootView, id);
      if (menuBox == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextTips;
      CustomTextView nextTips = ViewBindings.findChildViewById(rootView, id);
      if (nextTips == null) {
        break missingId;
      }

      id = R.id.stepList;
      ListView stepList = ViewBindings.findChildViewById(rootView, id);
      if (stepList == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All thirteen lookups succeeded by this point; rootView is cast once more for the private
      // field, matching main.
      return new ActivityPostStepBinding((FrameLayout) rootView, addCollectInfo, addCollectPic,
          addSetCode, addSetData, addSetPic, addSetUrl, back, demo, main, menuBox, next, nextTips,
          stepList, title);
    }
    // Resolves the int id to its package:id/entry name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
