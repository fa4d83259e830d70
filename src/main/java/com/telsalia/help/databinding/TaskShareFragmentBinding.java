/*
 * Binds the task_share_fragment layout, rooted at a SwipeRefreshLayout, to a holder of thirty-five
 * public final view fields. The inflate overloads build the tree from the layout resource and pass
 * its root to bind. bind resolves thirty-four children by id in a fixed sequence and takes
 * swipeRefresh from the root itself. It calls the private constructor only once every lookup has
 * succeeded, so a failed lookup throws instead of returning a partial binding.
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

/**
 * Holds nothing beyond the view references captured at bind time. Because the fields are final,
 * they keep pointing at the tree that was bound, and a newly inflated tree needs its own binding.
 */
public final class TaskShareFragmentBinding implements ViewBinding {
  /**
   * This is the private counterpart of swipeRefresh: both are set from the same cast root, and
   * getRoot returns this one.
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

  @NonNull
  public final LinearLayout activeBox;

  /**
   * Typed as RoundedImageView, so the layout must put an instance of that class, or a subclass, at
   * this id for bind to succeed.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FrameLayout avatarBox;

  @NonNull
  public final CustomTextView chat;

  @NonNull
  public final LinearLayout consumeRewardBox;

  @NonNull
  public final LinearLayout installBox;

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
  public final TextView rewardGame;

  @NonNull
  public final TextView rewardInstall;

  @NonNull
  public final TextView rewardTask;

  /**
   * Bound independently of rewardTask and rewardTaskRate2; each of the three has its own id and
   * its own lookup.
   */
  @NonNull
  public final TextView rewardTaskRate1;

  @NonNull
  public final TextView rewardTaskRate2;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final LinearLayout shareCountBox;

  @NonNull
  public final TextView shareMoney;

  @NonNull
  public final LinearLayout shareMoneyBox;

  /**
   * This view is not found by id; bind assigns the cast root here, so code that touches this field
   * acts on getRoot().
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
   * Arguments must arrive in the declared order. Many share a type, such as the TextView run from
   * rewardActive to rewardTaskRate2, so swapping two still compiles but binds the wrong views to
   * fields.
   */
  private TaskShareFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CustomTextView QQ, @NonNull ImageView QQIcon, @NonNull LinearLayout QQShare,
      @NonNull LinearLayout actionRewardBox, @NonNull LinearLayout activeBox,
      @NonNull RoundedImageView avatar, @NonNull FrameLayout avatarBox,
      @NonNull CustomTextView chat, @NonNull LinearLayout consumeRewardBox,
      @NonNull LinearLayout installBox, @NonNull LinearLayout joinRewardBox,
      @NonNull CustomTextView link, @NonNull ImageView linkIcon, @NonNull LinearLayout linkShare,
      @NonNull RelativeLayout masterBox, @NonNull CustomTextView name,
      @NonNull CustomTextView poster, @NonNull ImageView posterIcon,
      @NonNull LinearLayout posterShare, @NonNull TextView rewardActive,
      @NonNull TextView rewardExtract, @NonNull TextView rewardGame, @NonNull TextView rewardInstall,
      @NonNull TextView rewardTask, @NonNull TextView rewardTaskRate1,
      @NonNull TextView rewardTaskRate2, @NonNull TextView shareCount,
      @NonNull LinearLayout shareCountBox, @NonNull TextView shareMoney,
      @NonNull LinearLayout shareMoneyBox, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull CustomTextView uid, @NonNull CustomTextView weChat, @NonNull ImageView weChatIcon,
      @NonNull LinearLayout weChatShare) {
    this.rootView = rootView;
    this.QQ = QQ;
    this.QQIcon = QQIcon;
    this.QQShare = QQShare;
    this.actionRewardBox = actionRewardBox;
    this.activeBox = activeBox;
    this.avatar = avatar;
    this.avatarBox = avatarBox;
    this.chat = chat;
    this.consumeRewardBox = consumeRewardBox;
    this.installBox = installBox;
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
    this.rewardGame = rewardGame;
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

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached; the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent, if given, only supplies layout params.
    // Attaching is done by the addView below, which requires a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.task_share_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskShareFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Besides a break, the return at the end of this block is the only way out. Reaching the code
    // after the block therefore always means some lookup returned null.
    missingId: {
      id = R.id.QQ;
      // findChildViewById is generic and casts to the declared local type. A view with this id but
      // of another class throws ClassCastException here, not the missing-view exception.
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

      id = R.id.activeBox;
      LinearLayout activeBox = ViewBindings.findChildViewById(rootView, id);
      if (activeBox == null) {
        break missingId;
      }

      id = R.id.avatar;
      // If more than one descendant carries this id, the lookup binds the first one it reaches and
      // the rest stay unbound.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarBox;
      // Lookups do not depend on each other: finding avatarBox neither scopes nor skips the
      // searches that follow.
      FrameLayout avatarBox = ViewBindings.findChildViewById(rootView, id);
      if (avatarBox == null) {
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

      id = R.id.installBox;
      LinearLayout installBox = ViewBindings.findChildViewById(rootView, id);
      if (installBox == null) {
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
      // From here through rewardTaskRate2, seven TextViews are looked up in a row. Their order
      // matters only for which id gets reported when several are missing.
      TextView rewardActive = ViewBindings.findChildViewById(rootView, id);
      if (rewardActive == null) {
        break missingId;
      }

      id = R.id.rewardExtract;
      TextView rewardExtract = ViewBindings.findChildViewById(rootView, id);
      if (rewardExtract == null) {
        break missingId;
      }

      id = R.id.rewardGame;
      TextView rewardGame = ViewBindings.findChildViewById(rootView, id);
      if (rewardGame == null) {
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
      TextView shareCount = ViewBindings.findChildViewById(rootView, id);
      if (shareCount == null) {
        break missingId;
      }

      id = R.id.shareCountBox;
      LinearLayout shareCountBox = ViewBindings.findChildViewById(rootView, id);
      if (shareCountBox == null) {
        break missingId;
      }

      id = R.id.shareMoney;
      TextView shareMoney = ViewBindings.findChildViewById(rootView, id);
      if (shareMoney == null) {
        break missingId;
      }

      id = R.id.shareMoneyBox;
      LinearLayout shareMoneyBox = ViewBindings.findChildViewById(rootView, id);
      if (shareMoneyBox == null) {
        break missingId;
      }

      // This view is taken from the root, not searched for, so there is no null check. Although it
      // sits among the lookups, it can make bind fail only through a ClassCastException when the
      // root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // uid is resolved after the root cast, so a layout missing uid reports uid only when all
      // thirty earlier lookups passed.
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

      // The root is cast a second time for rootView. The argument list follows the constructor's
      // order exactly, with swipeRefresh between shareMoneyBox and uid.
      return new TaskShareFragmentBinding((SwipeRefreshLayout) rootView, QQ, QQIcon, QQShare,
          actionRewardBox, activeBox, avatar, avatarBox, chat, consumeRewardBox, installBox,
          joinRewardBox, link, linkIcon, linkShare, masterBox, name, poster, posterIcon,
          posterShare, rewardActive, rewardExtract, rewardGame, rewardInstall, rewardTask,
          rewardTaskRate1, rewardTaskRate2, shareCount, shareCountBox, shareMoney, shareMoneyBox,
          swipeRefresh, uid, weChat, weChatIcon, weChatShare);
    }
    // For example, if weChatIcon is the only missing view, id ends as R.id.weChatIcon. The message
    // then carries that id's full package, type and entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers of bind and of both
    // inflate overloads never receive a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
