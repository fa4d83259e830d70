/*
 * Gives typed access to the views of the chat_window_item_packet layout. inflate builds the view
 * tree from the layout resource and hands it to bind. bind finds fourteen id'd descendants and
 * stops at the first one missing, and the private constructor stores them with the root in final
 * fields. A binding is tied to the one tree it was built from, so callers read views through its
 * fields instead of looking them up again.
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

public final class ChatWindowItemPacketBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot; bind casts it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is set once from a lookup that bind has already
   * checked for null.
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
  public final TextView msgRead;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView msgTips;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RoundedImageView picBox;

  @NonNull
  public final ImageView triangleLeft;

  @NonNull
  public final ImageView triangleRight;

  private ChatWindowItemPacketBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chatBox,
      @NonNull RoundedImageView friendAvatar, @NonNull RoundedImageView mineAvatar,
      @NonNull LinearLayout msgBackground, @NonNull LinearLayout msgBox,
      @NonNull RoundedImageView msgIcon, @NonNull TextView msgRead, @NonNull TextView msgText,
      @NonNull TextView msgTime, @NonNull TextView msgTips, @NonNull TextView nickname,
      @NonNull RoundedImageView picBox, @NonNull ImageView triangleLeft,
      @NonNull ImageView triangleRight) {
    this.rootView = rootView;
    this.chatBox = chatBox;
    this.friendAvatar = friendAvatar;
    this.mineAvatar = mineAvatar;
    this.msgBackground = msgBackground;
    this.msgBox = msgBox;
    this.msgIcon = msgIcon;
    this.msgRead = msgRead;
    this.msgText = msgText;
    this.msgTime = msgTime;
    this.msgTips = msgTips;
    this.nickname = nickname;
    this.picBox = picBox;
    this.triangleLeft = triangleLeft;
    this.triangleRight = triangleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatWindowItemPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatWindowItemPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its LayoutParams be generated, while false stops the inflater from
    // attaching. An attaching inflate would return the parent instead of the layout root, so
    // attaching happens below instead.
    View root = inflater.inflate(R.layout.chat_window_item_packet, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatWindowItemPacketBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is set just before each lookup, so after a break it names the view that came back null.
    // Lookups run in alphabetical order of id name, so when several views are absent only the
    // first in that order is reported. For example, if chatBox through msgBackground are found but
    // msgBox is not, the break leaves with id equal to R.id.msgBox.
    missingId: {
      id = R.id.chatBox;
      // findChildViewById searches the root's whole subtree and returns null when no view has the
      // id; a view of another type would fail with ClassCastException at this assignment.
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

      id = R.id.msgRead;
      TextView msgRead = ViewBindings.findChildViewById(rootView, id);
      if (msgRead == null) {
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

      id = R.id.picBox;
      RoundedImageView picBox = ViewBindings.findChildViewById(rootView, id);
      if (picBox == null) {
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

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ChatWindowItemPacketBinding((LinearLayout) rootView, chatBox, friendAvatar,
          mineAvatar, msgBackground, msgBox, msgIcon, msgRead, msgText, msgTime, msgTips, nickname,
          picBox, triangleLeft, triangleRight);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full name, such as
    // package:id/msgBox, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
