/*
 * Binds the views of the game_list_item layout into one object whose root is a LinearLayout and
 * whose eleven public fields hold child views found by id. Both inflate methods end in bind, and
 * callers holding an already inflated view can call bind directly. bind builds the object only
 * when every child is found, so each field of a returned binding is non-null; the first missing id
 * aborts with an exception naming it.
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

public final class GameListItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind fills it by casting the view it was given, so a root that is not
   * a LinearLayout fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final LinearLayout actionBox;

  public final TextView adName;

  public final RoundedImageView avatar;

  public final TextView award;

  public final TextView btnJoin;

  public final TextView day;

  public final TextView fan;

  public final LinearLayout infoBox;

  public final TextView intro;

  public final TextView newGame;

  public final TextView showMoney;

  /**
   * Private, so bind is the only way to build an instance, which is what keeps every field
   * non-null.
   */
  private GameListItemBinding(LinearLayout rootView, LinearLayout actionBox, TextView adName,
      RoundedImageView avatar, TextView award, TextView btnJoin, TextView day, TextView fan,
      LinearLayout infoBox, TextView intro, TextView newGame, TextView showMoney) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.adName = adName;
    this.avatar = avatar;
    this.award = award;
    this.btnJoin = btnJoin;
    this.day = day;
    this.fan = fan;
    this.infoBox = infoBox;
    this.intro = intro;
    this.newGame = newGame;
    this.showMoney = showMoney;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GameListItemBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  public static GameListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root; attaching
    // is done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.game_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameListItemBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in alphabetical order of id name; a null result breaks out of this labelled
    // block, and since the block ends in a return, the code after it runs only when a view is
    // missing.
    missingId: {
      id = R.id.actionBox;
      // findChildViewById is generic, so the result is cast to the declared type here; a view with
      // this id but another class throws ClassCastException instead of breaking out.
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

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.newGame;
      TextView newGame = ViewBindings.findChildViewById(rootView, id);
      if (newGame == null) {
        break missingId;
      }

      id = R.id.showMoney;
      TextView showMoney = ViewBindings.findChildViewById(rootView, id);
      if (showMoney == null) {
        break missingId;
      }

      // Arguments match the constructor by position, and several share a type, so swapping two
      // would still compile but bind the wrong views.
      return new GameListItemBinding((LinearLayout) rootView, actionBox, adName, avatar, award,
          btnJoin, day, fan, infoBox, intro, newGame, showMoney);
    }
    // Example: if actionBox and adName are found but avatar is not, id still holds R.id.avatar,
    // and getResourceName turns it into a package:id/avatar name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
