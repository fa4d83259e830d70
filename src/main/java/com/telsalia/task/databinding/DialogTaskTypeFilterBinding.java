/*
 * Holds typed references to the views of the task type filter dialog: a close icon, a title, and
 * ten LinearLayout options from business through vote. inflate builds the tree from
 * R.layout.dialog_task_type_filter and hands its root to bind. bind returns an instance only when
 * all twelve required children are found by id. Otherwise it throws with the resource name of the
 * first id it could not find.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class DialogTaskTypeFilterBinding implements ViewBinding {
  /**
   * The inflated top-level view that getRoot returns. bind casts it to LinearLayout, so the layout
   * must be rooted in one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout business;

  @NonNull
  public final LinearLayout deposit;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final LinearLayout follow;

  @NonNull
  public final LinearLayout game;

  @NonNull
  public final LinearLayout other;

  @NonNull
  public final LinearLayout register;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout verify;

  @NonNull
  public final LinearLayout vote;

  /**
   * Reachable only through bind, so every argument has passed a null check.
   */
  private DialogTaskTypeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout business, @NonNull LinearLayout deposit, @NonNull ImageView dialogClose,
      @NonNull CustomTextView dialogTitle, @NonNull LinearLayout download,
      @NonNull LinearLayout follow, @NonNull LinearLayout game, @NonNull LinearLayout other,
      @NonNull LinearLayout register, @NonNull LinearLayout share, @NonNull LinearLayout verify,
      @NonNull LinearLayout vote) {
    this.rootView = rootView;
    this.business = business;
    this.deposit = deposit;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.download = download;
    this.follow = follow;
    this.game = game;
    this.other = other;
    this.register = register;
    this.share = share;
    this.verify = verify;
    this.vote = vote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent-specific LayoutParams are created for the root.
   */
  @NonNull
  public static DialogTaskTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   * When false, the parent only shapes the LayoutParams and the caller adds the view.
   */
  @NonNull
  public static DialogTaskTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_task_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If several ids are missing, only the first in this order is reported; for example, with follow
   * and vote both absent the message names follow.
   */
  @NonNull
  public static DialogTaskTypeFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.business;
      // Only descendants of rootView are searched. A null result means the id is absent under the
      // root.
      LinearLayout business = ViewBindings.findChildViewById(rootView, id);
      if (business == null) {
        break missingId;
      }

      id = R.id.deposit;
      LinearLayout deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      // findChildViewById is generic, so a view with this id but a class other than ImageView
      // fails the assignment with ClassCastException rather than returning null.
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.download;
      LinearLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.follow;
      LinearLayout follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.game;
      LinearLayout game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.other;
      LinearLayout other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.register;
      LinearLayout register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.verify;
      LinearLayout verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      id = R.id.vote;
      LinearLayout vote = ViewBindings.findChildViewById(rootView, id);
      if (vote == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed.
      return new DialogTaskTypeFilterBinding((LinearLayout) rootView, business, deposit, dialogClose,
          dialogTitle, download, follow, game, other, register, share, verify, vote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout missing any of these ids fails at the inflate or bind call rather
    // than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
