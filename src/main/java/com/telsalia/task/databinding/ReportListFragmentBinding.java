/*
 * Binds the report_list_fragment layout, a LinearLayout root holding a ListView and a
 * SwipeRefreshView. inflate creates the layout and passes its root to bind, or bind runs on an
 * existing root. bind throws on the first of the two views it cannot find. Unlike the other
 * bindings, it exposes the root only through getRoot().
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;

public final class ReportListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView reportList;

  @NonNull
  public final SwipeRefreshView swipeRefresh;

  /**
   * Private; bind passes both views only after checking each for null.
   */
  private ReportListFragmentBinding(@NonNull LinearLayout rootView, @NonNull ListView reportList,
      @NonNull SwipeRefreshView swipeRefresh) {
    this.rootView = rootView;
    this.reportList = reportList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.report_list_fragment, parent, false);
    // Adds the root by hand; a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both views are absent the message names reportList.
      id = R.id.reportList;
      ListView reportList = ViewBindings.findChildViewById(rootView, id);
      if (reportList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshView swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ReportListFragmentBinding((LinearLayout) rootView, reportList, swipeRefresh);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
