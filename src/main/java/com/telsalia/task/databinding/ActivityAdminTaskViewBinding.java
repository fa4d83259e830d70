/*
 * Binds the activity_admin_task_view layout to typed final fields: a RecyclerView, several
 * CustomTextView and container views, and the back view. Either inflate overload hands the new
 * tree to bind. bind resolves seven children by id, in alphabetical order of field name, and
 * passes them with the root to the private constructor. An absent child throws before
 * construction, so any returned binding has every field set.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBrokenView;
import com.telsalia.task.R;

public final class ActivityAdminTaskViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final CustomTextView auditFail;

  @NonNull
  public final CustomTextView auditPass;

  @NonNull
  public final IconBrokenView back;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final FrameLayout titleBox;

  /**
   * Parameters follow field declaration order; rootView and main receive the same cast root from
   * bind.
   */
  private ActivityAdminTaskViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionBox, @NonNull CustomTextView auditFail,
      @NonNull CustomTextView auditPass, @NonNull IconBrokenView back, @NonNull LinearLayout main,
      @NonNull RecyclerView recycler, @NonNull CustomTextView title,
      @NonNull FrameLayout titleBox) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.auditFail = auditFail;
    this.auditPass = auditPass;
    this.back = back;
    this.main = main;
    this.recycler = recycler;
    this.title = title;
    this.titleBox = titleBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root stays the inflated layout; the branch below
    // attaches it and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_admin_task_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminTaskViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.actionBox;
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.auditFail;
      CustomTextView auditFail = ViewBindings.findChildViewById(rootView, id);
      if (auditFail == null) {
        break missingId;
      }

      id = R.id.auditPass;
      CustomTextView auditPass = ViewBindings.findChildViewById(rootView, id);
      if (auditPass == null) {
        break missingId;
      }

      id = R.id.back;
      IconBrokenView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Cast, not lookup, because findChildViewById skips the root; a non-LinearLayout root throws
      // ClassCastException after the first four lookups have succeeded.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBox;
      FrameLayout titleBox = ViewBindings.findChildViewById(rootView, id);
      if (titleBox == null) {
        break missingId;
      }

      return new ActivityAdminTaskViewBinding((LinearLayout) rootView, actionBox, auditFail,
          auditPass, back, main, recycler, title, titleBox);
    }
    // If recycler and titleBox were both absent, binding stops at recycler and only its id is
    // named, in the package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
