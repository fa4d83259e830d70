/*
 * Gives typed access to the recycler_home_slider_item layout, a single RoundedImageView inside a
 * LinearLayout root. bind finds the image by id and throws at once if it is absent. The root cast
 * happens only after that check.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.help.R;

public final class RecyclerHomeSliderItemBinding implements ViewBinding {
  /**
   * The item root; bind needs it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView sliderImage;

  private RecyclerHomeSliderItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView sliderImage) {
    this.rootView = rootView;
    this.sliderImage = sliderImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomeSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; the explicit addView keeps the returned root the item view.
    View root = inflater.inflate(R.layout.recycler_home_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeSliderItemBinding bind(@NonNull View rootView) {
    // The only required child, so no labeled block is needed: a miss throws right away.
    int id = R.id.sliderImage;
    RoundedImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
    if (sliderImage == null) {
      // The exception names the missing id by its resource name rather than its number.
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    return new RecyclerHomeSliderItemBinding((LinearLayout) rootView, sliderImage);
  }
}
