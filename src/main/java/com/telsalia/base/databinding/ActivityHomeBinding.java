/*
 * Gives typed access to the home layout's LinearLayout root and its one image view, through
 * inflate methods that pass the new root to bind, or through bind on an existing root. Bind throws
 * if the image view is absent.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;

/**
 * Created only through bind; rootView and main hold the same LinearLayout.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCache;

  @NonNull
  public final LinearLayout main;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCache,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.imageCache = imageCache;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, if imageCache is missing, the message below can name
      // it.
      id = R.id.imageCache;
      ImageView imageCache = ViewBindings.findChildViewById(rootView, id);
      if (imageCache == null) {
        break missingId;
      }

      // main is the root cast to LinearLayout, not a searched child, and a root of another type
      // throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityHomeBinding((LinearLayout) rootView, imageCache, main);
    }
    // The numeric id is turned into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
