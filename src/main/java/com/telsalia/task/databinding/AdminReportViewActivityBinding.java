/*
 * Binds the admin_report_view_activity layout to fields for its root FrameLayout and ten views
 * found by id, including a ListView, a second FrameLayout and several CustomTextViews. inflate
 * produces the tree and bind resolves each id in turn. Any missing view stops the process and
 * raises a NullPointerException naming that id, so a returned instance always has every field set.
 * Callers reach the widgets through the public final fields and the root through getRoot.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class AdminReportViewActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextView businessWin;

  @NonNull
  public final CustomTextView customer;

  @NonNull
  public final FrameLayout customerBox;

  /**
   * Not a child view: bind assigns the root view itself here, so main and getRoot() are one
   * object, while customerBox is a separate FrameLayout found by id.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final ListView msgList;

  @NonNull
  public final CustomTextView noWin;

  @NonNull
  public final LinearLayout reportPlea;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView userWin;

  private AdminReportViewActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionBox, @NonNull ImageView back, @NonNull CustomTextView businessWin,
      @NonNull CustomTextView customer, @NonNull FrameLayout customerBox, @NonNull FrameLayout main,
      @NonNull ListView msgList, @NonNull CustomTextView noWin, @NonNull LinearLayout reportPlea,
      @NonNull CustomTextView title, @NonNull CustomTextView userWin) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.back = back;
    this.businessWin = businessWin;
    this.customer = customer;
    this.customerBox = customerBox;
    this.main = main;
    this.msgList = msgList;
    this.noWin = noWin;
    this.reportPlea = reportPlea;
    this.title = title;
    this.userWin = userWin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminReportViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminReportViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the inflated root itself rather than parent, which
    // bind needs; parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.admin_report_view_activity, parent, false);
    // addView is called on parent here, so attachToParent being true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminReportViewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block gives one exit for every failed lookup: break leaves id at the failing
    // value and skips the return below. For example, if noWin is absent, the lookups for actionBox
    // through msgList succeed, id becomes R.id.noWin, the lookup yields null, and the throw
    // reports that name; reportPlea, title and userWin are never searched.
    missingId: {
      id = R.id.actionBox;
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.businessWin;
      CustomTextView businessWin = ViewBindings.findChildViewById(rootView, id);
      if (businessWin == null) {
        break missingId;
      }

      id = R.id.customer;
      CustomTextView customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.customerBox;
      FrameLayout customerBox = ViewBindings.findChildViewById(rootView, id);
      if (customerBox == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup. It runs between the customerBox and msgList
      // lookups and throws ClassCastException if the root is not a FrameLayout.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.msgList;
      ListView msgList = ViewBindings.findChildViewById(rootView, id);
      if (msgList == null) {
        break missingId;
      }

      id = R.id.noWin;
      CustomTextView noWin = ViewBindings.findChildViewById(rootView, id);
      if (noWin == null) {
        break missingId;
      }

      id = R.id.reportPlea;
      LinearLayout reportPlea = ViewBindings.findChildViewById(rootView, id);
      if (reportPlea == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userWin;
      CustomTextView userWin = ViewBindings.findChildViewById(rootView, id);
      if (userWin == null) {
        break missingId;
      }

      return new AdminReportViewActivityBinding((FrameLayout) rootView, actionBox, back, businessWin,
          customer, customerBox, main, msgList, noWin, reportPlea, title, userWin);
    }
    // Reached only through break. getResourceName itself throws Resources.NotFoundException if the
    // id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
