/*
 * Gives typed access to the views of the game_item_item layout, which has a LinearLayout root, one
 * RoundedImageView and seven TextViews. inflate creates the tree from the layout resource and
 * always finishes through bind. bind resolves eight child views in a fixed order. It either
 * returns a fully populated instance or throws, so no field is ever left null.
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

public final class GameItemItemBinding implements ViewBinding {
  /**
   * Root of the bound layout, exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adName;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView award;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView earnMoney;

  @NonNull
  public final TextView fan;

  @NonNull
  public final TextView newGame;

  @NonNull
  public final TextView playInfo;

  /**
   * Only bind calls this constructor, after each argument has been checked for null.
   */
  private GameItemItemBinding(@NonNull LinearLayout rootView, @NonNull TextView adName,
      @NonNull RoundedImageView avatar, @NonNull TextView award, @NonNull TextView day,
      @NonNull TextView earnMoney, @NonNull TextView fan, @NonNull TextView newGame,
      @NonNull TextView playInfo) {
    this.rootView = rootView;
    this.adName = adName;
    this.avatar = avatar;
    this.award = award;
    this.day = day;
    this.earnMoney = earnMoney;
    this.fan = fan;
    this.newGame = newGame;
    this.playInfo = playInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root carries no parent-derived layout
   * params.
   */
  @NonNull
  public static GameItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater itself; when attachToParent is true it is added
   * afterwards with addView, which needs a non-null parent.
   */
  @NonNull
  public static GameItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block acts as a shared failure exit: any lookup that returns null breaks out with
   * id still set to that view's ID. With several views missing, the earliest in the sequence from
   * adName to playInfo is the one named.
   */
  @NonNull
  public static GameItemItemBinding bind(@NonNull View rootView) {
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

      id = R.id.award;
      TextView award = ViewBindings.findChildViewById(rootView, id);
      if (award == null) {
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

      // The root is cast to LinearLayout; a root of another type throws ClassCastException instead
      // of binding.
      return new GameItemItemBinding((LinearLayout) rootView, adName, avatar, award, day, earnMoney,
          fan, newGame, playInfo);
    }
    // Only reached after a break, so id is the missing view's ID and the exception message names
    // its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
