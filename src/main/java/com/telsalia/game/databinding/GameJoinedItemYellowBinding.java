/*
 * Binds the game_joined_item_yellow layout, a LinearLayout root with six child views. inflate
 * builds the tree and passes it to bind. bind looks each view up by ID in a fixed order and builds
 * the instance only when every one is present; otherwise it throws naming the first missing ID.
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

public final class GameJoinedItemYellowBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot.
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
   * Called only from bind, once all six views have been found.
   */
  private GameJoinedItemYellowBinding(@NonNull LinearLayout rootView, @NonNull TextView adName,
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
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static GameJoinedItemYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; the optional addView does, and it needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static GameJoinedItemYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_joined_item_yellow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block works as a single exit for any failed lookup. Because id is assigned just
   * before each search, it still holds that view's ID after the break. If both intro and issue
   * were missing, only intro would be reported.
   */
  @NonNull
  public static GameJoinedItemYellowBinding bind(@NonNull View rootView) {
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

      // The root is cast to LinearLayout; a different root type fails with ClassCastException.
      return new GameJoinedItemYellowBinding((LinearLayout) rootView, adName, avatar, btnJoin,
          earnMoney, intro, issue);
    }
    // Turns the remembered ID into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
