/*
 * Holds the views of the activity_task_share layout: a back image and a fragmentMainBox container
 * under a FrameLayout root. The inflate overloads build the layout and pass it to bind. bind finds
 * both children and then casts the root, which is stored as both rootView and main. A missing
 * child throws with its resource name.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.help.R;

public final class ActivityTaskShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * A FrameLayout child found by id, separate from the root that main refers to.
   */
  @NonNull
  public final FrameLayout fragmentMainBox;

  @NonNull
  public final FrameLayout main;

  private ActivityTaskShareBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout fragmentMainBox, @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.back = back;
    this.fragmentMainBox = fragmentMainBox;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call, and the parent only provides layout params.
    // The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_task_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If back is not found, the break happens with id still set to back, and fragmentMainBox is
    // not searched for.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fragmentMainBox;
      FrameLayout fragmentMainBox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainBox == null) {
        break missingId;
      }

      // This cast runs last. A root of the wrong type throws ClassCastException only after both
      // children were found.
      FrameLayout main = (FrameLayout) rootView;

      return new ActivityTaskShareBinding((FrameLayout) rootView, back, fragmentMainBox, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
