/*
 * Gives typed access to the views of the game_show_item layout, whose root is a RelativeLayout.
 * bind resolves the required children in a fixed order and builds the binding through the private
 * constructor. The first child that cannot be found ends bind with a NullPointerException naming
 * its id. The inflate overloads create the tree and hand its root to bind.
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

public final class GameShowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout infoBox;

  /**
   * Refers to the same RelativeLayout as rootView; bind sets it with a cast of the root instead of
   * a child search.
   */
  @NonNull
  public final RelativeLayout itemBox;

  /**
   * Declared as a plain View, so any view class with this id passes the lookup without a cast
   * error.
   */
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

  /**
   * Only bind calls this, with every argument already checked for null.
   */
  private GameShowItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout infoBox,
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
  public static GameShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is built detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape the root's layout params. Attaching happens below, and only
    // when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.game_show_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameShowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id first, so when a break exits the block, id names the child that was
    // not found.
    missingId: {
      id = R.id.infoBox;
      LinearLayout infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      // id is not updated for this cast. A root that is not a RelativeLayout therefore fails here
      // with a ClassCastException, not with the missing-view message.
      RelativeLayout itemBox = (RelativeLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nickname;
      // The generic lookup casts to TextView at this assignment, so a view with this id of another
      // class fails with a ClassCastException.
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

      return new GameShowItemBinding((RelativeLayout) rootView, infoBox, itemBox, line, nickname,
          progress, reward, rewardGet, step);
    }
    // Only the earliest miss is reported: if both reward and step are absent, the message names
    // reward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
