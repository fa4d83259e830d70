/*
 * Binds the chat_session_item layout to typed fields: an avatar image, a FrameLayout avatarBox,
 * TextViews for nickName, lastMessage, lastTime, sessionType and unreadNumber, and itemBox, which
 * is the LinearLayout root itself. inflate creates the tree, and bind looks up each child id in a
 * fixed order, throwing for the first one missing. On success it returns one holder whose
 * references never change and whose fields all lie in the tree returned by getRoot.
 */
package com.telsalia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.chat.R;

public final class ChatSessionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FrameLayout avatarBox;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout itemBox;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView lastTime;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView sessionType;

  @NonNull
  public final TextView unreadNumber;

  /**
   * Private, so the only way to get an instance is through bind, which has already confirmed that
   * every view exists.
   */
  private ChatSessionItemBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull FrameLayout avatarBox, @NonNull LinearLayout itemBox, @NonNull TextView lastMessage,
      @NonNull TextView lastTime, @NonNull TextView nickName, @NonNull TextView sessionType,
      @NonNull TextView unreadNumber) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBox = avatarBox;
    this.itemBox = itemBox;
    this.lastMessage = lastMessage;
    this.lastTime = lastTime;
    this.nickName = nickName;
    this.sessionType = sessionType;
    this.unreadNumber = unreadNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own LinearLayout;
    // attaching, if asked for, follows below and throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.chat_session_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSessionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // avatarBox and avatar are looked up separately under the root, so both ids must be found;
      // neither is reached through the other.
      id = R.id.avatarBox;
      FrameLayout avatarBox = ViewBindings.findChildViewById(rootView, id);
      if (avatarBox == null) {
        break missingId;
      }

      // No null check is needed for the root itself; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout itemBox = (LinearLayout) rootView;

      id = R.id.lastMessage;
      TextView lastMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.lastTime;
      TextView lastTime = ViewBindings.findChildViewById(rootView, id);
      if (lastTime == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.sessionType;
      TextView sessionType = ViewBindings.findChildViewById(rootView, id);
      if (sessionType == null) {
        break missingId;
      }

      // Last check; control reaches the constructor only if unreadNumber is also found.
      id = R.id.unreadNumber;
      TextView unreadNumber = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumber == null) {
        break missingId;
      }

      return new ChatSessionItemBinding((LinearLayout) rootView, avatar, avatarBox, itemBox,
          lastMessage, lastTime, nickName, sessionType, unreadNumber);
    }
    // Recovers the resource name of the id that failed, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
