/*
 * Gives typed access to the game_task_view_activity layout: a LinearLayout root with an app bar,
 * tabs and pager, banner, download, share and log areas, and user name, id, avatar and VIP flag
 * views. The inflate overloads build the tree and pass its root to bind. bind resolves 27 children
 * by id in alphabetical field order and reuses the root as main. It returns one holder with every
 * reference, or throws a NullPointerException naming the first id not found. Callers display
 * getRoot and reach each view through its final field.
 */
package com.telsalia.help.databinding;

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
import com.telsalia.help.R;

public final class GameTaskViewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adName;

  /**
   * Held as appBar but looked up by the resource id app_bar. Renaming either side must keep that
   * mapping in bind.
   */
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
   * main is the root LinearLayout itself, so main and getRoot refer to the same view.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * menu and title use the project's IconFontView and CustomTextView classes. The layout entries
   * with these ids must be of those classes, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final IconFontView menu;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout shareBox;

  @NonNull
  public final TextView showMoney;

  @NonNull
  public final TextView showUnit;

  /**
   * tabs and pager are bound as separate views; nothing in this holder links the TabLayout to the
   * ViewPager.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout taskLogs;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final FrameLayout userAvatarBox;

  @NonNull
  public final TextView userID;

  @NonNull
  public final TextView username;

  @NonNull
  public final LinearLayout usernameBox;

  @NonNull
  public final RoundedImageView vipFlag;

  /**
   * Only bind calls this constructor, once every lookup has returned a non-null view, so each
   * public field is never null.
   */
  private GameTaskViewActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView adName,
      @NonNull AppBarLayout appBar, @NonNull RoundedImageView avatar, @NonNull ImageView back,
      @NonNull RoundedImageView bannerIcon, @NonNull TextView bannerText,
      @NonNull TextView btnDown, @NonNull FrameLayout dayRankBox, @NonNull LinearLayout downBox,
      @NonNull TextView downStatus, @NonNull TextView endTime, @NonNull TextView intro,
      @NonNull LinearLayout main, @NonNull IconFontView menu, @NonNull ViewPager pager,
      @NonNull LinearLayout shareBox, @NonNull TextView showMoney, @NonNull TextView showUnit,
      @NonNull TabLayout tabs, @NonNull LinearLayout taskLogs, @NonNull CustomTextView title,
      @NonNull RoundedImageView userAvatar, @NonNull FrameLayout userAvatarBox,
      @NonNull TextView userID, @NonNull TextView username, @NonNull LinearLayout usernameBox,
      @NonNull RoundedImageView vipFlag) {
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
    this.shareBox = shareBox;
    this.showMoney = showMoney;
    this.showUnit = showUnit;
    this.tabs = tabs;
    this.taskLogs = taskLogs;
    this.title = title;
    this.userAvatar = userAvatar;
    this.userAvatarBox = userAvatarBox;
    this.userID = userID;
    this.username = username;
    this.usernameBox = usernameBox;
    this.vipFlag = vipFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameTaskViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTaskViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.game_task_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameTaskViewActivityBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.adName;
      // Lookups run in a fixed order starting at adName, and findChildViewById searches the views
      // below the root. When several views are missing, only the first in this order is reported.
      TextView adName = ViewBindings.findChildViewById(rootView, id);
      if (adName == null) {
        break missingId;
      }

      // The id name differs from the field name here: R.id.app_bar fills appBar.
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

      // main needs no lookup, so id still holds R.id.intro at this point. A root of another class
      // throws ClassCastException here, not the missing-id message.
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

      id = R.id.shareBox;
      LinearLayout shareBox = ViewBindings.findChildViewById(rootView, id);
      if (shareBox == null) {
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

      id = R.id.taskLogs;
      LinearLayout taskLogs = ViewBindings.findChildViewById(rootView, id);
      if (taskLogs == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userAvatarBox;
      FrameLayout userAvatarBox = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarBox == null) {
        break missingId;
      }

      id = R.id.userID;
      TextView userID = ViewBindings.findChildViewById(rootView, id);
      if (userID == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernameBox;
      LinearLayout usernameBox = ViewBindings.findChildViewById(rootView, id);
      if (usernameBox == null) {
        break missingId;
      }

      id = R.id.vipFlag;
      RoundedImageView vipFlag = ViewBindings.findChildViewById(rootView, id);
      if (vipFlag == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, so adding a view means changing
      // the field, the constructor and this call together.
      return new GameTaskViewActivityBinding((LinearLayout) rootView, adName, appBar, avatar, back,
          bannerIcon, bannerText, btnDown, dayRankBox, downBox, downStatus, endTime, intro, main,
          menu, pager, shareBox, showMoney, showUnit, tabs, taskLogs, title, userAvatar,
          userAvatarBox, userID, username, usernameBox, vipFlag);
    }
    // id is the lookup that returned null, so the message names it, for example package:id/vipFlag
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
