/*
 * Binds the packet_logs_item layout, whose root must be a LinearLayout, to four TextViews and one
 * RoundedImageView found by ID. inflate builds the tree and passes it to bind. bind checks each ID
 * in field order and throws on the first one missing, so any binding it returns has every field
 * set.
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

public final class PacketLogsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView isLucky;

  @NonNull
  public final TextView openTime;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView username;

  private PacketLogsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView income,
      @NonNull TextView isLucky, @NonNull TextView openTime,
      @NonNull RoundedImageView userAvatar, @NonNull TextView username) {
    this.rootView = rootView;
    this.income = income;
    this.isLucky = isLucky;
    this.openTime = openTime;
    this.userAvatar = userAvatar;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PacketLogsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PacketLogsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the row root, which bind
    // needs. Attaching is then done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.packet_logs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PacketLogsItemBinding bind(@NonNull View rootView) {
    // The labeled block lets every failed lookup jump to one shared error path, where id names the
    // view that was being sought.
    int id;
    missingId: {
      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.isLucky;
      TextView isLucky = ViewBindings.findChildViewById(rootView, id);
      if (isLucky == null) {
        break missingId;
      }

      id = R.id.openTime;
      TextView openTime = ViewBindings.findChildViewById(rootView, id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new PacketLogsItemBinding((LinearLayout) rootView, income, isLucky, openTime,
          userAvatar, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
