/*
 * Holds direct references to the views of the examine_logs_item layout, so a log row can be filled
 * without repeated view lookups. Both inflate overloads create the layout and pass the new root to
 * bind. bind checks that each required child exists and then hands them all to the private
 * constructor. bind can also be called alone on a view already inflated from this layout. Every
 * field is assigned once in the constructor, so a binding stays tied to the single view tree it
 * was built from.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.task.R;

public final class ExamineLogsItemBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout, returned by getRoot; the itemBox field points at this
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final TextView auditStatus;

  @NonNull
  public final TextView auditTime;

  /**
   * Not found by an id lookup: bind casts the root itself into this field, so itemBox and
   * getRoot() are one view.
   */
  @NonNull
  public final LinearLayout itemBox;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout statusBox;

  @NonNull
  public final TextView taskAudit;

  @NonNull
  public final LinearLayout taskAuditBox;

  @NonNull
  public final TextView taskReport;

  @NonNull
  public final LinearLayout taskReportBox;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView username;

  private ExamineLogsItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBox,
      @NonNull TextView auditStatus, @NonNull TextView auditTime, @NonNull LinearLayout itemBox,
      @NonNull View line, @NonNull LinearLayout statusBox, @NonNull TextView taskAudit,
      @NonNull LinearLayout taskAuditBox, @NonNull TextView taskReport,
      @NonNull LinearLayout taskReportBox, @NonNull RoundedImageView userAvatar,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.auditStatus = auditStatus;
    this.auditTime = auditTime;
    this.itemBox = itemBox;
    this.line = line;
    this.statusBox = statusBox;
    this.taskAudit = taskAudit;
    this.taskAuditBox = taskAuditBox;
    this.taskReport = taskReport;
    this.taskReportBox = taskReportBox;
    this.userAvatar = userAvatar;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ExamineLogsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamineLogsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed while attachToRoot is false so the inflater can build matching
    // layout params for the root; attaching happens separately through addView. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.examine_logs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the casts below throw ClassCastException. Each id is
   * stored in the shared id variable just before its lookup. A null result breaks out of the
   * labeled block with id still naming the view that failed; for example, if auditStatus is
   * absent, id holds R.id.auditStatus when control reaches the throw.
   */
  @NonNull
  public static ExamineLogsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.actionBox;
      // findChildViewById searches under the root, never the root itself, so a root that is not a
      // ViewGroup yields null here and bind fails on this first id.
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.auditStatus;
      TextView auditStatus = ViewBindings.findChildViewById(rootView, id);
      if (auditStatus == null) {
        break missingId;
      }

      id = R.id.auditTime;
      TextView auditTime = ViewBindings.findChildViewById(rootView, id);
      if (auditTime == null) {
        break missingId;
      }

      // The item box is the root view itself, so it is cast rather than searched for; a lookup
      // that only looks below the root would not match it.
      LinearLayout itemBox = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.statusBox;
      LinearLayout statusBox = ViewBindings.findChildViewById(rootView, id);
      if (statusBox == null) {
        break missingId;
      }

      id = R.id.taskAudit;
      TextView taskAudit = ViewBindings.findChildViewById(rootView, id);
      if (taskAudit == null) {
        break missingId;
      }

      id = R.id.taskAuditBox;
      LinearLayout taskAuditBox = ViewBindings.findChildViewById(rootView, id);
      if (taskAuditBox == null) {
        break missingId;
      }

      id = R.id.taskReport;
      TextView taskReport = ViewBindings.findChildViewById(rootView, id);
      if (taskReport == null) {
        break missingId;
      }

      id = R.id.taskReportBox;
      LinearLayout taskReportBox = ViewBindings.findChildViewById(rootView, id);
      if (taskReportBox == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. rootView goes in both as the root and,
      // through itemBox, as the item box.
      return new ExamineLogsItemBinding((LinearLayout) rootView, actionBox, auditStatus, auditTime,
          itemBox, line, statusBox, taskAudit, taskAuditBox, taskReport, taskReportBox, userAvatar,
          username);
    }
    // Only a break gets here, so id is the one whose lookup returned null; getResourceName turns
    // it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
