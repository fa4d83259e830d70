/*
 * Binds the chat_address_header layout to final fields: two LinearLayout rows, groupNotify and
 * newFriends, each with a TextView count, under a LinearLayout root. Callers either inflate the
 * layout or pass an existing view to bind. bind resolves the four ids in order and throws for the
 * first one missing. Otherwise it returns a holder whose references never change.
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

import com.telsalia.chat.R;

public final class ChatAddressHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * groupNotify and groupNotifyCount are separate required lookups from the root, so the count
   * TextView must carry its own id for bind to succeed.
   */
  @NonNull
  public final LinearLayout groupNotify;

  @NonNull
  public final TextView groupNotifyCount;

  @NonNull
  public final LinearLayout newFriends;

  @NonNull
  public final TextView newFriendsCount;

  private ChatAddressHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupNotify, @NonNull TextView groupNotifyCount,
      @NonNull LinearLayout newFriends, @NonNull TextView newFriendsCount) {
    this.rootView = rootView;
    this.groupNotify = groupNotify;
    this.groupNotifyCount = groupNotifyCount;
    this.newFriends = newFriends;
    this.newFriendsCount = newFriendsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the returned root has no container layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ChatAddressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_address_header, parent, false);
    // Attaching is done by hand after inflation; requesting it with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAddressHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before looking it up, so a break leaves id equal to the missing view's
    // id.
    missingId: {
      id = R.id.groupNotify;
      LinearLayout groupNotify = ViewBindings.findChildViewById(rootView, id);
      if (groupNotify == null) {
        break missingId;
      }

      id = R.id.groupNotifyCount;
      TextView groupNotifyCount = ViewBindings.findChildViewById(rootView, id);
      if (groupNotifyCount == null) {
        break missingId;
      }

      id = R.id.newFriends;
      LinearLayout newFriends = ViewBindings.findChildViewById(rootView, id);
      if (newFriends == null) {
        break missingId;
      }

      id = R.id.newFriendsCount;
      TextView newFriendsCount = ViewBindings.findChildViewById(rootView, id);
      if (newFriendsCount == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root is cast to LinearLayout, and a
      // root of another type throws ClassCastException.
      return new ChatAddressHeaderBinding((LinearLayout) rootView, groupNotify, groupNotifyCount,
          newFriends, newFriendsCount);
    }
    // getResourceName converts that int back to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
