/*
 * Gives typed access to the views of the game_show_activity layout, which has a FrameLayout at its
 * root. The inflate overloads create the tree and delegate to bind. bind resolves each required
 * child in a fixed order and builds the instance through the private constructor. A missing child
 * ends bind with a NullPointerException that names the first absent id. As a result, every public
 * field of a returned binding refers to a live view in that tree.
 */
package com.telsalia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.game.R;

public final class GameShowActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adName;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView down;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView intro;

  /**
   * Holds the same FrameLayout as rootView, taken by a cast in bind rather than found among the
   * children.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final IconFontView menu;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView showMoney;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CustomTextView title;

  /**
   * Reached only from bind, after all lookups have passed, so each argument is non-null.
   */
  private GameShowActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView adName,
      @NonNull AppBarLayout appBar, @NonNull RoundedImageView avatar, @NonNull ImageView back,
      @NonNull TextView down, @NonNull TextView endTime, @NonNull TextView intro,
      @NonNull FrameLayout main, @NonNull IconFontView menu, @NonNull ViewPager pager,
      @NonNull TextView showMoney, @NonNull TabLayout tabs, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.adName = adName;
    this.appBar = appBar;
    this.avatar = avatar;
    this.back = back;
    this.down = down;
    this.endTime = endTime;
    this.intro = intro;
    this.main = main;
    this.menu = menu;
    this.pager = pager;
    this.showMoney = showMoney;
    this.tabs = tabs;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameShowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameShowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false gives the root layout params suited to parent.
    // Adding it to parent is left to the next step. If attachToParent is true, parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.game_show_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameShowActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup sets id first, so on a break id still holds the id that was not found. Falling
    // out of the block is possible only through a break.
    missingId: {
      id = R.id.adName;
      TextView adName = ViewBindings.findChildViewById(rootView, id);
      if (adName == null) {
        break missingId;
      }

      // The resource id app_bar fills the field appBar. Search for app_bar, not appBar, when
      // renaming the view in the layout.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.down;
      TextView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      // No id is recorded before this cast, so a root of another class gives a ClassCastException
      // instead of the missing-view exception.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.menu;
      IconFontView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.pager;
      // The lookup is generic and casts to ViewPager here, so a view with this id but a different
      // class fails at this line.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.showMoney;
      TextView showMoney = ViewBindings.findChildViewById(rootView, id);
      if (showMoney == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new GameShowActivityBinding((FrameLayout) rootView, adName, appBar, avatar, back, down,
          endTime, intro, main, menu, pager, showMoney, tabs, title);
    }
    // getResourceName yields the package:type/entry form of the id. For example, if menu and tabs
    // are both missing, only menu appears in the message because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
