/*
 * Holds the item_image_enlarge layout's FrameLayout root and the ImageView with id imageBigger.
 * inflate creates the tree and calls bind, which finds imageBigger and builds the holder, so an
 * instance always carries both views.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;

public final class ItemImageEnlargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageBigger;

  private ItemImageEnlargeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageBigger) {
    this.rootView = rootView;
    this.imageBigger = imageBigger;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageEnlargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageEnlargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters here. addView below attaches the root
    // when asked, and it needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.item_image_enlarge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageEnlargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageBigger;
      ImageView imageBigger = ViewBindings.findChildViewById(rootView, id);
      if (imageBigger == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view tree whose root is another type throws
      // ClassCastException instead of the missing-view exception.
      return new ItemImageEnlargeBinding((FrameLayout) rootView, imageBigger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
