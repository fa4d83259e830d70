/*
 * Wraps the examine_view_item layout, whose root is a ScrollView, in typed references to its
 * eleven inner views. inflate builds the layout and calls bind. bind walks a fixed list of ids in
 * order and stops at the first one that cannot be found. When all are present, the private
 * constructor stores them, and the public final fields give callers such as a pager page direct
 * access to the task and user text views and the avatar.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.task.R;

public final class ExamineViewItemBinding implements ViewBinding {
  /**
   * A ScrollView root; getRoot returns it typed as such so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView actionTime;

  @NonNull
  public final LinearLayout auditLayout;

  @NonNull
  public final LinearLayout headerBox;

  @NonNull
  public final TextView taskID;

  @NonNull
  public final LinearLayout taskIDBox;

  @NonNull
  public final TextView taskPlatform;

  @NonNull
  public final TextView taskReward;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView taskType;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView username;

  private ExamineViewItemBinding(@NonNull ScrollView rootView, @NonNull TextView actionTime,
      @NonNull LinearLayout auditLayout, @NonNull LinearLayout headerBox, @NonNull TextView taskID,
      @NonNull LinearLayout taskIDBox, @NonNull TextView taskPlatform,
      @NonNull TextView taskReward, @NonNull TextView taskTitle, @NonNull TextView taskType,
      @NonNull RoundedImageView userAvatar, @NonNull TextView username) {
    this.rootView = rootView;
    this.actionTime = actionTime;
    this.auditLayout = auditLayout;
    this.headerBox = headerBox;
    this.taskID = taskID;
    this.taskIDBox = taskIDBox;
    this.taskPlatform = taskPlatform;
    this.taskReward = taskReward;
    this.taskTitle = taskTitle;
    this.taskType = taskType;
    this.userAvatar = userAvatar;
    this.username = username;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the ScrollView root receives no container layout
   * params.
   */
  @NonNull
  public static ExamineViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamineViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // still returning the root itself. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.examine_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ScrollView, or the final cast throws ClassCastException. A lookup failure
   * leaves the labeled block with id set to the view that was not found. For example, if only
   * taskReward is missing, the first six lookups succeed and the seventh breaks with id equal to
   * R.id.taskReward.
   */
  @NonNull
  public static ExamineViewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.actionTime;
      // findChildViewById calls findViewById on each direct child, so views nested deep inside the
      // ScrollView's single content child are still found.
      TextView actionTime = ViewBindings.findChildViewById(rootView, id);
      if (actionTime == null) {
        break missingId;
      }

      id = R.id.auditLayout;
      LinearLayout auditLayout = ViewBindings.findChildViewById(rootView, id);
      if (auditLayout == null) {
        break missingId;
      }

      id = R.id.headerBox;
      LinearLayout headerBox = ViewBindings.findChildViewById(rootView, id);
      if (headerBox == null) {
        break missingId;
      }

      id = R.id.taskID;
      TextView taskID = ViewBindings.findChildViewById(rootView, id);
      if (taskID == null) {
        break missingId;
      }

      id = R.id.taskIDBox;
      LinearLayout taskIDBox = ViewBindings.findChildViewById(rootView, id);
      if (taskIDBox == null) {
        break missingId;
      }

      id = R.id.taskPlatform;
      TextView taskPlatform = ViewBindings.findChildViewById(rootView, id);
      if (taskPlatform == null) {
        break missingId;
      }

      id = R.id.taskReward;
      TextView taskReward = ViewBindings.findChildViewById(rootView, id);
      if (taskReward == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.taskType;
      TextView taskType = ViewBindings.findChildViewById(rootView, id);
      if (taskType == null) {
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

      // Only reached when all eleven views exist; no field here is the root itself, unlike the
      // other item bindings.
      return new ExamineViewItemBinding((ScrollView) rootView, actionTime, auditLayout, headerBox,
          taskID, taskIDBox, taskPlatform, taskReward, taskTitle, taskType, userAvatar, username);
    }
    // The resource name of the failed id becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
