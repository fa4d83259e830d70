/*
 * Binds the packet_view_activity layout to three ImageViews, four TextViews and a RoundedImageView
 * found by ID, plus main, which is the LinearLayout root itself. inflate ends in bind, which
 * searches the eight IDs in field order. bind either returns a complete holder or throws a
 * NullPointerException naming the first ID it could not find.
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

public final class PacketViewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnOpen;

  /**
   * Holds the same object as rootView; bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView packageBlessing;

  @NonNull
  public final TextView packageForYou;

  @NonNull
  public final ImageView packageIcon;

  @NonNull
  public final TextView packageLogs;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView username;

  private PacketViewActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnOpen, @NonNull LinearLayout main, @NonNull TextView packageBlessing,
      @NonNull TextView packageForYou, @NonNull ImageView packageIcon,
      @NonNull TextView packageLogs, @NonNull RoundedImageView userAvatar,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpen = btnOpen;
    this.main = main;
    this.packageBlessing = packageBlessing;
    this.packageForYou = packageForYou;
    this.packageIcon = packageIcon;
    this.packageLogs = packageLogs;
    this.userAvatar = userAvatar;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PacketViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params, so the caller attaches getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PacketViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root instead of the parent, so bind can cast it.
    // When attachToParent is true, a non-null parent is required because addView is called on it.
    View root = inflater.inflate(R.layout.packet_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PacketViewActivityBinding bind(@NonNull View rootView) {
    // Every lookup first stores its ID here, so on a break id names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOpen;
      ImageView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      // main is taken from the root by a cast rather than searched for, so it has no null check. A
      // root that is not a LinearLayout throws ClassCastException before packageBlessing is looked
      // up.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.packageBlessing;
      TextView packageBlessing = ViewBindings.findChildViewById(rootView, id);
      if (packageBlessing == null) {
        break missingId;
      }

      id = R.id.packageForYou;
      TextView packageForYou = ViewBindings.findChildViewById(rootView, id);
      if (packageForYou == null) {
        break missingId;
      }

      id = R.id.packageIcon;
      ImageView packageIcon = ViewBindings.findChildViewById(rootView, id);
      if (packageIcon == null) {
        break missingId;
      }

      id = R.id.packageLogs;
      TextView packageLogs = ViewBindings.findChildViewById(rootView, id);
      if (packageLogs == null) {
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

      return new PacketViewActivityBinding((LinearLayout) rootView, btnClose, btnOpen, main,
          packageBlessing, packageForYou, packageIcon, packageLogs, userAvatar, username);
    }
    // Example: if btnOpen is absent, id is R.id.btnOpen, main is never assigned, and the message
    // carries the full resource name of btnOpen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
