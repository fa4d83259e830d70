/*
 * Binds the views of the game_mine_fragment layout into one object rooted at a FrameLayout, with
 * thirty-five public fields for child views that include layout boxes, text views, two EditText
 * fields, a CheckBox, an ImageView, a SwipeRefreshLayout and custom views from the base package.
 * Both inflate methods end in bind, which callers may also use on a view inflated elsewhere. bind
 * looks up all thirty-five children by id in a fixed order, stops at the first one it cannot find
 * and throws with that id's resource name, and otherwise passes every view to the private
 * constructor. Because no other path creates an instance, every field of a binding is non-null.
 */
package com.telsalia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.game.R;

public final class GameMineFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout; bind casts the given root to that class, so a layout
   * whose root is another class throws ClassCastException.
   */
  private final FrameLayout rootView;

  public final LinearLayout aboutGroup;

  public final LinearLayout aboutUsBox;

  public final LinearLayout agreementBox;

  public final CustomTextView allAssets;

  public final LinearLayout allAssetsBox;

  public final CustomTextView allStore;

  public final LinearLayout allStoreBox;

  public final RoundedImageView avatar;

  public final LinearLayout bonusBox;

  public final TextView bonusReward;

  public final CustomTextView btnLogin;

  public final LinearLayout dayBox;

  /**
   * Declared as plain View, so any view class under this id is accepted without a cast failure.
   */
  public final View line;

  public final LinearLayout masterBox;

  public final CustomTextView masterUid;

  public final ImageView mineTeam;

  public final CustomTextView nickname;

  public final LinearLayout openVip;

  public final LinearLayout overView;

  /**
   * The EditText for this id; reading or writing its text is left to whoever holds the binding.
   */
  public final EditText password;

  public final LinearLayout passwordBox;

  public final LinearLayout privacyBox;

  public final CheckBox regRule;

  public final CustomTextView regRuleUrlA;

  public final CustomTextView regRuleUrlB;

  public final IconFontView setting;

  public final LinearLayout signBox;

  public final TextView signReward;

  /**
   * A SwipeRefreshLayout found by id like the rest, so it sits somewhere below the FrameLayout
   * root and is not the root itself.
   */
  public final SwipeRefreshLayout swipeRefresh;

  public final LinearLayout taskBox;

  public final TextView userID;

  public final EditText username;

  public final LinearLayout usernameBox;

  public final LinearLayout vipBox;

  public final LinearLayout weChatLogin;

  /**
   * Thirty-six parameters, the root first and then the children in the same alphabetical order
   * bind uses; private, so only bind can call it, and only with views it has already checked for
   * null.
   */
  private GameMineFragmentBinding(FrameLayout rootView, LinearLayout aboutGroup,
      LinearLayout aboutUsBox, LinearLayout agreementBox, CustomTextView allAssets,
      LinearLayout allAssetsBox, CustomTextView allStore, LinearLayout allStoreBox,
      RoundedImageView avatar, LinearLayout bonusBox, TextView bonusReward, CustomTextView btnLogin,
      LinearLayout dayBox, View line, LinearLayout masterBox, CustomTextView masterUid,
      ImageView mineTeam, CustomTextView nickname, LinearLayout openVip, LinearLayout overView,
      EditText password, LinearLayout passwordBox, LinearLayout privacyBox, CheckBox regRule,
      CustomTextView regRuleUrlA, CustomTextView regRuleUrlB, IconFontView setting,
      LinearLayout signBox, TextView signReward, SwipeRefreshLayout swipeRefresh,
      LinearLayout taskBox, TextView userID, EditText username, LinearLayout usernameBox,
      LinearLayout vipBox, LinearLayout weChatLogin) {
    this.rootView = rootView;
    this.aboutGroup = aboutGroup;
    this.aboutUsBox = aboutUsBox;
    this.agreementBox = agreementBox;
    this.allAssets = allAssets;
    this.allAssetsBox = allAssetsBox;
    this.allStore = allStore;
    this.allStoreBox = allStoreBox;
    this.avatar = avatar;
    this.bonusBox = bonusBox;
    this.bonusReward = bonusReward;
    this.btnLogin = btnLogin;
    this.dayBox = dayBox;
    this.line = line;
    this.masterBox = masterBox;
    this.masterUid = masterUid;
    this.mineTeam = mineTeam;
    this.nickname = nickname;
    this.openVip = openVip;
    this.overView = overView;
    this.password = password;
    this.passwordBox = passwordBox;
    this.privacyBox = privacyBox;
    this.regRule = regRule;
    this.regRuleUrlA = regRuleUrlA;
    this.regRuleUrlB = regRuleUrlB;
    this.setting = setting;
    this.signBox = signBox;
    this.signReward = signReward;
    this.swipeRefresh = swipeRefresh;
    this.taskBox = taskBox;
    this.userID = userID;
    this.username = username;
    this.usernameBox = usernameBox;
    this.vipBox = vipBox;
    this.weChatLogin = weChatLogin;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static GameMineFragmentBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static GameMineFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; the parent
    // only supplies layout params, and the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.game_mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the thirty-five ids with the expected classes; the root
   * must also be a FrameLayout for the final cast.
   */
  public static GameMineFragmentBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every lookup stores its id first, then breaks out of this labelled block on null, so when
    // control leaves the block early id names the view that was missing; the block ends with a
    // return, so the throw below is reached only on that path.
    missingId: {
      id = R.id.aboutGroup;
      // The generic lookup casts the found view to the declared type, so a view under this id with
      // an incompatible class throws ClassCastException instead of breaking out.
      LinearLayout aboutGroup = ViewBindings.findChildViewById(rootView, id);
      if (aboutGroup == null) {
        break missingId;
      }

      id = R.id.aboutUsBox;
      LinearLayout aboutUsBox = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsBox == null) {
        break missingId;
      }

      id = R.id.agreementBox;
      LinearLayout agreementBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementBox == null) {
        break missingId;
      }

      id = R.id.allAssets;
      CustomTextView allAssets = ViewBindings.findChildViewById(rootView, id);
      if (allAssets == null) {
        break missingId;
      }

      id = R.id.allAssetsBox;
      LinearLayout allAssetsBox = ViewBindings.findChildViewById(rootView, id);
      if (allAssetsBox == null) {
        break missingId;
      }

      id = R.id.allStore;
      CustomTextView allStore = ViewBindings.findChildViewById(rootView, id);
      if (allStore == null) {
        break missingId;
      }

      id = R.id.allStoreBox;
      LinearLayout allStoreBox = ViewBindings.findChildViewById(rootView, id);
      if (allStoreBox == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bonusBox;
      LinearLayout bonusBox = ViewBindings.findChildViewById(rootView, id);
      if (bonusBox == null) {
        break missingId;
      }

      id = R.id.bonusReward;
      TextView bonusReward = ViewBindings.findChildViewById(rootView, id);
      if (bonusReward == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      CustomTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.dayBox;
      LinearLayout dayBox = ViewBindings.findChildViewById(rootView, id);
      if (dayBox == null) {
        break missingId;
      }

      // Because line is typed as View, this lookup can only fail when no view has the id at all.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.masterBox;
      LinearLayout masterBox = ViewBindings.findChildViewById(rootView, id);
      if (masterBox == null) {
        break missingId;
      }

      id = R.id.masterUid;
      CustomTextView masterUid = ViewBindings.findChildViewById(rootView, id);
      if (masterUid == null) {
        break missingId;
      }

      id = R.id.mineTeam;
      ImageView mineTeam = ViewBindings.findChildViewById(rootView, id);
      if (mineTeam == null) {
        break missingId;
      }

      id = R.id.nickname;
      CustomTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.openVip;
      LinearLayout openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.overView;
      LinearLayout overView = ViewBindings.findChildViewById(rootView, id);
      if (overView == null) {
        break missingId;
      }

      // password and username are looked up as EditText, so a plain TextView under either id would
      // fail the cast.
      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordBox;
      LinearLayout passwordBox = ViewBindings.findChildViewById(rootView, id);
      if (passwordBox == null) {
        break missingId;
      }

      // Example: if every view through passwordBox is found but privacyBox is missing, id ends as
      // R.id.privacyBox and the thirteen lookups after it, regRule through weChatLogin, never run,
      // so further missing views surface only on later runs once this one is present.
      id = R.id.privacyBox;
      LinearLayout privacyBox = ViewBindings.findChildViewById(rootView, id);
      if (privacyBox == null) {
        break missingId;
      }

      id = R.id.regRule;
      CheckBox regRule = ViewBindings.findChildViewById(rootView, id);
      if (regRule == null) {
        break missingId;
      }

      id = R.id.regRuleUrlA;
      CustomTextView regRuleUrlA = ViewBindings.findChildViewById(rootView, id);
      if (regRuleUrlA == null) {
        break missingId;
      }

      id = R.id.regRuleUrlB;
      CustomTextView regRuleUrlB = ViewBindings.findChildViewById(rootView, id);
      if (regRuleUrlB == null) {
        break missingId;
      }

      id = R.id.setting;
      IconFontView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.signBox;
      LinearLayout signBox = ViewBindings.findChildViewById(rootView, id);
      if (signBox == null) {
        break missingId;
      }

      id = R.id.signReward;
      TextView signReward = ViewBindings.findChildViewById(rootView, id);
      if (signReward == null) {
        break missingId;
      }

      // The SwipeRefreshLayout class comes from the AndroidX library, so a view under this id must
      // be that class or a subclass for the cast to succeed.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.taskBox;
      LinearLayout taskBox = ViewBindings.findChildViewById(rootView, id);
      if (taskBox == null) {
        break missingId;
      }

      id = R.id.userID;
      TextView userID = ViewBindings.findChildViewById(rootView, id);
      if (userID == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernameBox;
      LinearLayout usernameBox = ViewBindings.findChildViewById(rootView, id);
      if (usernameBox == null) {
        break missingId;
      }

      id = R.id.vipBox;
      LinearLayout vipBox = ViewBindings.findChildViewById(rootView, id);
      if (vipBox == null) {
        break missingId;
      }

      id = R.id.weChatLogin;
      LinearLayout weChatLogin = ViewBindings.findChildViewById(rootView, id);
      if (weChatLogin == null) {
        break missingId;
      }

      // Arguments bind to constructor parameters by position, and many are LinearLayout or
      // CustomTextView, so swapping two of the same type would still compile but put views in the
      // wrong fields.
      return new GameMineFragmentBinding((FrameLayout) rootView, aboutGroup, aboutUsBox,
          agreementBox, allAssets, allAssetsBox, allStore, allStoreBox, avatar, bonusBox,
          bonusReward, btnLogin, dayBox, line, masterBox, masterUid, mineTeam, nickname, openVip,
          overView, password, passwordBox, privacyBox, regRule, regRuleUrlA, regRuleUrlB, setting,
          signBox, signReward, swipeRefresh, taskBox, userID, username, usernameBox, vipBox,
          weChatLogin);
    }
    // getResourceName gives a package:id/name string, for instance ending in id/privacyBox in the
    // example above, so the message names the view rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
