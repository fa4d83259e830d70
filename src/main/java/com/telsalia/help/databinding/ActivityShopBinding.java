/*
 * Holds the twenty views of the activity_shop layout in typed final fields. These include counters
 * and their boxes for agree, fans, follow and task, chat and follow actions, a menu icon, rounded
 * images for the background, avatar and vip flag, a uid text, a ViewPager and a title. The inflate
 * overloads create the tree and always finish in bind. bind searches for nineteen children one
 * after another, casts the root for main, and builds the binding only if all nineteen searches
 * succeed. Otherwise it throws with the first missing id. The root FrameLayout is stored both as
 * rootView, for getRoot, and as main.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.help.R;

public final class ActivityShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The container around agreeCount. It is a separate LinearLayout found by its own id, so the
   * layout must define both.
   */
  @NonNull
  public final LinearLayout agreeBox;

  @NonNull
  public final CustomTextView agreeCount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextView chatAction;

  @NonNull
  public final LinearLayout fansBox;

  @NonNull
  public final CustomTextView fansCount;

  @NonNull
  public final CustomTextView followAction;

  @NonNull
  public final LinearLayout followBox;

  @NonNull
  public final CustomTextView followCount;

  /**
   * The root itself, so main and getRoot refer to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final IconFontView menu;

  /**
   * shopBg, userAvatar and vipFlag all use the RoundedImageView type from the makeramen library,
   * so each must be declared with that class for the findChildViewById result to be assigned
   * without a ClassCastException.
   */
  @NonNull
  public final RoundedImageView shopBg;

  @NonNull
  public final LinearLayout shopInfo;

  @NonNull
  public final LinearLayout taskBox;

  @NonNull
  public final CustomTextView taskCount;

  @NonNull
  public final CustomTextView title;

  /**
   * The only plain TextView among the text fields; the counters and actions use CustomTextView.
   */
  @NonNull
  public final TextView uidNumber;

  @NonNull
  public final RoundedImageView userAvatar;

  /**
   * The pager view is only found here. Nothing in this class gives it an adapter.
   */
  @NonNull
  public final ViewPager userShopPager;

  @NonNull
  public final RoundedImageView vipFlag;

  /**
   * Many neighbouring parameters share a type. For example, fansCount, followAction and
   * followCount are all CustomTextView. The call in bind must keep this exact order, because a
   * swap would still compile and put the wrong view in a field.
   */
  private ActivityShopBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout agreeBox,
      @NonNull CustomTextView agreeCount, @NonNull ImageView back,
      @NonNull CustomTextView chatAction, @NonNull LinearLayout fansBox,
      @NonNull CustomTextView fansCount, @NonNull CustomTextView followAction,
      @NonNull LinearLayout followBox, @NonNull CustomTextView followCount,
      @NonNull FrameLayout main, @NonNull IconFontView menu, @NonNull RoundedImageView shopBg,
      @NonNull LinearLayout shopInfo, @NonNull LinearLayout taskBox,
      @NonNull CustomTextView taskCount, @NonNull CustomTextView title,
      @NonNull TextView uidNumber, @NonNull RoundedImageView userAvatar,
      @NonNull ViewPager userShopPager, @NonNull RoundedImageView vipFlag) {
    this.rootView = rootView;
    this.agreeBox = agreeBox;
    this.agreeCount = agreeCount;
    this.back = back;
    this.chatAction = chatAction;
    this.fansBox = fansBox;
    this.fansCount = fansCount;
    this.followAction = followAction;
    this.followBox = followBox;
    this.followCount = followCount;
    this.main = main;
    this.menu = menu;
    this.shopBg = shopBg;
    this.shopInfo = shopInfo;
    this.taskBox = taskBox;
    this.taskCount = taskCount;
    this.title = title;
    this.uidNumber = uidNumber;
    this.userAvatar = userAvatar;
    this.userShopPager = userShopPager;
    this.vipFlag = vipFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, since attaching is always false here. The following
    // addView attaches instead, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the nineteen searches sets id before looking. The first null result breaks out with
    // that id, and none of the later views are looked up. For example, if followCount and vipFlag
    // are both absent, the message names followCount.
    missingId: {
      id = R.id.agreeBox;
      LinearLayout agreeBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeBox == null) {
        break missingId;
      }

      id = R.id.agreeCount;
      CustomTextView agreeCount = ViewBindings.findChildViewById(rootView, id);
      if (agreeCount == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chatAction;
      CustomTextView chatAction = ViewBindings.findChildViewById(rootView, id);
      if (chatAction == null) {
        break missingId;
      }

      id = R.id.fansBox;
      LinearLayout fansBox = ViewBindings.findChildViewById(rootView, id);
      if (fansBox == null) {
        break missingId;
      }

      id = R.id.fansCount;
      CustomTextView fansCount = ViewBindings.findChildViewById(rootView, id);
      if (fansCount == null) {
        break missingId;
      }

      id = R.id.followAction;
      CustomTextView followAction = ViewBindings.findChildViewById(rootView, id);
      if (followAction == null) {
        break missingId;
      }

      id = R.id.followBox;
      LinearLayout followBox = ViewBindings.findChildViewById(rootView, id);
      if (followBox == null) {
        break missingId;
      }

      id = R.id.followCount;
      CustomTextView followCount = ViewBindings.findChildViewById(rootView, id);
      if (followCount == null) {
        break missingId;
      }

      // This cast comes after the first nine searches. A root that is not a FrameLayout therefore
      // throws ClassCastException only once agreeBox through followCount have been found.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.menu;
      IconFontView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.shopBg;
      RoundedImageView shopBg = ViewBindings.findChildViewById(rootView, id);
      if (shopBg == null) {
        break missingId;
      }

      id = R.id.shopInfo;
      LinearLayout shopInfo = ViewBindings.findChildViewById(rootView, id);
      if (shopInfo == null) {
        break missingId;
      }

      id = R.id.taskBox;
      LinearLayout taskBox = ViewBindings.findChildViewById(rootView, id);
      if (taskBox == null) {
        break missingId;
      }

      id = R.id.taskCount;
      CustomTextView taskCount = ViewBindings.findChildViewById(rootView, id);
      if (taskCount == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uidNumber;
      TextView uidNumber = ViewBindings.findChildViewById(rootView, id);
      if (uidNumber == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The ViewPager must be declared with the androidx.viewpager class. A view with this id but
      // an unrelated class fails the assignment with a ClassCastException, not a null result.
      id = R.id.userShopPager;
      ViewPager userShopPager = ViewBindings.findChildViewById(rootView, id);
      if (userShopPager == null) {
        break missingId;
      }

      id = R.id.vipFlag;
      RoundedImageView vipFlag = ViewBindings.findChildViewById(rootView, id);
      if (vipFlag == null) {
        break missingId;
      }

      // Reached only when none of the nineteen lookups broke out. The root is cast a second time
      // here for rootView, while main already holds the same object.
      return new ActivityShopBinding((FrameLayout) rootView, agreeBox, agreeCount, back, chatAction,
          fansBox, fansCount, followAction, followBox, followCount, main, menu, shopBg, shopInfo,
          taskBox, taskCount, title, uidNumber, userAvatar, userShopPager, vipFlag);
    }
    // Looks up the resource name of the id held at the break and puts it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
