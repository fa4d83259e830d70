/*
 * Wraps one inflated post_store_step layout: a LinearLayout root holding a rounded step image, a
 * step title and an image view for the sub step. Inflate builds the tree and passes it to bind.
 * Bind resolves the three children by id and either returns a complete binding or throws a
 * NullPointerException naming the missing one.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.store.R;

public final class PostStoreStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView stepImage;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final ImageView subStep;

  private PostStoreStepBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView stepImage, @NonNull TextView stepTitle,
      @NonNull ImageView subStep) {
    this.rootView = rootView;
    this.stepImage = stepImage;
    this.stepTitle = stepTitle;
    this.subStep = subStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostStoreStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostStoreStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root, and attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.post_store_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostStoreStepBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id left in "id".
    int id;
    // Checks run as stepImage, stepTitle, subStep; if stepImage is absent, a missing subStep is
    // never reported.
    missingId: {
      id = R.id.stepImage;
      RoundedImageView stepImage = ViewBindings.findChildViewById(rootView, id);
      if (stepImage == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.subStep;
      ImageView subStep = ViewBindings.findChildViewById(rootView, id);
      if (subStep == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException even when all
      // three children were found.
      return new PostStoreStepBinding((LinearLayout) rootView, stepImage, stepTitle, subStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
