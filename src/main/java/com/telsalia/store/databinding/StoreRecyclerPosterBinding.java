/*
 * Binds the store_recycler_poster layout, a LinearLayout root around a single RecyclerView.
 * inflate creates the layout and passes it to bind, and bind either returns the binding or throws
 * if the RecyclerView is absent.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.store.R;

/**
 * A view binding class for the layout {@code R.layout.store_recycler_poster}
 *
 */
public final class StoreRecyclerPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView posterRecycler;

  private StoreRecyclerPosterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView posterRecycler) {
    this.rootView = rootView;
    this.posterRecycler = posterRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreRecyclerPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreRecyclerPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, if given, only determines layout params. addView then attaches
    // the root when requested and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.store_recycler_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreRecyclerPosterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, a break always reports posterRecycler.
    missingId: {
      id = R.id.posterRecycler;
      RecyclerView posterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (posterRecycler == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the child lookup
      // has succeeded.
      return new StoreRecyclerPosterBinding((LinearLayout) rootView, posterRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
