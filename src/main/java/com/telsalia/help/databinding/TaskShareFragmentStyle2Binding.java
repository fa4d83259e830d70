/*
 * Holds typed references to the views of the task_share_fragment_style2 layout, whose root is a
 * SwipeRefreshLayout. The inflate overloads create that view tree and hand it to bind. bind looks
 * up every required child by id, in a fixed order, and either builds one instance holding all of
 * them or throws naming the first id it could not find. Callers then read the public final fields
 * and getRoot, and these do not change after construction.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.help.R;

public final class TaskShareFragmentStyle2Binding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is the same object as swipeRefresh, because bind
   * passes rootView for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CustomTextView QQ;

  @NonNull
  public final ImageView QQIcon;

  @NonNull
  public final LinearLayout QQShare;

  @NonNull
  public final LinearLayout actionRewardBox;

  /**
   * Typed as the rounded image view from the makeramen library, so the layout's view with id
   * avatar must be of that class or the generic lookup in bind fails on the cast.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FrameLayout avatarBox;

  @NonNull
  public final LinearLayout centerBox;

  @NonNull
  public final CustomTextView chat;

  @NonNull
  public final LinearLayout consumeRewardBox;

  @NonNull
  public final LinearLayout joinRewardBox;

  @NonNull
  public final CustomTextView link;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final LinearLayout linkShare;

  @NonNull
  public final RelativeLayout masterBox;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final CustomTextView poster;

  @NonNull
  public final ImageView posterIcon;

  @NonNull
  public final LinearLayout posterShare;

  @NonNull
  public final TextView rewardActive;

  @NonNull
  public final TextView rewardExtract;

  @NonNull
  public final TextView rewardInstall;

  @NonNull
  public final TextView rewardTask;

  @NonNull
  public final TextView rewardTaskRate1;

  @NonNull
  public final TextView rewardTaskRate2;

  @NonNull
  public final CustomTextView shareCount;

  @NonNull
  public final LinearLayout shareCountBox;

  @NonNull
  public final CustomTextView shareMoney;

  @NonNull
  public final LinearLayout shareMoneyBox;

  /**
   * Not looked up by id. bind casts the root itself, so this field and getRoot return the same
   * SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomTextView uid;

  @NonNull
  public final CustomTextView weChat;

  @NonNull
  public final ImageView weChatIcon;

  @NonNull
  public final LinearLayout weChatShare;

  /**
   * Private, so instances come only from bind, and only after every view has been found. This
   * means none of the fields below is null.
   */
  private TaskShareFragmentStyle2Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CustomTextView QQ, @NonNull ImageView QQIcon, @NonNull LinearLayout QQShare,
      @NonNull LinearLayout actionRewardBox, @NonNull RoundedImageView avatar,
      @NonNull FrameLayout avatarBox, @NonNull LinearLayout centerBox, @NonNull CustomTextView chat,
      @NonNull LinearLayout consumeRewardBox, @NonNull LinearLayout joinRewardBox,
      @NonNull CustomTextView link, @NonNull ImageView linkIcon, @NonNull LinearLayout linkShare,
      @NonNull RelativeLayout masterBox, @NonNull CustomTextView name,
      @NonNull CustomTextView poster, @NonNull ImageView posterIcon,
      @NonNull LinearLayout posterShare, @NonNull TextView rewardActive,
      @NonNull TextView rewardExtract, @NonNull TextView rewardInstall, @NonNull TextView rewardTask,
      @NonNull TextView rewardTaskRate1, @NonNull TextView rewardTaskRate2,
      @NonNull CustomTextView shareCount, @NonNull LinearLayout shareCountBox,
      @NonNull CustomTextView shareMoney, @NonNull LinearLayout shareMoneyBox,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CustomTextView uid,
      @NonNull CustomTextView weChat, @NonNull ImageView weChatIcon,
      @NonNull LinearLayout weChatShare) {
    // Plain field stores in parameter order. The argument order in bind must match this signature
    // exactly, since many parameters share a type and a swap would still compile.
    this.rootView = rootView;
    this.QQ = QQ;
    this.QQIcon = QQIcon;
    this.QQShare = QQShare;
    this.actionRewardBox = actionRewardBox;
    this.avatar = avatar;
    this.avatarBox = avatarBox;
    this.centerBox = centerBox;
    this.chat = chat;
    this.consumeRewardBox = consumeRewardBox;
    this.joinRewardBox = joinRewardBox;
    this.link = link;
    this.linkIcon = linkIcon;
    this.linkShare = linkShare;
    this.masterBox = masterBox;
    this.name = name;
    this.poster = poster;
    this.posterIcon = posterIcon;
    this.posterShare = posterShare;
    this.rewardActive = rewardActive;
    this.rewardExtract = rewardExtract;
    this.rewardInstall = rewardInstall;
    this.rewardTask = rewardTask;
    this.rewardTaskRate1 = rewardTaskRate1;
    this.rewardTaskRate2 = rewardTaskRate2;
    this.shareCount = shareCount;
    this.shareCountBox = shareCountBox;
    this.shareMoney = shareMoney;
    this.shareMoneyBox = shareMoneyBox;
    this.swipeRefresh = swipeRefresh;
    this.uid = uid;
    this.weChat = weChat;
    this.weChatIcon = weChatIcon;
    this.weChatShare = weChatShare;
  }

  /**
   * Narrows the ViewBinding return type to SwipeRefreshLayout, so callers can use refresh methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root then gets no layout params from a
   * parent and must be attached by the caller, for example through setContentView.
   */
  @NonNull
  public static TaskShareFragmentStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added to it directly.
   */
  @NonNull
  public static TaskShareFragmentStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching is requested. The parent is still
    // given so the root's layout params are built for it, and the attach is done separately below.
    View root = inflater.inflate(R.layout.task_share_fragment_style2, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the view is already in the parent's hierarchy even if
      // bind then throws for a missing child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only one from inflate. The root
   * itself must be a SwipeRefreshLayout, or the cast for swipeRefresh fails with a
   * ClassCastException.
   */
  @NonNull
  public static TaskShareFragmentStyle2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, and id is set before each
      // one. For example, if QQ and QQIcon are found but QQShare is not, the block exits with id
      // equal to R.id.QQShare, and later views are never searched.
      id = R.id.QQ;
      // findChildViewById searches the children of rootView. The result is cast to the declared
      // type through the generic return, so a view with the right id but a different class fails
      // at this assignment rather than being skipped.
      CustomTextView QQ = ViewBindings.findChildViewById(rootView, id);
      if (QQ == null) {
        break missingId;
      }

      id = R.id.QQIcon;
      ImageView QQIcon = ViewBindings.findChildViewById(rootView, id);
      if (QQIcon == null) {
        break missingId;
      }

      id = R.id.QQShare;
      LinearLayout QQShare = ViewBindings.findChildViewById(rootView, id);
      if (QQShare == null) {
        break missingId;
      }

      id = R.id.actionRewardBox;
      LinearLayout actionRewardBox = ViewBindings.findChildViewById(rootView, id);
      if (actionRewardBox == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarBox;
      FrameLayout avatarBox = ViewBindings.findChildViewById(rootView, id);
      if (avatarBox == null) {
        break missingId;
      }

      id = R.id.centerBox;
      LinearLayout centerBox = ViewBindings.findChildViewById(rootView, id);
      if (centerBox == null) {
        break missingId;
      }

      id = R.id.chat;
      CustomTextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.consumeRewardBox;
      LinearLayout consumeRewardBox = ViewBindings.findChildViewById(rootView, id);
      if (consumeRewardBox == null) {
        break missingId;
      }

      id = R.id.joinRewardBox;
      LinearLayout joinRewardBox = ViewBindings.findChildViewById(rootView, id);
      if (joinRewardBox == null) {
        break missingId;
      }

      id = R.id.link;
      CustomTextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.linkIcon;
      ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.linkShare;
      LinearLayout linkShare = ViewBindings.findChildViewById(rootView, id);
      if (linkShare == null) {
        break missingId;
      }

      id = R.id.masterBox;
      RelativeLayout masterBox = ViewBindings.findChildViewById(rootView, id);
      if (masterBox == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.poster;
      CustomTextView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.posterIcon;
      ImageView posterIcon = ViewBindings.findChildViewById(rootView, id);
      if (posterIcon == null) {
        break missingId;
      }

      id = R.id.posterShare;
      LinearLayout posterShare = ViewBindings.findChildViewById(rootView, id);
      if (posterShare == null) {
        break missingId;
      }

      id = R.id.rewardActive;
      TextView rewardActive = ViewBindings.findChildViewById(rootView, id);
      if (rewardActive == null) {
        break missingId;
      }

      id = R.id.rewardExtract;
      TextView rewardExtract = ViewBindings.findChildViewById(rootView, id);
      if (rewardExtract == null) {
        break missingId;
      }

      id = R.id.rewardInstall;
      TextView rewardInstall = ViewBindings.findChildViewById(rootView, id);
      if (rewardInstall == null) {
        break missingId;
      }

      id = R.id.rewardTask;
      TextView rewardTask = ViewBindings.findChildViewById(rootView, id);
      if (rewardTask == null) {
        break missingId;
      }

      id = R.id.rewardTaskRate1;
      TextView rewardTaskRate1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTaskRate1 == null) {
        break missingId;
      }

      id = R.id.rewardTaskRate2;
      TextView rewardTaskRate2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTaskRate2 == null) {
        break missingId;
      }

      id = R.id.shareCount;
      CustomTextView shareCount = ViewBindings.findChildViewById(rootView, id);
      if (shareCount == null) {
        break missingId;
      }

      id = R.id.shareCountBox;
      LinearLayout shareCountBox = ViewBindings.findChildViewById(rootView, id);
      if (shareCountBox == null) {
        break missingId;
      }

      id = R.id.shareMoney;
      CustomTextView shareMoney = ViewBindings.findChildViewById(rootView, id);
      if (shareMoney == null) {
        break missingId;
      }

      id = R.id.shareMoneyBox;
      LinearLayout shareMoneyBox = ViewBindings.findChildViewById(rootView, id);
      if (shareMoneyBox == null) {
        break missingId;
      }

      // The only view not found by id. It needs no null check because it is the root, and it sits
      // here to keep the constructor argument order.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.uid;
      CustomTextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      id = R.id.weChat;
      CustomTextView weChat = ViewBindings.findChildViewById(rootView, id);
      if (weChat == null) {
        break missingId;
      }

      id = R.id.weChatIcon;
      ImageView weChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (weChatIcon == null) {
        break missingId;
      }

      id = R.id.weChatShare;
      LinearLayout weChatShare = ViewBindings.findChildViewById(rootView, id);
      if (weChatShare == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all 33 view arguments are non-null.
      return new TaskShareFragmentStyle2Binding((SwipeRefreshLayout) rootView, QQ, QQIcon, QQShare,
          actionRewardBox, avatar, avatarBox, centerBox, chat, consumeRewardBox, joinRewardBox,
          link, linkIcon, linkShare, masterBox, name, poster, posterIcon, posterShare, rewardActive,
          rewardExtract, rewardInstall, rewardTask, rewardTaskRate1, rewardTaskRate2, shareCount,
          shareCountBox, shareMoney, shareMoneyBox, swipeRefresh, uid, weChat, weChatIcon,
          weChatShare);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName
    // returns a full name of the form package:type/entry, which makes the message point to the
    // exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than a null return, so callers of bind or
    // inflate never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
