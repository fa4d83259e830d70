/*
 * Binds the examine logs fragment layout: a finish TextView, a ListView of logs and a
 * SwipeRefreshView, all under a LinearLayout root. inflate builds R.layout.examine_logs_fragment,
 * and bind checks the three ids in order. It returns the binding or throws with the first missing
 * id's resource name.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;

public final class ExamineLogsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final ListView logsList;

  @NonNull
  public final SwipeRefreshView swipeRefresh;

  private ExamineLogsFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFinish,
      @NonNull ListView logsList, @NonNull SwipeRefreshView swipeRefresh) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.logsList = logsList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so no parent-specific LayoutParams are created for the root.
   */
  @NonNull
  public static ExamineLogsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent only shapes LayoutParams and the view stays unattached.
   * With true, parent must be non-null or addView throws.
   */
  @NonNull
  public static ExamineLogsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.examine_logs_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamineLogsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // When more than one id is absent, the earliest in this order is reported; for example, a
    // missing btnFinish is reported before a missing swipeRefresh.
    missingId: {
      id = R.id.btnFinish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.logsList;
      ListView logsList = ViewBindings.findChildViewById(rootView, id);
      if (logsList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshView swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Returned only after all three lookups succeed, with the root cast to LinearLayout.
      return new ExamineLogsFragmentBinding((LinearLayout) rootView, btnFinish, logsList,
          swipeRefresh);
    }
    // Runs only after a break; id then names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
