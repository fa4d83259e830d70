/*
 * Gives typed access to the views of the activity_image_enlarge layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each required child in a fixed order
 * and stores them all in one instance whose fields cannot be reassigned. If any child is absent,
 * bind throws instead of returning a partial binding. The root FrameLayout is kept twice: as
 * rootView for getRoot and as the public main field.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.SliderViewPager;

/**
 * 图片缩放
 */
public final class ActivityImageEnlargeBinding implements ViewBinding {
  /**
   * Holds the same object as main; getRoot returns it to satisfy the ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView imageBigger;

  @NonNull
  public final SliderViewPager imagePager;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final CustomTextView watermark1;

  @NonNull
  public final CustomTextView watermark2;

  private ActivityImageEnlargeBinding(@NonNull FrameLayout rootView, @NonNull TextView close,
      @NonNull ImageView imageBigger, @NonNull SliderViewPager imagePager,
      @NonNull FrameLayout main, @NonNull CustomTextView watermark1,
      @NonNull CustomTextView watermark2) {
    this.rootView = rootView;
    this.close = close;
    this.imageBigger = imageBigger;
    this.imagePager = imagePager;
    this.main = main;
    this.watermark1 = watermark1;
    this.watermark2 = watermark2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageEnlargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageEnlargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout parameters from that parent, yet the
    // root is never attached here. Attaching happens only through addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_enlarge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageEnlargeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break, id names the first missing view
    // in this order. For example, if close exists but imageBigger does not, the error reports
    // imageBigger.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageBigger;
      ImageView imageBigger = ViewBindings.findChildViewById(rootView, id);
      if (imageBigger == null) {
        break missingId;
      }

      id = R.id.imagePager;
      SliderViewPager imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      // main is the root itself, so it is cast rather than searched for; a root that is not a
      // FrameLayout fails here with ClassCastException.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.watermark1;
      CustomTextView watermark1 = ViewBindings.findChildViewById(rootView, id);
      if (watermark1 == null) {
        break missingId;
      }

      id = R.id.watermark2;
      CustomTextView watermark2 = ViewBindings.findChildViewById(rootView, id);
      if (watermark2 == null) {
        break missingId;
      }

      return new ActivityImageEnlargeBinding((FrameLayout) rootView, close, imageBigger, imagePager,
          main, watermark1, watermark2);
    }
    // Turns the numeric id into its package:type/name resource form so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
