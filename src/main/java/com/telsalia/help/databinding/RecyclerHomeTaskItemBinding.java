/*
 * Gives typed access to the recycler_home_task_item layout, a FrameLayout root with ten image and
 * text children. The inflate overloads build the layout unattached, optionally add it to a parent,
 * and pass the root to bind. bind looks up each child by id in a fixed order and constructs the
 * binding only when all are found. The root is exposed twice, as getRoot() and as itemLayout, and
 * both hold the same view.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.help.R;

public final class RecyclerHomeTaskItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final TextView numSurplus;

  @NonNull
  public final TextView numTotal;

  @NonNull
  public final TextView platform;

  @NonNull
  public final ImageView taskPacket;

  @NonNull
  public final ImageView taskRecommend;

  @NonNull
  public final TextView taskReward;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView taskType;

  @NonNull
  public final RoundedImageView vipFlag;

  private RecyclerHomeTaskItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull FrameLayout itemLayout,
      @NonNull TextView numSurplus, @NonNull TextView numTotal, @NonNull TextView platform,
      @NonNull ImageView taskPacket, @NonNull ImageView taskRecommend,
      @NonNull TextView taskReward, @NonNull TextView taskTitle, @NonNull TextView taskType,
      @NonNull RoundedImageView vipFlag) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.itemLayout = itemLayout;
    this.numSurplus = numSurplus;
    this.numTotal = numTotal;
    this.platform = platform;
    this.taskPacket = taskPacket;
    this.taskRecommend = taskRecommend;
    this.taskReward = taskReward;
    this.taskTitle = taskTitle;
    this.taskType = taskType;
    this.vipFlag = vipFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomeTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent from which to build layout
    // params out of its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated FrameLayout instead of parent, which bind
    // casts; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.recycler_home_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeTaskItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null, so only that view is reported. With numTotal and taskTitle
    // both absent, id still holds R.id.numTotal when the block is left, and the message names
    // numTotal alone.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // itemLayout is the root's own id, so it is taken by casting rootView rather than searched
      // for among the children. This cast throws ClassCastException when the root is not a
      // FrameLayout, and it is reached only after avatar is found.
      FrameLayout itemLayout = (FrameLayout) rootView;

      id = R.id.numSurplus;
      TextView numSurplus = ViewBindings.findChildViewById(rootView, id);
      if (numSurplus == null) {
        break missingId;
      }

      id = R.id.numTotal;
      TextView numTotal = ViewBindings.findChildViewById(rootView, id);
      if (numTotal == null) {
        break missingId;
      }

      id = R.id.platform;
      TextView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.taskPacket;
      ImageView taskPacket = ViewBindings.findChildViewById(rootView, id);
      if (taskPacket == null) {
        break missingId;
      }

      id = R.id.taskRecommend;
      ImageView taskRecommend = ViewBindings.findChildViewById(rootView, id);
      if (taskRecommend == null) {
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

      id = R.id.vipFlag;
      RoundedImageView vipFlag = ViewBindings.findChildViewById(rootView, id);
      if (vipFlag == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so itemLayout and getRoot() return the same
      // object.
      return new RecyclerHomeTaskItemBinding((FrameLayout) rootView, avatar, itemLayout, numSurplus,
          numTotal, platform, taskPacket, taskRecommend, taskReward, taskTitle, taskType, vipFlag);
    }
    // getResourceName yields the full name in the form package:id/entry, so the message shows
    // which view is absent instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
