/*
 * Holds typed references to the views of the game_home_item layout, so callers reach them without
 * repeated ID lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up nine child views by ID in a fixed order and builds an instance only when every one is
 * found. Once built, an instance never changes, since all fields are final and set once in the
 * private constructor.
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

public final class GameHomeItemBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the inflated layout. It stays private and is reached through
   * getRoot; bind sets it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adName;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView avgMoney;

  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView firstDesc;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView showMoney;

  @NonNull
  public final TextView trialInfo;

  /**
   * Private so that instances come only from bind, which has already checked every view for null
   * before calling it.
   */
  private GameHomeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView adName,
      @NonNull RoundedImageView avatar, @NonNull TextView avgMoney, @NonNull TextView btnJoin,
      @NonNull TextView endTime, @NonNull TextView firstDesc, @NonNull TextView intro,
      @NonNull TextView showMoney, @NonNull TextView trialInfo) {
    this.rootView = rootView;
    this.adName = adName;
    this.avatar = avatar;
    this.avgMoney = avgMoney;
    this.btnJoin = btnJoin;
    this.endTime = endTime;
    this.firstDesc = firstDesc;
    this.intro = intro;
    this.showMoney = showMoney;
    this.trialInfo = trialInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root gets no layout params from a container and is not attached anywhere;
   * the caller adds it later.
   */
  @NonNull
  public static GameHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are generated for it.
   * Attaching is left to the explicit addView below, so attachToParent true needs a non-null
   * parent or addView throws NullPointerException.
   */
  @NonNull
  public static GameHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its ID in id before the lookup, so a break leaves id naming the view that was
   * absent, and only the first missing view in lookup order is reported. For example, if adName is
   * found but avatar is not, id holds R.id.avatar and the message carries that resource name.
   */
  @NonNull
  public static GameHomeItemBinding bind(@NonNull View rootView) {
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

      id = R.id.avgMoney;
      TextView avgMoney = ViewBindings.findChildViewById(rootView, id);
      if (avgMoney == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      TextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.firstDesc;
      TextView firstDesc = ViewBindings.findChildViewById(rootView, id);
      if (firstDesc == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.showMoney;
      TextView showMoney = ViewBindings.findChildViewById(rootView, id);
      if (showMoney == null) {
        break missingId;
      }

      id = R.id.trialInfo;
      TextView trialInfo = ViewBindings.findChildViewById(rootView, id);
      if (trialInfo == null) {
        break missingId;
      }

      // The cast assumes the given root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new GameHomeItemBinding((LinearLayout) rootView, adName, avatar, avgMoney, btnJoin,
          endTime, firstDesc, intro, showMoney, trialInfo);
    }
    // Reached only through a break, so id is the ID whose lookup returned null; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
