/*
 * Binds the item_admin_task_list layout and exposes its FrameLayout root and twelve public view
 * fields, one of which is the root itself. inflate builds the view tree and always hands it to
 * bind. bind looks up the eleven other children by id in a fixed order and constructs the binding
 * only when all of them are present. Otherwise it throws, naming the first absent id. itemBox is
 * not looked up: bind takes it from the root, so itemBox and getRoot() return the same
 * FrameLayout.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ItemAdminTaskListBinding implements ViewBinding {
  /**
   * The top of the row. It is also passed as itemBox, so the two fields refer to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  /**
   * Identical to rootView. Padding, background or click listeners set here apply to the whole row.
   */
  @NonNull
  public final FrameLayout itemBox;

  @NonNull
  public final CustomTextView platform;

  @NonNull
  public final CustomTextView taskCount;

  @NonNull
  public final TextView taskPacket;

  @NonNull
  public final RoundedImageView taskRecommend;

  @NonNull
  public final TextView taskReward;

  @NonNull
  public final CustomTextView taskTitle;

  @NonNull
  public final CustomTextView taskType;

  @NonNull
  public final CustomTextView username;

  @NonNull
  public final TextView vipFlag;

  @NonNull
  public final CustomTextView waitTime;

  private ItemAdminTaskListBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull FrameLayout itemBox, @NonNull CustomTextView platform,
      @NonNull CustomTextView taskCount, @NonNull TextView taskPacket,
      @NonNull RoundedImageView taskRecommend, @NonNull TextView taskReward,
      @NonNull CustomTextView taskTitle, @NonNull CustomTextView taskType,
      @NonNull CustomTextView username, @NonNull TextView vipFlag,
      @NonNull CustomTextView waitTime) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.itemBox = itemBox;
    this.platform = platform;
    this.taskCount = taskCount;
    this.taskPacket = taskPacket;
    this.taskRecommend = taskRecommend;
    this.taskReward = taskReward;
    this.taskTitle = taskTitle;
    this.taskType = taskType;
    this.username = username;
    this.vipFlag = vipFlag;
    this.waitTime = waitTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not resolved against a container, so
    // the caller has to supply suitable ones if they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later lets the root take layout parameters from that
    // parent. Adding it only when asked keeps bind working on a tree whose root is this layout,
    // not the parent.
    View root = inflater.inflate(R.layout.item_admin_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminTaskListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Each step records the id before looking it up, so a break always leaves the id of the view
    // that was not found.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Taken from the root instead of searched for by id. A root that is not a FrameLayout throws
      // ClassCastException here, after avatar is checked but before the remaining ten lookups.
      FrameLayout itemBox = (FrameLayout) rootView;

      id = R.id.platform;
      CustomTextView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.taskCount;
      CustomTextView taskCount = ViewBindings.findChildViewById(rootView, id);
      if (taskCount == null) {
        break missingId;
      }

      id = R.id.taskPacket;
      TextView taskPacket = ViewBindings.findChildViewById(rootView, id);
      if (taskPacket == null) {
        break missingId;
      }

      id = R.id.taskRecommend;
      RoundedImageView taskRecommend = ViewBindings.findChildViewById(rootView, id);
      if (taskRecommend == null) {
        break missingId;
      }

      id = R.id.taskReward;
      TextView taskReward = ViewBindings.findChildViewById(rootView, id);
      if (taskReward == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      CustomTextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.taskType;
      CustomTextView taskType = ViewBindings.findChildViewById(rootView, id);
      if (taskType == null) {
        break missingId;
      }

      id = R.id.username;
      CustomTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.vipFlag;
      TextView vipFlag = ViewBindings.findChildViewById(rootView, id);
      if (vipFlag == null) {
        break missingId;
      }

      id = R.id.waitTime;
      CustomTextView waitTime = ViewBindings.findChildViewById(rootView, id);
      if (waitTime == null) {
        break missingId;
      }

      // Reaching this line means all eleven lookups succeeded. The root is cast again and passed
      // both as the root and as itemBox.
      return new ItemAdminTaskListBinding((FrameLayout) rootView, avatar, itemBox, platform,
          taskCount, taskPacket, taskRecommend, taskReward, taskTitle, taskType, username, vipFlag,
          waitTime);
    }
    // Example: if only vipFlag is missing, the nine lookups before it pass, the block is left with
    // id holding R.id.vipFlag, and the message ends in id/vipFlag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
