/*
 * Binds the store_mine_fragment layout, whose FrameLayout root holds thirty-seven views exposed as
 * typed fields: boxes and rows, text and edit fields, an avatar, a check box, an icon view and a
 * swipe refresh container. inflate produces the tree and passes it to bind. bind searches for
 * every child id in turn and throws a NullPointerException naming the first that is absent. Only
 * after all thirty-seven are found does it call the private constructor, so the public fields of a
 * returned binding are never null and none of them is the root itself.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.store.R;

public final class StoreMineFragmentBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the LinearLayout roots of the other store bindings, so getRoot
   * can return that type and callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout aboutUsBox;

  @NonNull
  public final LinearLayout agreementBox;

  @NonNull
  public final TextView allMoney;

  @NonNull
  public final LinearLayout allMoneyBox;

  @NonNull
  public final TextView allStock;

  @NonNull
  public final LinearLayout allStockBox;

  @NonNull
  public final LinearLayout appBox;

  @NonNull
  public final TextView appDisplayCount;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final CustomTextView btnLogin;

  @NonNull
  public final LinearLayout dayBox;

  /**
   * Declared as plain View, so any widget carrying this id passes the lookup with no type check
   * beyond View.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout masterBox;

  @NonNull
  public final CustomTextView masterUid;

  @NonNull
  public final LinearLayout mineAssets;

  @NonNull
  public final LinearLayout mineTeam;

  @NonNull
  public final LinearLayout myStore;

  @NonNull
  public final CustomTextView nickname;

  @NonNull
  public final CustomTextView openVip;

  @NonNull
  public final LinearLayout overView;

  /**
   * Both password and username are EditText, and a subclass of EditText under either id also
   * passes, since the inferred cast only needs the found view to be assignable.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final LinearLayout passwordBox;

  @NonNull
  public final LinearLayout postApply;

  @NonNull
  public final LinearLayout privacyBox;

  @NonNull
  public final CheckBox regRule;

  @NonNull
  public final CustomTextView regRuleUrlA;

  @NonNull
  public final CustomTextView regRuleUrlB;

  @NonNull
  public final IconFontView setting;

  @NonNull
  public final LinearLayout signBox;

  @NonNull
  public final TextView signReward;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout taskBox;

  @NonNull
  public final TextView userID;

  @NonNull
  public final EditText username;

  @NonNull
  public final LinearLayout usernameBox;

  @NonNull
  public final LinearLayout vipBox;

  @NonNull
  public final LinearLayout weChatLogin;

  /**
   * Parameters are positional and many share the LinearLayout, TextView or CustomTextView type.
   * Swapping two in the call from bind still compiles but ties fields to the wrong views, so keep
   * this list, the assignments below and that call in the same order.
   */
  private StoreMineFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout aboutUsBox, @NonNull LinearLayout agreementBox,
      @NonNull TextView allMoney, @NonNull LinearLayout allMoneyBox, @NonNull TextView allStock,
      @NonNull LinearLayout allStockBox, @NonNull LinearLayout appBox,
      @NonNull TextView appDisplayCount, @NonNull RoundedImageView avatar,
      @NonNull CustomTextView btnLogin, @NonNull LinearLayout dayBox, @NonNull View line,
      @NonNull LinearLayout masterBox, @NonNull CustomTextView masterUid,
      @NonNull LinearLayout mineAssets, @NonNull LinearLayout mineTeam,
      @NonNull LinearLayout myStore, @NonNull CustomTextView nickname,
      @NonNull CustomTextView openVip, @NonNull LinearLayout overView, @NonNull EditText password,
      @NonNull LinearLayout passwordBox, @NonNull LinearLayout postApply,
      @NonNull LinearLayout privacyBox, @NonNull CheckBox regRule,
      @NonNull CustomTextView regRuleUrlA, @NonNull CustomTextView regRuleUrlB,
      @NonNull IconFontView setting, @NonNull LinearLayout signBox, @NonNull TextView signReward,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout taskBox,
      @NonNull TextView userID, @NonNull EditText username, @NonNull LinearLayout usernameBox,
      @NonNull LinearLayout vipBox, @NonNull LinearLayout weChatLogin) {
    this.rootView = rootView;
    this.aboutUsBox = aboutUsBox;
    this.agreementBox = agreementBox;
    this.allMoney = allMoney;
    this.allMoneyBox = allMoneyBox;
    this.allStock = allStock;
    this.allStockBox = allStockBox;
    this.appBox = appBox;
    this.appDisplayCount = appDisplayCount;
    this.avatar = avatar;
    this.btnLogin = btnLogin;
    this.dayBox = dayBox;
    this.line = line;
    this.masterBox = masterBox;
    this.masterUid = masterUid;
    this.mineAssets = mineAssets;
    this.mineTeam = mineTeam;
    this.myStore = myStore;
    this.nickname = nickname;
    this.openVip = openVip;
    this.overView = overView;
    this.password = password;
    this.passwordBox = passwordBox;
    this.postApply = postApply;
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
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, not a lookup.
    return rootView;
  }

  @NonNull
  public static StoreMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout_ attributes are dropped, and a container that
    // later adds the view gives it default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Joining it happens through addView below, which
    // dereferences parent, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.store_mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreMineFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the search so that, after a break, the code below can name
    // exactly which view was missing. The checks run in alphabetical id order.
    missingId: {
      id = R.id.aboutUsBox;
      // findChildViewById searches the root's descendants rather than the root itself and returns
      // null when nothing matches, so the null check is what turns an absent view into the break.
      LinearLayout aboutUsBox = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsBox == null) {
        break missingId;
      }

      id = R.id.agreementBox;
      LinearLayout agreementBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementBox == null) {
        break missingId;
      }

      id = R.id.allMoney;
      TextView allMoney = ViewBindings.findChildViewById(rootView, id);
      if (allMoney == null) {
        break missingId;
      }

      id = R.id.allMoneyBox;
      LinearLayout allMoneyBox = ViewBindings.findChildViewById(rootView, id);
      if (allMoneyBox == null) {
        break missingId;
      }

      id = R.id.allStock;
      // Paired ids such as allMoney and allMoneyBox are independent lookups. Finding one says
      // nothing about the other, and each is checked on its own.
      TextView allStock = ViewBindings.findChildViewById(rootView, id);
      if (allStock == null) {
        break missingId;
      }

      id = R.id.allStockBox;
      LinearLayout allStockBox = ViewBindings.findChildViewById(rootView, id);
      if (allStockBox == null) {
        break missingId;
      }

      id = R.id.appBox;
      LinearLayout appBox = ViewBindings.findChildViewById(rootView, id);
      if (appBox == null) {
        break missingId;
      }

      id = R.id.appDisplayCount;
      TextView appDisplayCount = ViewBindings.findChildViewById(rootView, id);
      if (appDisplayCount == null) {
        break missingId;
      }

      id = R.id.avatar;
      // avatar must be a RoundedImageView or a subclass; a plain ImageView under this id throws
      // ClassCastException here instead of reaching the missing-view message.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      id = R.id.mineAssets;
      LinearLayout mineAssets = ViewBindings.findChildViewById(rootView, id);
      if (mineAssets == null) {
        break missingId;
      }

      id = R.id.mineTeam;
      LinearLayout mineTeam = ViewBindings.findChildViewById(rootView, id);
      if (mineTeam == null) {
        break missingId;
      }

      id = R.id.myStore;
      LinearLayout myStore = ViewBindings.findChildViewById(rootView, id);
      if (myStore == null) {
        break missingId;
      }

      id = R.id.nickname;
      CustomTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.openVip;
      CustomTextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.overView;
      LinearLayout overView = ViewBindings.findChildViewById(rootView, id);
      if (overView == null) {
        break missingId;
      }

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

      id = R.id.postApply;
      // The id postApply also occurs in the store_list_activity binding, but each bind searches
      // only its own root, so the two never clash.
      LinearLayout postApply = ViewBindings.findChildViewById(rootView, id);
      if (postApply == null) {
        break missingId;
      }

      id = R.id.privacyBox;
      LinearLayout privacyBox = ViewBindings.findChildViewById(rootView, id);
      if (privacyBox == null) {
        break missingId;
      }

      id = R.id.regRule;
      // The same rule holds for the check box: a CheckBox subclass passes, while another compound
      // button under this id fails the inferred cast.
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
      // regRuleUrlA is checked first, so if both are absent the error names regRuleUrlA.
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

      id = R.id.swipeRefresh;
      // The search is recursive, so views nested inside this refresh container, or inside any
      // other box, are found from the root just like direct children.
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
      // Last of the thirty-seven checks, so getting past it means every lookup returned a view.
      LinearLayout weChatLogin = ViewBindings.findChildViewById(rootView, id);
      if (weChatLogin == null) {
        break missingId;
      }

      // The root cast to FrameLayout is the only type check on the root and runs last, so a layout
      // with all children but a different root type still throws ClassCastException here.
      return new StoreMineFragmentBinding((FrameLayout) rootView, aboutUsBox, agreementBox,
          allMoney, allMoneyBox, allStock, allStockBox, appBox, appDisplayCount, avatar, btnLogin,
          dayBox, line, masterBox, masterUid, mineAssets, mineTeam, myStore, nickname, openVip,
          overView, password, passwordBox, postApply, privacyBox, regRule, regRuleUrlA, regRuleUrlB,
          setting, signBox, signReward, swipeRefresh, taskBox, userID, username, usernameBox, vipBox,
          weChatLogin);
    }
    // Reached only by a break with id set to the failed lookup. getResourceName gives the
    // package:type/entry form, so a missing avatar yields a message ending in id/avatar, and the
    // name is resolved only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
