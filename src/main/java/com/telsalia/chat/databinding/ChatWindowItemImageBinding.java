/*
 * Binds the chat_window_item_image layout to final fields: a LinearLayout root with chatBox, two
 * avatar images (friendAvatar and mineAvatar), two triangle images, a picBox image, and msgTime
 * and nickname TextViews. inflate builds the tree and defers to bind. bind resolves each id in
 * field order and throws a NullPointerException naming the first one missing. Each view in a pair
 * is its own required lookup, so the layout must contain both members of each pair for bind to
 * succeed.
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

public final class ChatWindowItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatBox;

  /**
   * friendAvatar and mineAvatar are both required fields; bind fails if either is absent from the
   * layout.
   */
  @NonNull
  public final RoundedImageView friendAvatar;

  @NonNull
  public final RoundedImageView mineAvatar;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RoundedImageView picBox;

  @NonNull
  public final ImageView triangleLeft;

  @NonNull
  public final ImageView triangleRight;

  /**
   * Private; reached only from bind once all eight lookups have succeeded.
   */
  private ChatWindowItemImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatBox, @NonNull RoundedImageView friendAvatar,
      @NonNull RoundedImageView mineAvatar, @NonNull TextView msgTime, @NonNull TextView nickname,
      @NonNull RoundedImageView picBox, @NonNull ImageView triangleLeft,
      @NonNull ImageView triangleRight) {
    this.rootView = rootView;
    this.chatBox = chatBox;
    this.friendAvatar = friendAvatar;
    this.mineAvatar = mineAvatar;
    this.msgTime = msgTime;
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
  public static ChatWindowItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatWindowItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the return value is the layout root; with attachToParent true
    // and a null parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_window_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatWindowItemImageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null result breaks to the error below with id still set to the failed
    // lookup.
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

      id = R.id.msgTime;
      TextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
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

      // triangleLeft and triangleRight are checked in that order, so if both are missing the
      // message names triangleLeft.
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

      // rootView is cast to LinearLayout here; a root of another type throws ClassCastException.
      return new ChatWindowItemImageBinding((LinearLayout) rootView, chatBox, friendAvatar,
          mineAvatar, msgTime, nickname, picBox, triangleLeft, triangleRight);
    }
    // getResourceName maps the int id to a name such as package:id/picBox for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
