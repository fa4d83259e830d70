/*
 * Holds the views of the activity_service layout: back and bar images, two FrameLayout containers
 * named business and qqGroup, a RecyclerView and a title. Either inflate overload builds the tree
 * and passes it to bind. bind resolves the six children in a set order and then the root, which it
 * also stores as main. The first child it cannot find stops the process with an exception that
 * names it, so the constructor only ever receives non-null views.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.help.R;

public final class ActivityServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bar;

  /**
   * A child container found by id, unlike main. It has the same FrameLayout type as the root but
   * is a different view.
   */
  @NonNull
  public final FrameLayout business;

  /**
   * This is the root itself cast to FrameLayout, so it is identical to what getRoot returns.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final FrameLayout qqGroup;

  @NonNull
  public final RecyclerView serviceRecycle;

  @NonNull
  public final CustomTextView title;

  private ActivityServiceBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bar, @NonNull FrameLayout business, @NonNull FrameLayout main,
      @NonNull FrameLayout qqGroup, @NonNull RecyclerView serviceRecycle,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.bar = bar;
    this.business = business;
    this.main = main;
    this.qqGroup = qqGroup;
    this.serviceRecycle = serviceRecycle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is always false here, the parent only shapes the layout params. The manual
    // addView below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is set before each search, so a null result breaks out with the failing id still
    // held. The order is back, bar, business, qqGroup, serviceRecycle, title; if bar and title are
    // both absent, only bar is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bar;
      ImageView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.business;
      FrameLayout business = ViewBindings.findChildViewById(rootView, id);
      if (business == null) {
        break missingId;
      }

      // The cast is placed between the lookups, so a root that is not a FrameLayout throws
      // ClassCastException only after back, bar and business were found.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.qqGroup;
      FrameLayout qqGroup = ViewBindings.findChildViewById(rootView, id);
      if (qqGroup == null) {
        break missingId;
      }

      id = R.id.serviceRecycle;
      RecyclerView serviceRecycle = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecycle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityServiceBinding((FrameLayout) rootView, back, bar, business, main, qqGroup,
          serviceRecycle, title);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
