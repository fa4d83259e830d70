/*
 * Gives typed access to the follow_item row layout: a RelativeLayout root holding avatar and flag
 * images, btn, nickname, time and uid texts, and a userAvatarBox FrameLayout. The inflate
 * overloads create a row and pass it to bind. bind resolves the child ids in a fixed order and
 * throws a NullPointerException naming the first absent one. The returned holder keeps every view
 * in a final field, so callers need no repeated lookups.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.help.R;

public final class FollowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btn;

  @NonNull
  public final RoundedImageView flag;

  /**
   * itemBox is the root view itself, not a child, so itemBox and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout itemBox;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView uid;

  @NonNull
  public final FrameLayout userAvatarBox;

  private FollowItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView btn, @NonNull RoundedImageView flag, @NonNull RelativeLayout itemBox,
      @NonNull TextView nickname, @NonNull TextView time, @NonNull TextView uid,
      @NonNull FrameLayout userAvatarBox) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btn = btn;
    this.flag = flag;
    this.itemBox = itemBox;
    this.nickname = nickname;
    this.time = time;
    this.uid = uid;
    this.userAvatarBox = userAvatarBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching happens below. When attachToParent is true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowItemBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.avatar;
      // The lookup order is avatar, btn, flag, nickname, time, uid, userAvatarBox. If avatar and
      // uid are both missing, only avatar is named.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.flag;
      RoundedImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      // itemBox needs no lookup, so id keeps R.id.flag here. A root that is not a RelativeLayout
      // fails with ClassCastException, not the missing-id message.
      RelativeLayout itemBox = (RelativeLayout) rootView;

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      id = R.id.userAvatarBox;
      FrameLayout userAvatarBox = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarBox == null) {
        break missingId;
      }

      return new FollowItemBinding((RelativeLayout) rootView, avatar, btn, flag, itemBox, nickname,
          time, uid, userAvatarBox);
    }
    // The label sends control here with id set to the failed lookup, and getResourceName turns it
    // into a readable name such as package:id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
