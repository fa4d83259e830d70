/*
 * Binds the views of the game_list_item_fast layout into one object rooted at a LinearLayout, with
 * eleven public fields for child views found by id. inflate(inflater) delegates to the
 * three-argument inflate, which inflates the layout, optionally attaches it, and hands the root to
 * bind. bind resolves each child in a fixed order and constructs the binding only after all
 * lookups succeed, so a returned binding has no null fields and a missing view ends in an
 * exception naming its id.
 */
package com.telsalia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.game.R;

public final class GameListItemFastBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout; any other root class throws
   * ClassCastException before construction.
   */
  private final LinearLayout rootView;

  public final LinearLayout actionBox;

  public final TextView adName;

  public final RoundedImageView avatar;

  public final TextView award;

  public final TextView btnJoin;

  public final TextView day;

  public final TextView earnMoney;

  public final TextView fan;

  public final LinearLayout infoBox;

  public final TextView newGame;

  public final TextView playInfo;

  /**
   * Reachable only from bind, which calls it after every lookup has returned a view.
   */
  private GameListItemFastBinding(LinearLayout rootView, LinearLayout actionBox, TextView adName,
      RoundedImageView avatar, TextView award, TextView btnJoin, TextView day, TextView earnMoney,
      TextView fan, LinearLayout infoBox, TextView newGame, TextView playInfo) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.adName = adName;
    this.avatar = avatar;
    this.award = award;
    this.btnJoin = btnJoin;
    this.day = day;
    this.earnMoney = earnMoney;
    this.fan = fan;
    this.infoBox = infoBox;
    this.newGame = newGame;
    this.playInfo = playInfo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GameListItemFastBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static GameListItemFastBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself; the parent
    // still supplies layout params, and attaching happens below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.game_list_item_fast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameListItemFastBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Ids are checked alphabetically by name and the first null lookup breaks out with id still
    // holding that id, so later views are never looked up and only one missing view is reported
    // per call.
    missingId: {
      id = R.id.actionBox;
      // The generic lookup casts the found view to LinearLayout; a view of another class under
      // this id throws ClassCastException rather than reaching the missing-view path.
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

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

      id = R.id.award;
      TextView award = ViewBindings.findChildViewById(rootView, id);
      if (award == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      TextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.earnMoney;
      TextView earnMoney = ViewBindings.findChildViewById(rootView, id);
      if (earnMoney == null) {
        break missingId;
      }

      id = R.id.fan;
      TextView fan = ViewBindings.findChildViewById(rootView, id);
      if (fan == null) {
        break missingId;
      }

      id = R.id.infoBox;
      LinearLayout infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      id = R.id.newGame;
      TextView newGame = ViewBindings.findChildViewById(rootView, id);
      if (newGame == null) {
        break missingId;
      }

      id = R.id.playInfo;
      TextView playInfo = ViewBindings.findChildViewById(rootView, id);
      if (playInfo == null) {
        break missingId;
      }

      // The constructor takes its views by position and many share TextView as type, so this
      // argument order must follow the parameter list exactly.
      return new GameListItemFastBinding((LinearLayout) rootView, actionBox, adName, avatar, award,
          btnJoin, day, earnMoney, fan, infoBox, newGame, playInfo);
    }
    // Example: with actionBox through day found but earnMoney absent, id holds R.id.earnMoney and
    // the message carries its full package:id/earnMoney name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
