/*
 * Gives typed access to the views of the chat_window_item_task layout in the same way as the
 * packet binding above, but with twelve views: it has no msgRead or picBox. inflate creates the
 * tree, bind resolves each id and throws on the first absent one, and the constructor keeps the
 * results in final fields. The views a caller reads are therefore always the ones found in that
 * tree.
 */
package com.telsalia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.chat.R;

public final class ChatWindowItemTaskBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the view callers attach, while the public fields
   * point into its subtree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null by construction: bind only reaches the constructor after every lookup has succeeded.
   */
  @NonNull
  public final LinearLayout chatBox;

  @NonNull
  public final RoundedImageView friendAvatar;

  @NonNull
  public final RoundedImageView mineAvatar;

  @NonNull
  public final LinearLayout msgBackground;

  @NonNull
  public final LinearLayout msgBox;

  @NonNull
  public final RoundedImageView msgIcon;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView msgTips;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView triangleLeft;

  @NonNull
  public final ImageView triangleRight;

  private ChatWindowItemTaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chatBox,
      @NonNull RoundedImageView friendAvatar, @NonNull RoundedImageView mineAvatar,
      @NonNull LinearLayout msgBackground, @NonNull LinearLayout msgBox,
      @NonNull RoundedImageView msgIcon, @NonNull TextView msgText, @NonNull TextView msgTime,
      @NonNull TextView msgTips, @NonNull TextView nickname, @NonNull ImageView triangleLeft,
      @NonNull ImageView triangleRight) {
    this.rootView = rootView;
    this.chatBox = chatBox;
    this.friendAvatar = friendAvatar;
    this.mineAvatar = mineAvatar;
    this.msgBackground = msgBackground;
    this.msgBox = msgBox;
    this.msgIcon = msgIcon;
    this.msgText = msgText;
    this.msgTime = msgTime;
    this.msgTips = msgTips;
    this.nickname = nickname;
    this.triangleLeft = triangleLeft;
    this.triangleRight = triangleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatWindowItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatWindowItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, because an attaching inflate returns the
    // parent rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.chat_window_item_task, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent here with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatWindowItemTaskBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each step records the id before looking it up, so the break below carries the id that
    // failed. Example: with every view present except triangleLeft, ten lookups succeed, id
    // becomes R.id.triangleLeft, and the message names that id; triangleRight is never checked.
    missingId: {
      id = R.id.chatBox;
      LinearLayout chatBox = ViewBindings.findChildViewById(rootView, id);
      if (chatBox == null) {
        break missingId;
      }

      id = R.id.friendAvatar;
      RoundedImageView friendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (friendAvatar == null) {
        break missingId;
      }

      id = R.id.mineAvatar;
      RoundedImageView mineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineAvatar == null) {
        break missingId;
      }

      id = R.id.msgBackground;
      LinearLayout msgBackground = ViewBindings.findChildViewById(rootView, id);
      if (msgBackground == null) {
        break missingId;
      }

      id = R.id.msgBox;
      LinearLayout msgBox = ViewBindings.findChildViewById(rootView, id);
      if (msgBox == null) {
        break missingId;
      }

      id = R.id.msgIcon;
      RoundedImageView msgIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon == null) {
        break missingId;
      }

      id = R.id.msgText;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.msgTime;
      TextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.msgTips;
      TextView msgTips = ViewBindings.findChildViewById(rootView, id);
      if (msgTips == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.triangleLeft;
      ImageView triangleLeft = ViewBindings.findChildViewById(rootView, id);
      if (triangleLeft == null) {
        break missingId;
      }

      id = R.id.triangleRight;
      ImageView triangleRight = ViewBindings.findChildViewById(rootView, id);
      if (triangleRight == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a LinearLayout.
      return new ChatWindowItemTaskBinding((LinearLayout) rootView, chatBox, friendAvatar,
          mineAvatar, msgBackground, msgBox, msgIcon, msgText, msgTime, msgTips, nickname,
          triangleLeft, triangleRight);
    }
    // Runs only after a break. The exception is a NullPointerException carrying the resource name,
    // so a mismatch between layout and binding shows up as soon as bind runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
