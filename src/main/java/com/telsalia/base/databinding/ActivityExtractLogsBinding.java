/*
 * Gives typed access to the views of the extract-logs layout, a LinearLayout root holding a back
 * image, a filter row, a list, a refresh container and a title. A caller either inflates through
 * the inflate methods, which pass the new root to bind, or calls bind directly on an existing
 * root. Bind looks up each required child in field order and throws at the first absent one, so a
 * binding it returns has every field set.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.SwipeRefreshView;

/**
 * Instances come only from bind because the constructor is private, and the final fields fix each
 * view reference for the binding's lifetime.
 */
public final class ActivityExtractLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final CustomTextView title;

  private ActivityExtractLogsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout filter, @NonNull ListView list, @NonNull LinearLayout main,
      @NonNull SwipeRefreshView refresh, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.filter = filter;
    this.list = list;
    this.main = main;
    this.refresh = refresh;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtractLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, producing a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; the parent, when given, only shapes layout
    // parameters, and attachment happens through addView.
    View root = inflater.inflate(R.layout.activity_extract_logs, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractLogsBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so a break leaves the id of the view that was not
    // found, and the first missing view in this order is the only one reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.filter;
      LinearLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // main is the root itself, so it needs no lookup or null check, but a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityExtractLogsBinding((LinearLayout) rootView, back, filter, list, main,
          refresh, title);
    }
    // Example: if filter is absent, back is found, id holds R.id.filter at the break, and the
    // exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
