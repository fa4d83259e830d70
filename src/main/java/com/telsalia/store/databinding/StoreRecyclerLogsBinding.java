/*
 * Binds the store_recycler_logs layout: a LinearLayout root with a RecyclerView, a title TextView
 * and the LinearLayout that holds the title. inflate builds the layout and hands the root to bind,
 * and bind can also wrap a root inflated elsewhere. A missing child makes bind throw with that
 * child's resource name.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.store.R;

/**
 * A view binding class for the layout {@code R.layout.store_recycler_logs}
 *
 */
public final class StoreRecyclerLogsBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView logRecycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBox;

  private StoreRecyclerLogsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView logRecycler, @NonNull TextView title,
      @NonNull LinearLayout titleBox) {
    this.rootView = rootView;
    this.logRecycler = logRecycler;
    this.title = title;
    this.titleBox = titleBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreRecyclerLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreRecyclerLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; parent only shapes its layout params. With
    // attachToParent true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.store_recycler_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreRecyclerLogsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters for the error: logRecycler is checked first, then title, then titleBox, and
    // the first null one is the only one reported.
    missingId: {
      id = R.id.logRecycler;
      RecyclerView logRecycler = ViewBindings.findChildViewById(rootView, id);
      if (logRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBox;
      LinearLayout titleBox = ViewBindings.findChildViewById(rootView, id);
      if (titleBox == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new StoreRecyclerLogsBinding((LinearLayout) rootView, logRecycler, title, titleBox);
    }
    // id still holds the view that failed, because the break happens right after it is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
