/*
 * Gives typed access to the fragment_more layout: a LinearLayout root and eight LinearLayout
 * children, codeBox, dayTask, gameBox, newUser, openVip, shareBox, signBox and videoPacket. The
 * inflate overloads build the tree and hand its root to bind. bind looks up the children one by
 * one in that order, stopping at the first gap. It either returns a holder with all eight
 * references or throws a NullPointerException with that id's resource name.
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

import com.telsalia.help.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child is declared as LinearLayout. If a view with the matching id has another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout codeBox;

  @NonNull
  public final LinearLayout dayTask;

  @NonNull
  public final LinearLayout gameBox;

  @NonNull
  public final LinearLayout newUser;

  @NonNull
  public final LinearLayout openVip;

  @NonNull
  public final LinearLayout shareBox;

  @NonNull
  public final LinearLayout signBox;

  @NonNull
  public final LinearLayout videoPacket;

  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout codeBox,
      @NonNull LinearLayout dayTask, @NonNull LinearLayout gameBox, @NonNull LinearLayout newUser,
      @NonNull LinearLayout openVip, @NonNull LinearLayout shareBox, @NonNull LinearLayout signBox,
      @NonNull LinearLayout videoPacket) {
    this.rootView = rootView;
    this.codeBox = codeBox;
    this.dayTask = dayTask;
    this.gameBox = gameBox;
    this.newUser = newUser;
    this.openVip = openVip;
    this.shareBox = shareBox;
    this.signBox = signBox;
    this.videoPacket = videoPacket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.codeBox;
      // The order of checks decides the error. If codeBox is present but both dayTask and
      // videoPacket are missing, the break happens at dayTask and the later ids are never looked
      // up.
      LinearLayout codeBox = ViewBindings.findChildViewById(rootView, id);
      if (codeBox == null) {
        break missingId;
      }

      id = R.id.dayTask;
      LinearLayout dayTask = ViewBindings.findChildViewById(rootView, id);
      if (dayTask == null) {
        break missingId;
      }

      id = R.id.gameBox;
      LinearLayout gameBox = ViewBindings.findChildViewById(rootView, id);
      if (gameBox == null) {
        break missingId;
      }

      id = R.id.newUser;
      LinearLayout newUser = ViewBindings.findChildViewById(rootView, id);
      if (newUser == null) {
        break missingId;
      }

      id = R.id.openVip;
      LinearLayout openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.shareBox;
      LinearLayout shareBox = ViewBindings.findChildViewById(rootView, id);
      if (shareBox == null) {
        break missingId;
      }

      id = R.id.signBox;
      LinearLayout signBox = ViewBindings.findChildViewById(rootView, id);
      if (signBox == null) {
        break missingId;
      }

      id = R.id.videoPacket;
      LinearLayout videoPacket = ViewBindings.findChildViewById(rootView, id);
      if (videoPacket == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after every
      // child has been found.
      return new FragmentMoreBinding((LinearLayout) rootView, codeBox, dayTask, gameBox, newUser,
          openVip, shareBox, signBox, videoPacket);
    }
    // Here id is the one whose lookup returned null, turned into a name such as
    // package:id/dayTask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
