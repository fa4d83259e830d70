/*
 * Gives typed access to the views of the activity_task_user_info layout, whose root is a
 * LinearLayout. The inflate overloads create the layout and always finish by calling bind on its
 * root, and bind can also be called on a root inflated elsewhere. bind checks the twenty required
 * children one by one in field order and only builds the binding if each is found. If any is
 * missing, it throws a NullPointerException whose message carries that view's resource name. The
 * only instance state is the set of final view references handed in by bind.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ActivityTaskUserInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as main, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aliPayBox;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayout avatarBox;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextView cardNumber;

  @NonNull
  public final LinearLayout contactBox;

  /**
   * Filled by casting the root rather than by an id lookup, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CustomTextView nickname;

  @NonNull
  public final CustomTextView payNumber;

  @NonNull
  public final ImageView phoneArrow;

  @NonNull
  public final LinearLayout phoneBox;

  @NonNull
  public final CustomTextView phoneNumber;

  @NonNull
  public final CustomTextView realName;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final ImageView verifyArrow;

  @NonNull
  public final RelativeLayout verifyBox;

  @NonNull
  public final CustomTextView verifyTips;

  @NonNull
  public final LinearLayout weChatBox;

  /**
   * Private; bind calls it only after every lookup has succeeded, so no field ends up null.
   */
  private ActivityTaskUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aliPayBox, @NonNull ImageView arrow, @NonNull RoundedImageView avatar,
      @NonNull LinearLayout avatarBox, @NonNull ImageView back, @NonNull CustomTextView cardNumber,
      @NonNull LinearLayout contactBox, @NonNull LinearLayout main, @NonNull CustomTextView nickname,
      @NonNull CustomTextView payNumber, @NonNull ImageView phoneArrow,
      @NonNull LinearLayout phoneBox, @NonNull CustomTextView phoneNumber,
      @NonNull CustomTextView realName, @NonNull SwipeRefreshLayout refresh,
      @NonNull CustomTextView title, @NonNull ImageView verifyArrow,
      @NonNull RelativeLayout verifyBox, @NonNull CustomTextView verifyTips,
      @NonNull LinearLayout weChatBox) {
    this.rootView = rootView;
    this.aliPayBox = aliPayBox;
    this.arrow = arrow;
    this.avatar = avatar;
    this.avatarBox = avatarBox;
    this.back = back;
    this.cardNumber = cardNumber;
    this.contactBox = contactBox;
    this.main = main;
    this.nickname = nickname;
    this.payNumber = payNumber;
    this.phoneArrow = phoneArrow;
    this.phoneBox = phoneBox;
    this.phoneNumber = phoneNumber;
    this.realName = realName;
    this.refresh = refresh;
    this.title = title;
    this.verifyArrow = verifyArrow;
    this.verifyBox = verifyBox;
    this.verifyTips = verifyTips;
    this.weChatBox = weChatBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivityTaskUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root is the layout's own top view; a non-null parent
    // is still used to build its layout params.
    View root = inflater.inflate(R.layout.activity_task_user_info, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskUserInfoBinding bind(@NonNull View rootView) {
    // Last id assigned before a failed lookup; read after the block to name the missing view.
    int id;
    // Breaking out of this labeled block on the first null lookup skips the return and falls
    // through to the throw. For example, if aliPayBox, arrow and avatar are found but avatarBox is
    // not, the break happens with id equal to R.id.avatarBox, and the views after it are never
    // searched.
    missingId: {
      id = R.id.aliPayBox;
      LinearLayout aliPayBox = ViewBindings.findChildViewById(rootView, id);
      if (aliPayBox == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarBox;
      LinearLayout avatarBox = ViewBindings.findChildViewById(rootView, id);
      if (avatarBox == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      CustomTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.contactBox;
      LinearLayout contactBox = ViewBindings.findChildViewById(rootView, id);
      if (contactBox == null) {
        break missingId;
      }

      // No id is set before this cast, so a root of another type fails with ClassCastException
      // rather than the missing-view message.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nickname;
      CustomTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.payNumber;
      CustomTextView payNumber = ViewBindings.findChildViewById(rootView, id);
      if (payNumber == null) {
        break missingId;
      }

      id = R.id.phoneArrow;
      ImageView phoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (phoneArrow == null) {
        break missingId;
      }

      id = R.id.phoneBox;
      LinearLayout phoneBox = ViewBindings.findChildViewById(rootView, id);
      if (phoneBox == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      CustomTextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.realName;
      CustomTextView realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verifyArrow;
      ImageView verifyArrow = ViewBindings.findChildViewById(rootView, id);
      if (verifyArrow == null) {
        break missingId;
      }

      id = R.id.verifyBox;
      RelativeLayout verifyBox = ViewBindings.findChildViewById(rootView, id);
      if (verifyBox == null) {
        break missingId;
      }

      id = R.id.verifyTips;
      CustomTextView verifyTips = ViewBindings.findChildViewById(rootView, id);
      if (verifyTips == null) {
        break missingId;
      }

      id = R.id.weChatBox;
      LinearLayout weChatBox = ViewBindings.findChildViewById(rootView, id);
      if (weChatBox == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as main, which is why both fields refer to the
      // same view.
      return new ActivityTaskUserInfoBinding((LinearLayout) rootView, aliPayBox, arrow, avatar,
          avatarBox, back, cardNumber, contactBox, main, nickname, payNumber, phoneArrow, phoneBox,
          phoneNumber, realName, refresh, title, verifyArrow, verifyBox, verifyTips, weChatBox);
    }
    // Only runs when some lookup failed; the resource name makes the message readable instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
