/*
 * Gives typed access to the recycler_home_slider layout: a SliderViewPager and a LinearLayout of
 * dots under a FrameLayout root. inflate loads the layout and delegates to bind. bind looks up
 * sliderDots and then sliderPager and builds the binding only when both exist. If one is missing,
 * it throws naming the first absent id.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.SliderViewPager;
import com.telsalia.help.R;

public final class RecyclerHomeSliderBinding implements ViewBinding {
  /**
   * The root, which bind casts to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The dot container; the binding only holds the reference and adds no dots itself.
   */
  @NonNull
  public final LinearLayout sliderDots;

  @NonNull
  public final SliderViewPager sliderPager;

  private RecyclerHomeSliderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout sliderDots, @NonNull SliderViewPager sliderPager) {
    this.rootView = rootView;
    this.sliderDots = sliderDots;
    this.sliderPager = sliderPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually on request, so getRoot returns the slider view
    // itself.
    View root = inflater.inflate(R.layout.recycler_home_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeSliderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // On a null lookup the block exits with id holding that lookup's id. sliderDots is checked
    // first, so it is reported when both are absent.
    missingId: {
      id = R.id.sliderDots;
      LinearLayout sliderDots = ViewBindings.findChildViewById(rootView, id);
      if (sliderDots == null) {
        break missingId;
      }

      id = R.id.sliderPager;
      SliderViewPager sliderPager = ViewBindings.findChildViewById(rootView, id);
      if (sliderPager == null) {
        break missingId;
      }

      return new RecyclerHomeSliderBinding((FrameLayout) rootView, sliderDots, sliderPager);
    }
    // Resolves the failing id to a resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
