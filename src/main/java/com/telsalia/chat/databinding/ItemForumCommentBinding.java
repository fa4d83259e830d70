/*
 * Holds typed references to the eleven child views of the item_forum_comment layout and to its
 * LinearLayout root, so callers read them as fields instead of looking each one up. Either inflate
 * overload builds the view tree and hands it to bind, which finds every child by id, stops at the
 * first one that is absent and throws naming it, and otherwise passes all references to the
 * private constructor. Every field is final and set once there, so one binding always refers to
 * exactly one tree.
 */
package com.telsalia.chat.databinding;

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
import com.telsalia.base.view.IconFontView;
import com.telsalia.chat.R;

public final class ItemForumCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that bind received, only cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approve;

  @NonNull
  public final LinearLayout approveBox;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView floor;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView reply;

  @NonNull
  public final LinearLayout replyBox;

  @NonNull
  public final IconFontView report;

  @NonNull
  public final TextView text;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null by the time it arrives here.
   */
  private ItemForumCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView approve,
      @NonNull LinearLayout approveBox, @NonNull RoundedImageView avatar, @NonNull TextView date,
      @NonNull TextView floor, @NonNull LinearLayout item, @NonNull TextView nickname,
      @NonNull TextView reply, @NonNull LinearLayout replyBox, @NonNull IconFontView report,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.approve = approve;
    this.approveBox = approveBox;
    this.avatar = avatar;
    this.date = date;
    this.floor = floor;
    this.item = item;
    this.nickname = nickname;
    this.reply = reply;
    this.replyBox = replyBox;
    this.report = report;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout parameters from, so the root gets
    // none, and the caller has to add it to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout parameters for the root that suit
    // that parent; attaching happens separately through addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_forum_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumCommentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching and breaks out of this block on null, which skips the
    // return and lands on the throw; lookups run in a fixed order and the first absent view ends
    // the search, so views after it are never checked.
    missingId: {
      id = R.id.approve;
      TextView approve = ViewBindings.findChildViewById(rootView, id);
      if (approve == null) {
        break missingId;
      }

      id = R.id.approveBox;
      LinearLayout approveBox = ViewBindings.findChildViewById(rootView, id);
      if (approveBox == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.floor;
      TextView floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.replyBox;
      LinearLayout replyBox = ViewBindings.findChildViewById(rootView, id);
      if (replyBox == null) {
        break missingId;
      }

      id = R.id.report;
      IconFontView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree handed to bind does not have a LinearLayout
      // at its root, even when all eleven children were found.
      return new ItemForumCommentBinding((LinearLayout) rootView, approve, approveBox, avatar, date,
          floor, item, nickname, reply, replyBox, report, text);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, if
    // approve and approveBox are found but avatar is not, id is R.id.avatar and the message ends
    // with its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
