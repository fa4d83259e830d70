/*
 * Binds the views of the activity_share_tool layout to typed final fields, so callers reach them
 * without doing their own id lookups. Callers go through inflate, which builds the view tree and
 * hands it to bind, or they call bind directly on a tree that already exists. bind looks up each
 * child by id, fails on the first one absent, and only then runs the private constructor. The root
 * LinearLayout is held twice: privately for getRoot and publicly as main.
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

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

public final class ActivityShareToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the descendant found in bind under the id of the same name, and the
   * constructor sets it once.
   */
  @NonNull
  public final LinearLayout QQFriends;

  @NonNull
  public final LinearLayout QQZone;

  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView taskRefresh;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final LinearLayout weChatFriends;

  @NonNull
  public final LinearLayout weChatMoments;

  private ActivityShareToolBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout QQFriends,
      @NonNull LinearLayout QQZone, @NonNull CustomTextView btnCancel,
      @NonNull LinearLayout main, @NonNull TextView taskRefresh, @NonNull CustomTextView title,
      @NonNull LinearLayout weChatFriends, @NonNull LinearLayout weChatMoments) {
    this.rootView = rootView;
    this.QQFriends = QQFriends;
    this.QQZone = QQZone;
    this.btnCancel = btnCancel;
    this.main = main;
    this.taskRefresh = taskRefresh;
    this.title = title;
    this.weChatFriends = weChatFriends;
    this.weChatMoments = weChatMoments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the root, yet a non-null parent still
    // supplies the root's layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_share_tool, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareToolBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.QQFriends;
      LinearLayout QQFriends = ViewBindings.findChildViewById(rootView, id);
      if (QQFriends == null) {
        break missingId;
      }

      id = R.id.QQZone;
      LinearLayout QQZone = ViewBindings.findChildViewById(rootView, id);
      if (QQZone == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      CustomTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // main needs no lookup because it is the root itself; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.taskRefresh;
      TextView taskRefresh = ViewBindings.findChildViewById(rootView, id);
      if (taskRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weChatFriends;
      LinearLayout weChatFriends = ViewBindings.findChildViewById(rootView, id);
      if (weChatFriends == null) {
        break missingId;
      }

      id = R.id.weChatMoments;
      LinearLayout weChatMoments = ViewBindings.findChildViewById(rootView, id);
      if (weChatMoments == null) {
        break missingId;
      }

      return new ActivityShareToolBinding((LinearLayout) rootView, QQFriends, QQZone, btnCancel,
          main, taskRefresh, title, weChatFriends, weChatMoments);
    }
    // Only the first absent view in lookup order is named: if QQFriends is found but QQZone is
    // not, the message ends in ":id/QQZone", and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
