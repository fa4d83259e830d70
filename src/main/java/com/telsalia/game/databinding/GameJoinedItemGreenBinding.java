/*
 * Gives typed access to the six child views of the game_joined_item_green layout under a
 * LinearLayout root. Both inflate overloads create the tree and return the result of bind. bind
 * resolves each view in a fixed order and throws on the first one that is absent. A returned
 * instance therefore has every field non-null.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.game.R;

public final class GameJoinedItemGreenBinding implements ViewBinding {
  /**
   * LinearLayout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adName;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final TextView earnMoney;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView issue;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private GameJoinedItemGreenBinding(@NonNull LinearLayout rootView, @NonNull TextView adName,
      @NonNull RoundedImageView avatar, @NonNull TextView btnJoin, @NonNull TextView earnMoney,
      @NonNull TextView intro, @NonNull TextView issue) {
    this.rootView = rootView;
    this.adName = adName;
    this.avatar = avatar;
    this.btnJoin = btnJoin;
    this.earnMoney = earnMoney;
    this.intro = intro;
    this.issue = issue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller places the root itself.
   */
  @NonNull
  public static GameJoinedItemGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is always done here rather than by the inflater. attachToParent true with a null
   * parent makes addView throw NullPointerException.
   */
  @NonNull
  public static GameJoinedItemGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_joined_item_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are found in the order adName, avatar, btnJoin, earnMoney, intro, issue. id is written
   * before each lookup, so a break leaves it naming the first absent view. For example, if btnJoin
   * is missing, intro and issue are never searched.
   */
  @NonNull
  public static GameJoinedItemGreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adName;
      TextView adName = ViewBindings.findChildViewById(rootView, id);
      if (adName == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      TextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.earnMoney;
      TextView earnMoney = ViewBindings.findChildViewById(rootView, id);
      if (earnMoney == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.issue;
      TextView issue = ViewBindings.findChildViewById(rootView, id);
      if (issue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new GameJoinedItemGreenBinding((LinearLayout) rootView, adName, avatar, btnJoin,
          earnMoney, intro, issue);
    }
    // Only a break reaches here, so id is the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
