/*
 * Maps the item_dark_room layout, a LinearLayout row, onto seven typed fields: one
 * RoundedImageView and six CustomTextView. inflate builds the row and hands it to bind. bind looks
 * up the seven children in order and returns an instance only when all of them exist; otherwise it
 * throws, naming the first missing id.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.help.R;

public final class ItemDarkRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView action;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final CustomTextView expiry;

  @NonNull
  public final CustomTextView operator;

  @NonNull
  public final CustomTextView reason;

  @NonNull
  public final CustomTextView time;

  @NonNull
  public final CustomTextView uid;

  /**
   * Private, so instances come only from bind, after each of the seven children has passed its
   * null check.
   */
  private ItemDarkRoomBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView action,
      @NonNull RoundedImageView avatar, @NonNull CustomTextView expiry,
      @NonNull CustomTextView operator, @NonNull CustomTextView reason,
      @NonNull CustomTextView time, @NonNull CustomTextView uid) {
    this.rootView = rootView;
    this.action = action;
    this.avatar = avatar;
    this.expiry = expiry;
    this.operator = operator;
    this.reason = reason;
    this.time = time;
    this.uid = uid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDarkRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false still lets the root's layout_ attributes resolve
   * against that parent, without adding the root to it.
   */
  @NonNull
  public static ItemDarkRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dark_room, parent, false);
    // parent must be non-null here; a null parent with attachToParent true throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDarkRoomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    // Example: a layout lacking only uid passes six lookups, then breaks with id set to R.id.uid,
    // and the exception names that id.
    missingId: {
      id = R.id.action;
      CustomTextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.expiry;
      CustomTextView expiry = ViewBindings.findChildViewById(rootView, id);
      if (expiry == null) {
        break missingId;
      }

      id = R.id.operator;
      CustomTextView operator = ViewBindings.findChildViewById(rootView, id);
      if (operator == null) {
        break missingId;
      }

      id = R.id.reason;
      CustomTextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.time;
      CustomTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.uid;
      CustomTextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      // The cast happens only after every child was found, so a root that is not a LinearLayout
      // fails with a ClassCastException rather than the missing-view message.
      return new ItemDarkRoomBinding((LinearLayout) rootView, action, avatar, expiry, operator,
          reason, time, uid);
    }
    // Reached only through a break, so id always holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
