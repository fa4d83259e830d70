/*
 * Binds the packet_logs_item_header layout to seven required views: two LinearLayout containers,
 * four TextViews and a RoundedImageView, all found by ID under a LinearLayout root. inflate hands
 * the new tree to bind. bind either returns a fully populated holder or throws a
 * NullPointerException naming the first absent ID, so no field holds null.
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

public final class PacketLogsItemHeaderBinding implements ViewBinding {
  /**
   * getRoot returns this same instance, typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout incomeBox;

  @NonNull
  public final TextView myIncome;

  @NonNull
  public final TextView robbedNum;

  @NonNull
  public final TextView saveMoney;

  @NonNull
  public final LinearLayout stepBox;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView username;

  private PacketLogsItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout incomeBox, @NonNull TextView myIncome, @NonNull TextView robbedNum,
      @NonNull TextView saveMoney, @NonNull LinearLayout stepBox,
      @NonNull RoundedImageView userAvatar, @NonNull TextView username) {
    this.rootView = rootView;
    this.incomeBox = incomeBox;
    this.myIncome = myIncome;
    this.robbedNum = robbedNum;
    this.saveMoney = saveMoney;
    this.stepBox = stepBox;
    this.userAvatar = userAvatar;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PacketLogsItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PacketLogsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the view joins it through addView
    // below. Passing attachToParent true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.packet_logs_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PacketLogsItemHeaderBinding bind(@NonNull View rootView) {
    // Lookups run in the field order incomeBox, myIncome, robbedNum, saveMoney, stepBox,
    // userAvatar, username, and id always holds the one last attempted.
    int id;
    missingId: {
      id = R.id.incomeBox;
      LinearLayout incomeBox = ViewBindings.findChildViewById(rootView, id);
      if (incomeBox == null) {
        break missingId;
      }

      id = R.id.myIncome;
      TextView myIncome = ViewBindings.findChildViewById(rootView, id);
      if (myIncome == null) {
        break missingId;
      }

      id = R.id.robbedNum;
      TextView robbedNum = ViewBindings.findChildViewById(rootView, id);
      if (robbedNum == null) {
        break missingId;
      }

      id = R.id.saveMoney;
      TextView saveMoney = ViewBindings.findChildViewById(rootView, id);
      if (saveMoney == null) {
        break missingId;
      }

      id = R.id.stepBox;
      LinearLayout stepBox = ViewBindings.findChildViewById(rootView, id);
      if (stepBox == null) {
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
      // incomeBox and stepBox are separate LinearLayouts found by lookup, not the root.
      return new PacketLogsItemHeaderBinding((LinearLayout) rootView, incomeBox, myIncome,
          robbedNum, saveMoney, stepBox, userAvatar, username);
    }
    // Example: if stepBox is absent but the four IDs before it are found, the message names the
    // stepBox resource, and userAvatar and username are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
