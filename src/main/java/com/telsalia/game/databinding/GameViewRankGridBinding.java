/*
 * Wraps the game_view_rank_grid layout, whose LinearLayout root carries a MyGridView, a divider
 * View and two TextViews, in typed fields. The inflate overloads build the tree and hand it to
 * bind, which checks the required children in a fixed order and throws on the first one that is
 * absent. The root is exposed twice, through getRoot() and through the itemBox field.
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

import com.telsalia.base.view.MyGridView;
import com.telsalia.game.R;

public final class GameViewRankGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gridRank;

  @NonNull
  public final LinearLayout itemBox;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView step;

  private GameViewRankGridBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gridRank,
      @NonNull LinearLayout itemBox, @NonNull View line, @NonNull TextView nickname,
      @NonNull TextView step) {
    this.rootView = rootView;
    this.gridRank = gridRank;
    this.itemBox = itemBox;
    this.line = line;
    this.nickname = nickname;
    this.step = step;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameViewRankGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameViewRankGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so every caller goes through the same bind path. When
    // attachToParent is true the root is added to parent here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.game_view_rank_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameViewRankGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id names the missing view. For
      // example, if gridRank and line are found but nickname is not, the message names nickname
      // and step is never looked up.
      id = R.id.gridRank;
      MyGridView gridRank = ViewBindings.findChildViewById(rootView, id);
      if (gridRank == null) {
        break missingId;
      }

      // itemBox is the root itself, cast rather than looked up, so it is never reported as
      // missing.
      LinearLayout itemBox = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      return new GameViewRankGridBinding((LinearLayout) rootView, gridRank, itemBox, line, nickname,
          step);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
