/*
 * Gives an activity typed, final references to the views of the activity_admin_center layout; they
 * are set once and never rebound. Both inflate overloads build the view tree and hand its root to
 * bind, and bind can also wrap a tree inflated elsewhere. bind resolves each required child by id,
 * in alphabetical order of field name, and passes them to the private constructor. If a child is
 * absent it throws a NullPointerException naming the first absent id.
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

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBrokenView;
import com.telsalia.task.R;

public final class ActivityAdminCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconBrokenView back;

  @NonNull
  public final LinearLayout btnAudit;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout btnPay;

  @NonNull
  public final LinearLayout btnReport;

  @NonNull
  public final LinearLayout btnReward;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final TextView btnWarning;

  @NonNull
  public final TextView dataCount;

  /**
   * Same object as rootView and as getRoot's result, because bind passes the cast root for both;
   * main is the outermost view, not a child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CustomTextView title;

  private ActivityAdminCenterBinding(@NonNull LinearLayout rootView, @NonNull IconBrokenView back,
      @NonNull LinearLayout btnAudit, @NonNull LinearLayout btnClose, @NonNull LinearLayout btnPay,
      @NonNull LinearLayout btnReport, @NonNull LinearLayout btnReward,
      @NonNull LinearLayout btnSearch, @NonNull TextView btnWarning, @NonNull TextView dataCount,
      @NonNull LinearLayout main, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.btnAudit = btnAudit;
    this.btnClose = btnClose;
    this.btnPay = btnPay;
    this.btnReport = btnReport;
    this.btnReward = btnReward;
    this.btnSearch = btnSearch;
    this.btnWarning = btnWarning;
    this.dataCount = dataCount;
    this.main = main;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params for the root, so
    // the root's layout_ attributes in XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and root
    // stays the inflated view; attaching is done by hand below. When attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_admin_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminCenterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.back;
      IconBrokenView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnAudit;
      LinearLayout btnAudit = ViewBindings.findChildViewById(rootView, id);
      if (btnAudit == null) {
        break missingId;
      }

      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPay;
      LinearLayout btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnReport;
      LinearLayout btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnReward;
      LinearLayout btnReward = ViewBindings.findChildViewById(rootView, id);
      if (btnReward == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnWarning;
      TextView btnWarning = ViewBindings.findChildViewById(rootView, id);
      if (btnWarning == null) {
        break missingId;
      }

      id = R.id.dataCount;
      TextView dataCount = ViewBindings.findChildViewById(rootView, id);
      if (dataCount == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so main comes from a cast; a root of
      // another type fails here with ClassCastException instead of the missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityAdminCenterBinding((LinearLayout) rootView, back, btnAudit, btnClose,
          btnPay, btnReport, btnReward, btnSearch, btnWarning, dataCount, main, title);
    }
    // Reached only by a break, with id still holding the last id tried. If btnPay and title were
    // both absent, the lookup stops at btnPay and only that id is named, in the package:type/entry
    // form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
