/*
 * Binds the chat_address_item layout, a LinearLayout root holding an avatar image and TextViews
 * for nickName and uid, to final fields. Calling inflate with a parent gives the root that
 * parent's layout params without adding it unless attachToParent is true. bind then checks all
 * three ids and throws, naming the first one absent.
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
import com.telsalia.chat.R;

public final class ChatAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView uid;

  /**
   * Only bind constructs instances, so every field is non-null and belongs to the tree under
   * rootView.
   */
  private ChatAddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView nickName, @NonNull TextView uid) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nickName = nickName;
    this.uid = uid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the returned view the layout root even when parent
    // is non-null.
    View root = inflater.inflate(R.layout.chat_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order avatar, nickName, uid; if several are missing, the message names
      // the earliest.
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type fails with ClassCastException.
      return new ChatAddressItemBinding((LinearLayout) rootView, avatar, nickName, uid);
    }
    // Looks up the name of the id left by the failed step to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
