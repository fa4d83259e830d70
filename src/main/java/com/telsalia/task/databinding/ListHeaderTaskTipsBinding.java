/*
 * Binds the list_header_task_tips layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which casts the root and looks up one child before it builds the holder. The
 * root LinearLayout is exposed both through getRoot and as headerBox, so the two refer to the same
 * object.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.task.R;

public final class ListHeaderTaskTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerBox;

  @NonNull
  public final TextView headerTips;

  private ListHeaderTaskTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerBox, @NonNull TextView headerTips) {
    this.rootView = rootView;
    this.headerBox = headerBox;
    this.headerTips = headerTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderTaskTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false still lets the parent supply layout parameters, and
   * attaching is then done by hand. As a result, attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ListHeaderTaskTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_header_task_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderTaskTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error.
      LinearLayout headerBox = (LinearLayout) rootView;

      id = R.id.headerTips;
      TextView headerTips = ViewBindings.findChildViewById(rootView, id);
      if (headerTips == null) {
        break missingId;
      }

      return new ListHeaderTaskTipsBinding((LinearLayout) rootView, headerBox, headerTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
