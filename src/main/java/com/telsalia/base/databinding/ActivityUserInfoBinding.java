/*
 * Holds typed references to the views of the activity_user_info layout so callers reach them
 * without repeated lookups. Callers use one of the inflate overloads, which inflate the layout and
 * pass its root to bind, or they call bind directly on a root that is already inflated. bind looks
 * up each required child by id and calls the private constructor only when every lookup succeeded,
 * so each public field of a finished instance refers to a real view. The first child that is
 * absent stops the search and raises an exception that names its id.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores this same object in main as
   * well, so the two always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aliPayBox;

  @NonNull
  public final CustomTextView arrow;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RelativeLayout avatarBox;

  @NonNull
  public final IconFontView back;

  @NonNull
  public final CustomTextView cardNumber;

  @NonNull
  public final LinearLayout contactBox;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it is the same object
   * as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CustomTextView nickname;

  @NonNull
  public final CustomTextView payNumber;

  @NonNull
  public final CustomTextView phoneArrow;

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
  public final CustomTextView verifyArrow;

  @NonNull
  public final RelativeLayout verifyBox;

  @NonNull
  public final CustomTextView verifyTips;

  @NonNull
  public final LinearLayout weChatBox;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null; the constructor only stores them.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aliPayBox,
      @NonNull CustomTextView arrow, @NonNull RoundedImageView avatar,
      @NonNull RelativeLayout avatarBox, @NonNull IconFontView back,
      @NonNull CustomTextView cardNumber, @NonNull LinearLayout contactBox,
      @NonNull LinearLayout main, @NonNull CustomTextView nickname,
      @NonNull CustomTextView payNumber, @NonNull CustomTextView phoneArrow,
      @NonNull LinearLayout phoneBox, @NonNull CustomTextView phoneNumber,
      @NonNull CustomTextView realName, @NonNull SwipeRefreshLayout refresh,
      @NonNull CustomTextView title, @NonNull CustomTextView verifyArrow,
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
   * With a null parent, LayoutInflater builds no layout parameters for the root from its layout
   * attributes, so a caller that later adds the root to a container must supply them there.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that suit parent while
    // leaving the add to the next step; attaching here would make inflate return parent instead of
    // the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses findChildViewById, which searches the children of rootView and their
   * descendants (not rootView itself) and returns null when nothing matches. The result is cast to
   * the field's type at the assignment, so a view of another class under the same id throws
   * ClassCastException instead of breaking out.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id tried most recently, so when a lookup fails and break leaves this
    // block, the code after it knows which view was missing. Checks run in field order and stop at
    // the first gap: if both arrow and phoneBox were absent, only arrow would be reported.
    missingId: {
      id = R.id.aliPayBox;
      LinearLayout aliPayBox = ViewBindings.findChildViewById(rootView, id);
      if (aliPayBox == null) {
        break missingId;
      }

      id = R.id.arrow;
      CustomTextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarBox;
      RelativeLayout avatarBox = ViewBindings.findChildViewById(rootView, id);
      if (avatarBox == null) {
        break missingId;
      }

      id = R.id.back;
      IconFontView back = ViewBindings.findChildViewById(rootView, id);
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

      // This cast throws ClassCastException when bind is handed a root that is not a LinearLayout,
      // after the earlier lookups and before the later ones.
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
      CustomTextView phoneArrow = ViewBindings.findChildViewById(rootView, id);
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
      CustomTextView verifyArrow = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when every lookup above found its view; the root is cast again for the
      // rootView field, which matches main.
      return new ActivityUserInfoBinding((LinearLayout) rootView, aliPayBox, arrow, avatar,
          avatarBox, back, cardNumber, contactBox, main, nickname, payNumber, phoneArrow, phoneBox,
          phoneNumber, realName, refresh, title, verifyArrow, verifyBox, verifyTips, weChatBox);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
