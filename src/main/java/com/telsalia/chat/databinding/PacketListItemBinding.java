/*
 * Binds the packet_list_item layout, holding its eight child views, two ImageViews, a
 * RoundedImageView, a LinearLayout and four TextViews, as final public fields next to the
 * LinearLayout root. inflate builds the tree from the layout resource and passes it to bind, which
 * looks up each id in declaration order. The first absent id stops the lookups and is reported in
 * a NullPointerException; if all are present, the private constructor stores them and the binding
 * is complete.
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

public final class PacketListItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout packageBg;

  @NonNull
  public final TextView packageStatus;

  @NonNull
  public final TextView packageText;

  @NonNull
  public final TextView packageTips;

  @NonNull
  public final ImageView triangle;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView username;

  /**
   * Only bind constructs instances, so all eight views and the root are known to be non-null here.
   */
  private PacketListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout packageBg, @NonNull TextView packageStatus,
      @NonNull TextView packageText, @NonNull TextView packageTips, @NonNull ImageView triangle,
      @NonNull RoundedImageView userAvatar, @NonNull TextView username) {
    this.rootView = rootView;
    this.icon = icon;
    this.packageBg = packageBg;
    this.packageStatus = packageStatus;
    this.packageText = packageText;
    this.packageTips = packageTips;
    this.triangle = triangle;
    this.userAvatar = userAvatar;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PacketListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attaching, so the
    // root is left without layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PacketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching happens only in the addView below, while the parent
    // still shapes the root's layout parameters; when attachToParent is true, parent has to be
    // non-null.
    View root = inflater.inflate(R.layout.packet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PacketListItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // Each null lookup breaks to the throw below, skipping the return, so an instance exists only
    // when all eight ids resolve.
    missingId: {
      id = R.id.icon;
      // findChildViewById returns its result as the declared type, so a view with this id that is
      // not an ImageView throws ClassCastException rather than taking the missing-view path.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.packageBg;
      LinearLayout packageBg = ViewBindings.findChildViewById(rootView, id);
      if (packageBg == null) {
        break missingId;
      }

      id = R.id.packageStatus;
      TextView packageStatus = ViewBindings.findChildViewById(rootView, id);
      if (packageStatus == null) {
        break missingId;
      }

      id = R.id.packageText;
      TextView packageText = ViewBindings.findChildViewById(rootView, id);
      if (packageText == null) {
        break missingId;
      }

      id = R.id.packageTips;
      TextView packageTips = ViewBindings.findChildViewById(rootView, id);
      if (packageTips == null) {
        break missingId;
      }

      id = R.id.triangle;
      ImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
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

      // The root is cast to LinearLayout here, so a tree with any other root type fails with
      // ClassCastException.
      return new PacketListItemBinding((LinearLayout) rootView, icon, packageBg, packageStatus,
          packageText, packageTips, triangle, userAvatar, username);
    }
    // Reached only after a break, with id naming the first absent view; if icon through
    // packageTips are found but triangle is missing, the message names R.id.triangle and
    // userAvatar and username are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
