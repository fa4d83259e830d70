/*
 * Gives typed access to the views of the game_show_header layout: a text view and two nested
 * LinearLayouts. bind checks the three children in a fixed order and builds the binding only when
 * all three are found. Otherwise it throws a NullPointerException that names the first missing id.
 * The inflate overloads only create the tree and attach it if asked.
 */
package com.telsalia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.game.R;

public final class GameShowHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameTips;

  @NonNull
  public final LinearLayout warningBox;

  @NonNull
  public final LinearLayout warningBoxTask;

  /**
   * Reached only from bind, after every child was found.
   */
  private GameShowHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView gameTips,
      @NonNull LinearLayout warningBox, @NonNull LinearLayout warningBoxTask) {
    this.rootView = rootView;
    this.gameTips = gameTips;
    this.warningBox = warningBox;
    this.warningBoxTask = warningBoxTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameShowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameShowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached here. If attachToParent is
    // true, a null parent makes addView fail.
    View root = inflater.inflate(R.layout.game_show_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameShowHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before it searches, so the failing id survives the break. The order
    // matters for the message: gameTips is tested first, then warningBox, then warningBoxTask.
    missingId: {
      id = R.id.gameTips;
      TextView gameTips = ViewBindings.findChildViewById(rootView, id);
      if (gameTips == null) {
        break missingId;
      }

      id = R.id.warningBox;
      LinearLayout warningBox = ViewBindings.findChildViewById(rootView, id);
      if (warningBox == null) {
        break missingId;
      }

      id = R.id.warningBoxTask;
      LinearLayout warningBoxTask = ViewBindings.findChildViewById(rootView, id);
      if (warningBoxTask == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout raises
      // a ClassCastException rather than the missing-view error.
      return new GameShowHeaderBinding((LinearLayout) rootView, gameTips, warningBox,
          warningBoxTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
