/*
 * Holds typed references to the views of the task_join_item layout, so callers can reach each
 * child without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind can also be called directly on a tree inflated elsewhere. bind looks up every
 * required child by id and hands them all to the private constructor. The root must be a
 * RelativeLayout and every listed id must be found beneath it, or bind throws before any binding
 * exists.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class TaskJoinItemBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and itemBox refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final RoundedImageView auditPicture;

  @NonNull
  public final TextView auditReason;

  @NonNull
  public final LinearLayout cancelBox;

  @NonNull
  public final LinearLayout commentBox;

  @NonNull
  public final CustomTextView expireTips;

  /**
   * Not a separate child: bind fills it by casting the root view, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout itemBox;

  @NonNull
  public final LinearLayout joinBox;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout reasonBox;

  @NonNull
  public final LinearLayout reportBox;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final LinearLayout rewardBox;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final LinearLayout submitBox;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView taskAuditTime;

  @NonNull
  public final LinearLayout taskBox;

  @NonNull
  public final TextView taskReward;

  @NonNull
  public final TextView taskSubmitTime;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final FrameLayout userAvatarBox;

  @NonNull
  public final RoundedImageView vipFlag;

  /**
   * Private so that instances come only from bind, which has already checked every looked-up
   * argument for null.
   */
  private TaskJoinItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionBox,
      @NonNull RoundedImageView auditPicture, @NonNull TextView auditReason,
      @NonNull LinearLayout cancelBox, @NonNull LinearLayout commentBox,
      @NonNull CustomTextView expireTips, @NonNull RelativeLayout itemBox,
      @NonNull LinearLayout joinBox, @NonNull View line, @NonNull LinearLayout reasonBox,
      @NonNull LinearLayout reportBox, @NonNull TextView reportText,
      @NonNull LinearLayout rewardBox, @NonNull TextView rewardText,
      @NonNull LinearLayout submitBox, @NonNull TextView submitText,
      @NonNull TextView taskAuditTime, @NonNull LinearLayout taskBox, @NonNull TextView taskReward,
      @NonNull TextView taskSubmitTime, @NonNull TextView taskTitle,
      @NonNull RoundedImageView userAvatar, @NonNull FrameLayout userAvatarBox,
      @NonNull RoundedImageView vipFlag) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.auditPicture = auditPicture;
    this.auditReason = auditReason;
    this.cancelBox = cancelBox;
    this.commentBox = commentBox;
    this.expireTips = expireTips;
    this.itemBox = itemBox;
    this.joinBox = joinBox;
    this.line = line;
    this.reasonBox = reasonBox;
    this.reportBox = reportBox;
    this.reportText = reportText;
    this.rewardBox = rewardBox;
    this.rewardText = rewardText;
    this.submitBox = submitBox;
    this.submitText = submitText;
    this.taskAuditTime = taskAuditTime;
    this.taskBox = taskBox;
    this.taskReward = taskReward;
    this.taskSubmitTime = taskSubmitTime;
    this.taskTitle = taskTitle;
    this.userAvatar = userAvatar;
    this.userAvatarBox = userAvatarBox;
    this.vipFlag = vipFlag;
  }

  /**
   * Returns the root typed as RelativeLayout, narrowing the View return type of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout attributes on the root that depend on a parent's layout
   * params are not applied; callers placing it inside a container should use the three-argument
   * overload.
   */
  @NonNull
  public static TaskJoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskJoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and passes parent only so the inflater can build
    // layout params suited to it. Attaching is done separately below, so the value returned here
    // is the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.task_join_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception comes after the view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static TaskJoinItemBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when the block is left early it
    // identifies the view that was not found.
    int id;
    // Each lookup that returns null breaks out of this labeled block to the throw below; reaching
    // the end of the block returns the binding instead. Lookups run in field order, so only the
    // first missing id is reported: if both joinBox and line are absent, the message names
    // joinBox.
    missingId: {
      id = R.id.actionBox;
      // findChildViewById searches the descendants of rootView and returns null when rootView is
      // not a ViewGroup or no descendant has the id.
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.auditPicture;
      RoundedImageView auditPicture = ViewBindings.findChildViewById(rootView, id);
      if (auditPicture == null) {
        break missingId;
      }

      id = R.id.auditReason;
      TextView auditReason = ViewBindings.findChildViewById(rootView, id);
      if (auditReason == null) {
        break missingId;
      }

      id = R.id.cancelBox;
      LinearLayout cancelBox = ViewBindings.findChildViewById(rootView, id);
      if (cancelBox == null) {
        break missingId;
      }

      id = R.id.commentBox;
      LinearLayout commentBox = ViewBindings.findChildViewById(rootView, id);
      if (commentBox == null) {
        break missingId;
      }

      id = R.id.expireTips;
      CustomTextView expireTips = ViewBindings.findChildViewById(rootView, id);
      if (expireTips == null) {
        break missingId;
      }

      // The root itself fills the itemBox role, so no lookup or null check is needed. A root of
      // another type throws ClassCastException here rather than the missing-view exception.
      RelativeLayout itemBox = (RelativeLayout) rootView;

      id = R.id.joinBox;
      LinearLayout joinBox = ViewBindings.findChildViewById(rootView, id);
      if (joinBox == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.reasonBox;
      LinearLayout reasonBox = ViewBindings.findChildViewById(rootView, id);
      if (reasonBox == null) {
        break missingId;
      }

      id = R.id.reportBox;
      LinearLayout reportBox = ViewBindings.findChildViewById(rootView, id);
      if (reportBox == null) {
        break missingId;
      }

      id = R.id.reportText;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.rewardBox;
      LinearLayout rewardBox = ViewBindings.findChildViewById(rootView, id);
      if (rewardBox == null) {
        break missingId;
      }

      id = R.id.rewardText;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.submitBox;
      LinearLayout submitBox = ViewBindings.findChildViewById(rootView, id);
      if (submitBox == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.taskAuditTime;
      TextView taskAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (taskAuditTime == null) {
        break missingId;
      }

      id = R.id.taskBox;
      LinearLayout taskBox = ViewBindings.findChildViewById(rootView, id);
      if (taskBox == null) {
        break missingId;
      }

      id = R.id.taskReward;
      TextView taskReward = ViewBindings.findChildViewById(rootView, id);
      if (taskReward == null) {
        break missingId;
      }

      id = R.id.taskSubmitTime;
      TextView taskSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (taskSubmitTime == null) {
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

      id = R.id.userAvatarBox;
      FrameLayout userAvatarBox = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarBox == null) {
        break missingId;
      }

      id = R.id.vipFlag;
      RoundedImageView vipFlag = ViewBindings.findChildViewById(rootView, id);
      if (vipFlag == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so getRoot and itemBox return the
      // same object.
      return new TaskJoinItemBinding((RelativeLayout) rootView, actionBox, auditPicture,
          auditReason, cancelBox, commentBox, expireTips, itemBox, joinBox, line, reasonBox,
          reportBox, reportText, rewardBox, rewardText, submitBox, submitText, taskAuditTime,
          taskBox, taskReward, taskSubmitTime, taskTitle, userAvatar, userAvatarBox, vipFlag);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id cannot be resolved by these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the null that the failed lookup returned; the caller
    // gets no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
