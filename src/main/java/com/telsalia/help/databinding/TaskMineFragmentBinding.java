/*
 * Wraps the task_mine_fragment layout, whose root is a SwipeRefreshLayout, in an object with one
 * final field per required view. The inflate overloads create the tree from the layout resource
 * and pass its root to bind. bind resolves fifteen children by id in a fixed order and constructs
 * the instance only when all are found. The root is reached through getRoot and again through
 * swipeRefresh, since both hold the same object.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.help.R;

public final class TaskMineFragmentBinding implements ViewBinding {
  /**
   * This is the same object as swipeRefresh; it is kept private and exposed through getRoot to
   * meet the ViewBinding contract.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final LinearLayout assets;

  @NonNull
  public final LinearLayout copyBox;

  @NonNull
  public final LinearLayout follow;

  @NonNull
  public final RelativeLayout headerBox;

  @NonNull
  public final LinearLayout join;

  @NonNull
  public final LinearLayout manage;

  @NonNull
  public final CustomTextView manageCount;

  @NonNull
  public final CustomTextView realName;

  /**
   * This is a LinearLayout child looked up by id, not the pull-to-refresh container; that
   * container is swipeRefresh.
   */
  @NonNull
  public final LinearLayout refresh;

  @NonNull
  public final LinearLayout report;

  @NonNull
  public final ImageView setting;

  /**
   * This view is not found by id: bind sets it to the cast root view, so it and getRoot() return
   * the same instance.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView uid;

  @NonNull
  public final LinearLayout uidBox;

  @NonNull
  public final RoundedImageView userAvatar;

  private TaskMineFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView account,
      @NonNull LinearLayout assets, @NonNull LinearLayout copyBox, @NonNull LinearLayout follow,
      @NonNull RelativeLayout headerBox, @NonNull LinearLayout join, @NonNull LinearLayout manage,
      @NonNull CustomTextView manageCount, @NonNull CustomTextView realName,
      @NonNull LinearLayout refresh, @NonNull LinearLayout report, @NonNull ImageView setting,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView uid, @NonNull LinearLayout uidBox,
      @NonNull RoundedImageView userAvatar) {
    this.rootView = rootView;
    this.account = account;
    this.assets = assets;
    this.copyBox = copyBox;
    this.follow = follow;
    this.headerBox = headerBox;
    this.join = join;
    this.manage = manage;
    this.manageCount = manageCount;
    this.realName = realName;
    this.refresh = refresh;
    this.report = report;
    this.setting = setting;
    this.swipeRefresh = swipeRefresh;
    this.uid = uid;
    this.uidBox = uidBox;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only shapes the root's layout params.
    // The addView below attaches when asked, and a true flag with a null parent fails at that
    // addView.
    View root = inflater.inflate(R.layout.task_mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskMineFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in this fixed order; reordering them changes which id is reported when several
    // views are missing.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.assets;
      LinearLayout assets = ViewBindings.findChildViewById(rootView, id);
      if (assets == null) {
        break missingId;
      }

      id = R.id.copyBox;
      LinearLayout copyBox = ViewBindings.findChildViewById(rootView, id);
      if (copyBox == null) {
        break missingId;
      }

      id = R.id.follow;
      LinearLayout follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.headerBox;
      RelativeLayout headerBox = ViewBindings.findChildViewById(rootView, id);
      if (headerBox == null) {
        break missingId;
      }

      id = R.id.join;
      LinearLayout join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.manage;
      LinearLayout manage = ViewBindings.findChildViewById(rootView, id);
      if (manage == null) {
        break missingId;
      }

      id = R.id.manageCount;
      CustomTextView manageCount = ViewBindings.findChildViewById(rootView, id);
      if (manageCount == null) {
        break missingId;
      }

      id = R.id.realName;
      CustomTextView realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.refresh;
      LinearLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.report;
      LinearLayout report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      // This view is taken from the root itself rather than searched for, so it needs no null
      // check. It assumes the root is a SwipeRefreshLayout, and otherwise a ClassCastException
      // stops bind here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.uid;
      TextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      id = R.id.uidBox;
      LinearLayout uidBox = ViewBindings.findChildViewById(rootView, id);
      if (uidBox == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and swipeRefresh refer to one
      // object.
      return new TaskMineFragmentBinding((SwipeRefreshLayout) rootView, account, assets, copyBox,
          follow, headerBox, join, manage, manageCount, realName, refresh, report, setting,
          swipeRefresh, uid, uidBox, userAvatar);
    }
    // This is reached only through a break. For example, if account through setting are found but
    // uid is not, id ends as R.id.uid and getResourceName turns it into uid's full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
