/*
 * Gives typed access to the views of the game_view_activity layout, which has a LinearLayout at
 * its root. It also exposes the banner, the download area and the tab pager. Both inflate
 * overloads build the view tree and delegate to bind. bind checks eighteen child ids one at a time
 * and takes main directly from the root. When any child is absent, bind throws a
 * NullPointerException naming the first absent id and never reaches the constructor. So every
 * public field of a returned binding is a view from that same tree.
 */
package com.telsalia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class GameViewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adName;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundedImageView bannerIcon;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final TextView btnDown;

  @NonNull
  public final FrameLayout dayRankBox;

  @NonNull
  public final LinearLayout downBox;

  @NonNull
  public final TextView downStatus;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView intro;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching beneath it.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final IconFontView menu;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView showMoney;

  @NonNull
  public final TextView showUnit;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CustomTextView title;

  /**
   * The private constructor is called only by bind, once all eighteen lookups and the root cast
   * have succeeded. No argument reaching it can be null.
   */
  private GameViewActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView adName,
      @NonNull AppBarLayout appBar, @NonNull RoundedImageView avatar, @NonNull ImageView back,
      @NonNull RoundedImageView bannerIcon, @NonNull TextView bannerText,
      @NonNull TextView btnDown, @NonNull FrameLayout dayRankBox, @NonNull LinearLayout downBox,
      @NonNull TextView downStatus, @NonNull TextView endTime, @NonNull TextView intro,
      @NonNull LinearLayout main, @NonNull IconFontView menu, @NonNull ViewPager pager,
      @NonNull TextView showMoney, @NonNull TextView showUnit, @NonNull TabLayout tabs,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.adName = adName;
    this.appBar = appBar;
    this.avatar = avatar;
    this.back = back;
    this.bannerIcon = bannerIcon;
    this.bannerText = bannerText;
    this.btnDown = btnDown;
    this.dayRankBox = dayRankBox;
    this.downBox = downBox;
    this.downStatus = downStatus;
    this.endTime = endTime;
    this.intro = intro;
    this.main = main;
    this.menu = menu;
    this.pager = pager;
    this.showMoney = showMoney;
    this.showUnit = showUnit;
    this.tabs = tabs;
    this.title = title;
  }

  /**
   * Returns the root typed as LinearLayout, which narrows the View result declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can make layout params for the root. Attaching is a
    // separate step below. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.game_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameViewActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before every lookup, so whichever break fires leaves id set to the child that
    // was missing. The return at the end of the block is the only way out without a break.
    missingId: {
      id = R.id.adName;
      TextView adName = ViewBindings.findChildViewById(rootView, id);
      if (adName == null) {
        break missingId;
      }

      // The layout id app_bar fills the field appBar. Search for app_bar, not appBar, when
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

      id = R.id.bannerIcon;
      // The lookup is generic and casts to RoundedImageView at this assignment. A view with this
      // id but another class fails with a ClassCastException here, not with the missing-view
      // message.
      RoundedImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.bannerText;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.btnDown;
      TextView btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.dayRankBox;
      FrameLayout dayRankBox = ViewBindings.findChildViewById(rootView, id);
      if (dayRankBox == null) {
        break missingId;
      }

      id = R.id.downBox;
      LinearLayout downBox = ViewBindings.findChildViewById(rootView, id);
      if (downBox == null) {
        break missingId;
      }

      id = R.id.downStatus;
      TextView downStatus = ViewBindings.findChildViewById(rootView, id);
      if (downStatus == null) {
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

      // Unlike the lookups, this cast sets no id. A root that is not a LinearLayout fails with a
      // ClassCastException instead of the missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.menu;
      IconFontView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.showMoney;
      TextView showMoney = ViewBindings.findChildViewById(rootView, id);
      if (showMoney == null) {
        break missingId;
      }

      id = R.id.showUnit;
      TextView showUnit = ViewBindings.findChildViewById(rootView, id);
      if (showUnit == null) {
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

      return new GameViewActivityBinding((LinearLayout) rootView, adName, appBar, avatar, back,
          bannerIcon, bannerText, btnDown, dayRankBox, downBox, downStatus, endTime, intro, main,
          menu, pager, showMoney, showUnit, tabs, title);
    }
    // getResourceName returns the id in package:type/entry form. The checks follow the order
    // above: if bannerText and showUnit are both missing, only bannerText is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
