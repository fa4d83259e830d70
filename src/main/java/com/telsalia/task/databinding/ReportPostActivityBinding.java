/*
 * Exposes the views of the report_post_activity layout as typed final fields. The inflate
 * overloads create the tree and pass it to bind. bind searches for ten required children in a
 * fixed order and builds the binding only if every one of them is found. The root is reused as the
 * main field, so getRoot() and main return the same LinearLayout.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ReportPostActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout auditPic;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CustomTextView next;

  @NonNull
  public final TextView picTips;

  @NonNull
  public final EditText reportReason;

  @NonNull
  public final LinearLayout selectImage;

  @NonNull
  public final RoundedImageView showPic;

  @NonNull
  public final LinearLayout stepImageBox;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final CustomTextView title;

  /**
   * Private, so the only way in is bind, which guarantees that every argument is non-null.
   */
  private ReportPostActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout auditPic, @NonNull ImageView back, @NonNull LinearLayout main,
      @NonNull CustomTextView next, @NonNull TextView picTips, @NonNull EditText reportReason,
      @NonNull LinearLayout selectImage, @NonNull RoundedImageView showPic,
      @NonNull LinearLayout stepImageBox, @NonNull TextView textTips,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.auditPic = auditPic;
    this.back = back;
    this.main = main;
    this.next = next;
    this.picTips = picTips;
    this.reportReason = reportReason;
    this.selectImage = selectImage;
    this.showPic = showPic;
    this.stepImageBox = stepImageBox;
    this.textTips = textTips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated detached, and parent only supplies layout parameters. When
   * attachToParent is true, parent is used for addView and must not be null.
   */
  @NonNull
  public static ReportPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_post_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportPostActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing ID is reported.
    int id;
    // The ID is assigned before each search so that a break leaves it pointing at the view that
    // failed. Example: if auditPic exists but back does not, id is R.id.back, and the exception
    // names that ID without checking next or any later view.
    missingId: {
      id = R.id.auditPic;
      LinearLayout auditPic = ViewBindings.findChildViewById(rootView, id);
      if (auditPic == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // main needs no lookup and no null check because it is the root being bound.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.next;
      CustomTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.picTips;
      TextView picTips = ViewBindings.findChildViewById(rootView, id);
      if (picTips == null) {
        break missingId;
      }

      id = R.id.reportReason;
      EditText reportReason = ViewBindings.findChildViewById(rootView, id);
      if (reportReason == null) {
        break missingId;
      }

      id = R.id.selectImage;
      LinearLayout selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.showPic;
      RoundedImageView showPic = ViewBindings.findChildViewById(rootView, id);
      if (showPic == null) {
        break missingId;
      }

      id = R.id.stepImageBox;
      LinearLayout stepImageBox = ViewBindings.findChildViewById(rootView, id);
      if (stepImageBox == null) {
        break missingId;
      }

      id = R.id.textTips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached once all ten searched views were found.
      return new ReportPostActivityBinding((LinearLayout) rootView, auditPic, back, main, next,
          picTips, reportReason, selectImage, showPic, stepImageBox, textTips, title);
    }
    // The message uses the readable resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
