/*
 * Binds the report_view_activity layout to typed fields for eight required children plus the root.
 * Calling inflate produces the tree and then calls bind. bind can also wrap an existing tree. Each
 * child is searched for by ID in declaration order, and the first missing one stops the search and
 * is reported in a NullPointerException. The root LinearLayout is stored both privately as
 * rootView and publicly as main.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ReportViewActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to main, since both come from the same cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView customer;

  @NonNull
  public final LinearLayout customerBox;

  @NonNull
  public final LinearLayout imBox;

  @NonNull
  public final RoundedImageView imChange;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ListView msgList;

  @NonNull
  public final LinearLayout reportPlea;

  @NonNull
  public final CustomTextView title;

  /**
   * Only bind calls this, and only after all its searches have succeeded.
   */
  private ReportViewActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView customer, @NonNull LinearLayout customerBox, @NonNull LinearLayout imBox,
      @NonNull RoundedImageView imChange, @NonNull LinearLayout main, @NonNull ListView msgList,
      @NonNull LinearLayout reportPlea, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.customer = customer;
    this.customerBox = customerBox;
    this.imBox = imBox;
    this.imChange = imChange;
    this.main = main;
    this.msgList = msgList;
    this.reportPlea = reportPlea;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Detached inflation keeps the returned view equal to the layout root, and attaching is then
   * done manually. A null parent is fine unless attachToParent is true.
   */
  @NonNull
  public static ReportViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportViewActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing ID is reported.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path.
    // id still holds the last ID tried. Example: with back, customer and customerBox present but
    // imBox absent, the message names imBox.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.customer;
      TextView customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.customerBox;
      LinearLayout customerBox = ViewBindings.findChildViewById(rootView, id);
      if (customerBox == null) {
        break missingId;
      }

      id = R.id.imBox;
      LinearLayout imBox = ViewBindings.findChildViewById(rootView, id);
      if (imBox == null) {
        break missingId;
      }

      id = R.id.imChange;
      RoundedImageView imChange = ViewBindings.findChildViewById(rootView, id);
      if (imChange == null) {
        break missingId;
      }

      // The root is taken as main without a search. Its position between lookups does not affect
      // which missing ID gets reported.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.msgList;
      ListView msgList = ViewBindings.findChildViewById(rootView, id);
      if (msgList == null) {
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

      // Both the rootView argument and main are the same cast of the root.
      return new ReportViewActivityBinding((LinearLayout) rootView, back, customer, customerBox,
          imBox, imChange, main, msgList, reportPlea, title);
    }
    // Looks up the name of whichever ID caused the break, so the message identifies the view that
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
