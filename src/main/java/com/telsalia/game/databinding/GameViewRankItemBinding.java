/*
 * Wraps the game_view_rank_item layout, a LinearLayout root with a divider View and three
 * TextViews, in typed fields. Callers either inflate through one of the two overloads or pass an
 * existing root to bind. Both paths end in bind, which resolves line, nickname, reward and step in
 * that order and stops at the first one that is absent.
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

public final class GameViewRankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemBox;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView step;

  private GameViewRankItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemBox,
      @NonNull View line, @NonNull TextView nickname, @NonNull TextView reward,
      @NonNull TextView step) {
    this.rootView = rootView;
    this.itemBox = itemBox;
    this.line = line;
    this.nickname = nickname;
    this.reward = reward;
    this.step = step;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameViewRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameViewRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while deferring attachment gives the root layout parameters sized for that
    // parent, even when the caller attaches it later.
    View root = inflater.inflate(R.layout.game_view_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameViewRankItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // itemBox is the same object as the root view, so it needs no lookup or null check and is
      // never reported as missing.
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

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      return new GameViewRankItemBinding((LinearLayout) rootView, itemBox, line, nickname, reward,
          step);
    }
    // This line is reached only through a break, so id holds the last id tried. With line and
    // nickname present but reward absent, the message ends with the reward resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
