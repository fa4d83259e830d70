/*
 * Wraps the game_view_reward_header layout, a LinearLayout root with a tips TextView and two
 * nested LinearLayouts, in typed fields. Both inflate overloads inflate the layout detached,
 * optionally add it to the given parent, and then call bind. bind looks up gameTips, warningBox
 * and warningBoxTask in that order and throws on the first one that is missing.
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

public final class GameViewRewardHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameTips;

  @NonNull
  public final LinearLayout warningBox;

  @NonNull
  public final LinearLayout warningBoxTask;

  private GameViewRewardHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView gameTips,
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
  public static GameViewRewardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameViewRewardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops inflate from attaching the root itself, so the addView below is the
    // only attach, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.game_view_reward_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameViewRewardHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is updated before each lookup, so a break carries it out to the throw. If only
      // warningBox is absent, id equals R.id.warningBox at the throw and warningBoxTask is never
      // looked up.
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

      // The root is cast to LinearLayout only after every child has been found, so a missing child
      // is reported before a root of another type would raise ClassCastException.
      return new GameViewRewardHeaderBinding((LinearLayout) rootView, gameTips, warningBox,
          warningBoxTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
