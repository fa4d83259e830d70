/*
 * Binds the views of the user_from_item layout into final public fields: a LinearLayout root with
 * one RoundedImageView and seven TextViews beneath it. Both inflate overloads end in bind, which
 * checks each child id in alphabetical field order and builds the instance through the private
 * constructor, so a constructed binding always has every field set.
 */
package com.telsalia.base.databinding;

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
import com.telsalia.base.R;

public final class UserFromItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abnormal;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView flagBank;

  @NonNull
  public final TextView flagTask;

  /**
   * Not a separate child: bind fills this with the root view itself, so itemBox and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout itemBox;

  @NonNull
  public final TextView loginTime;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final TextView uid;

  @NonNull
  public final TextView username;

  private UserFromItemBinding(@NonNull LinearLayout rootView, @NonNull TextView abnormal,
      @NonNull RoundedImageView avatar, @NonNull TextView flagBank, @NonNull TextView flagTask,
      @NonNull LinearLayout itemBox, @NonNull TextView loginTime, @NonNull TextView shareCount,
      @NonNull TextView uid, @NonNull TextView username) {
    this.rootView = rootView;
    this.abnormal = abnormal;
    this.avatar = avatar;
    this.flagBank = flagBank;
    this.flagTask = flagTask;
    this.itemBox = itemBox;
    this.loginTime = loginTime;
    this.shareCount = shareCount;
    this.uid = uid;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFromItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFromItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.user_from_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFromItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Checks run in this fixed order and stop at the first null, so when both flagBank and uid are
    // absent the exception names only flagBank.
    missingId: {
      id = R.id.abnormal;
      TextView abnormal = ViewBindings.findChildViewById(rootView, id);
      if (abnormal == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.flagBank;
      TextView flagBank = ViewBindings.findChildViewById(rootView, id);
      if (flagBank == null) {
        break missingId;
      }

      id = R.id.flagTask;
      TextView flagTask = ViewBindings.findChildViewById(rootView, id);
      if (flagTask == null) {
        break missingId;
      }

      // The root doubles as itemBox, so there is no lookup and no id update here, and this step is
      // never the reported missing view.
      LinearLayout itemBox = (LinearLayout) rootView;

      id = R.id.loginTime;
      TextView loginTime = ViewBindings.findChildViewById(rootView, id);
      if (loginTime == null) {
        break missingId;
      }

      id = R.id.shareCount;
      TextView shareCount = ViewBindings.findChildViewById(rootView, id);
      if (shareCount == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root cast for itemBox has already run, so a root that is not a LinearLayout fails
      // there with ClassCastException before reaching this line.
      return new UserFromItemBinding((LinearLayout) rootView, abnormal, avatar, flagBank, flagTask,
          itemBox, loginTime, shareCount, uid, username);
    }
    // getResourceName gives the full package:type/entry name of the id left in id, such as one
    // ending in id/avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
