/*
 * Binds the dialog_packet_video layout, giving typed access to a central FrameLayout, a close
 * ImageView and the root as main. inflate hands its result to bind, which checks the two child IDs
 * and then wraps the root.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;

public final class DialogPacketVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dialogCenter;

  @NonNull
  public final ImageView dialogClose;

  /**
   * Same object as the root returned by getRoot; bind assigns it from the root rather than by
   * lookup.
   */
  @NonNull
  public final LinearLayout main;

  private DialogPacketVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dialogCenter, @NonNull ImageView dialogClose,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.dialogCenter = dialogCenter;
    this.dialogClose = dialogClose;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPacketVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPacketVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent only for layout params. Adding it is left to the flag,
    // so bind always sees the layout root.
    View root = inflater.inflate(R.layout.dialog_packet_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPacketVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.dialogCenter;
      FrameLayout dialogCenter = ViewBindings.findChildViewById(rootView, id);
      if (dialogCenter == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      // No lookup is needed for main, so it cannot cause a missing-view failure. The cast requires
      // the root element to be a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new DialogPacketVideoBinding((LinearLayout) rootView, dialogCenter, dialogClose, main);
    }
    // id holds whichever of dialogCenter or dialogClose was tried last, so the message names the
    // absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
