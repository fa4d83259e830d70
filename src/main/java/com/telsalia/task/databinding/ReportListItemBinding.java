/*
 * Holds typed references to the views of the report_list_item layout, so callers read fields
 * instead of searching the tree themselves. Both inflate overloads build the tree and pass its
 * root to bind. bind can also be called directly on a tree inflated elsewhere. bind finds every
 * required child by ID before the private constructor runs, so a binding exists only when all of
 * them are present. Otherwise it throws a NullPointerException that names the ID it could not
 * find. The root also serves as itemBox, so rootView and itemBox are the same LinearLayout.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.task.R;

public final class ReportListItemBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind casts it to LinearLayout, so the layout's outermost
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final TextView auditStatus;

  @NonNull
  public final LinearLayout cancelBox;

  @NonNull
  public final TextView cancelText;

  /**
   * Not looked up as a child: bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout itemBox;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout reportBox;

  @NonNull
  public final TextView reportContent;

  @NonNull
  public final ImageView reportPicture;

  @NonNull
  public final TextView reportTime;

  @NonNull
  public final LinearLayout taskBox;

  @NonNull
  public final TextView taskText;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView username;

  /**
   * Called only from bind, after every lookup has succeeded, so none of these fields is null.
   */
  private ReportListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBox,
      @NonNull TextView auditStatus, @NonNull LinearLayout cancelBox,
      @NonNull TextView cancelText, @NonNull LinearLayout itemBox, @NonNull View line,
      @NonNull LinearLayout reportBox, @NonNull TextView reportContent,
      @NonNull ImageView reportPicture, @NonNull TextView reportTime,
      @NonNull LinearLayout taskBox, @NonNull TextView taskText, @NonNull TextView taskTitle,
      @NonNull RoundedImageView userAvatar, @NonNull TextView username) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.auditStatus = auditStatus;
    this.cancelBox = cancelBox;
    this.cancelText = cancelText;
    this.itemBox = itemBox;
    this.line = line;
    this.reportBox = reportBox;
    this.reportContent = reportContent;
    this.reportPicture = reportPicture;
    this.reportTime = reportTime;
    this.taskBox = taskBox;
    this.taskText = taskText;
    this.taskTitle = taskTitle;
    this.userAvatar = userAvatar;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, and bind
    // needs that root as its starting point. Any attachment is done by hand below.
    View root = inflater.inflate(R.layout.report_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportListItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that failed.
    // Example: if actionBox and auditStatus are found but cancelBox is null, id is R.id.cancelBox,
    // and cancelText onward is never searched.
    missingId: {
      id = R.id.actionBox;
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.auditStatus;
      TextView auditStatus = ViewBindings.findChildViewById(rootView, id);
      if (auditStatus == null) {
        break missingId;
      }

      id = R.id.cancelBox;
      LinearLayout cancelBox = ViewBindings.findChildViewById(rootView, id);
      if (cancelBox == null) {
        break missingId;
      }

      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // No search is needed because this is the root, but the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout itemBox = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.reportBox;
      LinearLayout reportBox = ViewBindings.findChildViewById(rootView, id);
      if (reportBox == null) {
        break missingId;
      }

      id = R.id.reportContent;
      TextView reportContent = ViewBindings.findChildViewById(rootView, id);
      if (reportContent == null) {
        break missingId;
      }

      id = R.id.reportPicture;
      ImageView reportPicture = ViewBindings.findChildViewById(rootView, id);
      if (reportPicture == null) {
        break missingId;
      }

      id = R.id.reportTime;
      TextView reportTime = ViewBindings.findChildViewById(rootView, id);
      if (reportTime == null) {
        break missingId;
      }

      id = R.id.taskBox;
      LinearLayout taskBox = ViewBindings.findChildViewById(rootView, id);
      if (taskBox == null) {
        break missingId;
      }

      id = R.id.taskText;
      TextView taskText = ViewBindings.findChildViewById(rootView, id);
      if (taskText == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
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

      // Reached only when all fourteen child lookups returned a view.
      return new ReportListItemBinding((LinearLayout) rootView, actionBox, auditStatus, cancelBox,
          cancelText, itemBox, line, reportBox, reportContent, reportPicture, reportTime, taskBox,
          taskText, taskTitle, userAvatar, username);
    }
    // Turns the numeric ID into its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
