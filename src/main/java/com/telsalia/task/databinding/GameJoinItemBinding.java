/*
 * Binds the game_join_item row layout, whose root is a RelativeLayout that also fills the itemBox
 * field. inflate creates the layout and calls bind. bind looks up eight children in a fixed order
 * and casts the root for the ninth field. Then the private constructor stores them all for callers
 * that show a task title, reward, audit time and avatar in one row.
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
import com.telsalia.task.R;

public final class GameJoinItemBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout; the itemBox field is the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goon;

  /**
   * Set from the root by a cast in bind, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout itemBox;

  @NonNull
  public final TextView taskAuditTime;

  @NonNull
  public final LinearLayout taskBox;

  @NonNull
  public final TextView taskReward;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final FrameLayout userAvatarBox;

  @NonNull
  public final RoundedImageView vipFlag;

  private GameJoinItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView goon,
      @NonNull RelativeLayout itemBox, @NonNull TextView taskAuditTime,
      @NonNull LinearLayout taskBox, @NonNull TextView taskReward, @NonNull TextView taskTitle,
      @NonNull RoundedImageView userAvatar, @NonNull FrameLayout userAvatarBox,
      @NonNull RoundedImageView vipFlag) {
    this.rootView = rootView;
    this.goon = goon;
    this.itemBox = itemBox;
    this.taskAuditTime = taskAuditTime;
    this.taskBox = taskBox;
    this.taskReward = taskReward;
    this.taskTitle = taskTitle;
    this.userAvatar = userAvatar;
    this.userAvatarBox = userAvatarBox;
    this.vipFlag = vipFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameJoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so no layout params come from a list container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameJoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here and then addView keeps root pointing at the layout's own top view for bind.
    // Inflating with a list parent but attachToParent false is how rows are usually built for an
    // adapter, because an adapter view adds its own children. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.game_join_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the casts throw ClassCastException. On a null lookup,
   * the break skips the return and reaches the throw with id naming that view. For example, if
   * vipFlag alone is absent, all seven earlier lookups pass and the message names vipFlag.
   */
  @NonNull
  public static GameJoinItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.goon;
      // A root that is not a ViewGroup has no children to search, so this first lookup returns
      // null and goon is reported.
      TextView goon = ViewBindings.findChildViewById(rootView, id);
      if (goon == null) {
        break missingId;
      }

      // The root is the item box, and the child search never checks the root itself, so it is cast
      // instead.
      RelativeLayout itemBox = (RelativeLayout) rootView;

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

      // Reached only when all eight lookups succeed; rootView is passed as both the root and
      // itemBox.
      return new GameJoinItemBinding((RelativeLayout) rootView, goon, itemBox, taskAuditTime,
          taskBox, taskReward, taskTitle, userAvatar, userAvatarBox, vipFlag);
    }
    // The last id assigned before the break is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
