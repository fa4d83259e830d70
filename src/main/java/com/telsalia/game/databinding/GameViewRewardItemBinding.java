/*
 * Wraps the game_view_reward_item layout, whose root is a RelativeLayout, in typed fields for an
 * info container, a divider, four TextViews and an ImageView. The inflate overloads create the
 * view tree and then call bind, which also accepts roots inflated elsewhere. Lookups run in a
 * fixed order, and the first absent child ends binding with an exception that names its resource.
 * The itemBox field and getRoot() return the same RelativeLayout.
 */
package com.telsalia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.game.R;

public final class GameViewRewardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout infoBox;

  @NonNull
  public final RelativeLayout itemBox;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView reward;

  @NonNull
  public final ImageView rewardGet;

  @NonNull
  public final TextView step;

  private GameViewRewardItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout infoBox,
      @NonNull RelativeLayout itemBox, @NonNull View line, @NonNull TextView nickname,
      @NonNull TextView progress, @NonNull TextView reward, @NonNull ImageView rewardGet,
      @NonNull TextView step) {
    this.rootView = rootView;
    this.infoBox = infoBox;
    this.itemBox = itemBox;
    this.line = line;
    this.nickname = nickname;
    this.progress = progress;
    this.reward = reward;
    this.rewardGet = rewardGet;
    this.step = step;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameViewRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameViewRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with parent used only to supply layout parameters. When
    // attachToParent is true the root is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.game_view_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameViewRewardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // infoBox is looked up first, so when several children are missing the message names infoBox
      // rather than a later one.
      id = R.id.infoBox;
      LinearLayout infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      // itemBox is the root cast to RelativeLayout rather than a child lookup, so it is never
      // reported as missing. A root of another type throws ClassCastException here, after infoBox
      // has been found.
      RelativeLayout itemBox = (RelativeLayout) rootView;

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

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.rewardGet;
      ImageView rewardGet = ViewBindings.findChildViewById(rootView, id);
      if (rewardGet == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      return new GameViewRewardItemBinding((RelativeLayout) rootView, infoBox, itemBox, line,
          nickname, progress, reward, rewardGet, step);
    }
    // id holds the last id assigned before the break. For example, if infoBox, line, nickname and
    // progress are found but reward is absent, the message names the reward resource and rewardGet
    // and step are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
