/*
 * Builds a typed holder for the activity_task_assets layout. The inflate methods turn the layout
 * into a view tree, and bind walks that tree once, looking up each required child id and failing
 * fast if any is absent. Both inflate overloads end in bind, so every way of building the holder
 * goes through the same checks. The result keeps final references to the root LinearLayout and to
 * 33 named views, so callers read widgets from these fields instead of searching the tree
 * themselves.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.MyRadioGroup;
import com.telsalia.task.R;

/**
 * Instances come only from bind, because the constructor is private. Every public field is
 * non-null once construction succeeds, because bind rejects a missing view before calling the
 * constructor.
 */
public final class ActivityTaskAssetsBinding implements ViewBinding {
  /**
   * The top of the tree, returned by getRoot. It is the same object as main, because bind passes
   * rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alipayYes;

  @NonNull
  public final CustomTextView arrow;

  @NonNull
  public final LinearLayout assetsExtract;

  @NonNull
  public final LinearLayout assetsRecharge;

  @NonNull
  public final LinearLayout assetsTrade;

  @NonNull
  public final FrameLayout avatarBox;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextView balanceCount;

  @NonNull
  public final CustomTextView balanceName;

  @NonNull
  public final ImageView btnRecharge;

  @NonNull
  public final LinearLayout detailBox;

  @NonNull
  public final TextView extractAble;

  @NonNull
  public final TextView incomeCount;

  @NonNull
  public final CustomTextView incomeName;

  @NonNull
  public final CustomTextView incomeUnit;

  @NonNull
  public final CustomTextView info;

  @NonNull
  public final CustomTextView integralCount;

  @NonNull
  public final CustomTextView integralName;

  /**
   * Not looked up by id. bind casts the root view itself into this field, so it refers to the same
   * object as rootView rather than to a child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout modeAliPay;

  @NonNull
  public final LinearLayout modeWeChat;

  @NonNull
  public final RadioButton money1;

  @NonNull
  public final RadioButton money2;

  @NonNull
  public final RadioButton money3;

  @NonNull
  public final RadioButton money4;

  @NonNull
  public final RadioButton money5;

  @NonNull
  public final RadioButton money6;

  @NonNull
  public final MyRadioGroup moneyGroup;

  @NonNull
  public final LinearLayout rule;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final TextView vipTax;

  @NonNull
  public final ImageView wechatYes;

  /**
   * The parameter order must match the argument list built in bind. Neighbouring parameters often
   * share a type (money1 to money6 are all RadioButton), so a swap would still compile but would
   * wire the wrong widget to a field.
   */
  private ActivityTaskAssetsBinding(@NonNull LinearLayout rootView, @NonNull ImageView alipayYes,
      @NonNull CustomTextView arrow, @NonNull LinearLayout assetsExtract,
      @NonNull LinearLayout assetsRecharge, @NonNull LinearLayout assetsTrade,
      @NonNull FrameLayout avatarBox, @NonNull ImageView back, @NonNull CustomTextView balanceCount,
      @NonNull CustomTextView balanceName, @NonNull ImageView btnRecharge,
      @NonNull LinearLayout detailBox, @NonNull TextView extractAble, @NonNull TextView incomeCount,
      @NonNull CustomTextView incomeName, @NonNull CustomTextView incomeUnit,
      @NonNull CustomTextView info, @NonNull CustomTextView integralCount,
      @NonNull CustomTextView integralName, @NonNull LinearLayout main,
      @NonNull LinearLayout modeAliPay, @NonNull LinearLayout modeWeChat,
      @NonNull RadioButton money1, @NonNull RadioButton money2, @NonNull RadioButton money3,
      @NonNull RadioButton money4, @NonNull RadioButton money5, @NonNull RadioButton money6,
      @NonNull MyRadioGroup moneyGroup, @NonNull LinearLayout rule,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CustomTextView title,
      @NonNull TextView vipTax, @NonNull ImageView wechatYes) {
    this.rootView = rootView;
    this.alipayYes = alipayYes;
    this.arrow = arrow;
    this.assetsExtract = assetsExtract;
    this.assetsRecharge = assetsRecharge;
    this.assetsTrade = assetsTrade;
    this.avatarBox = avatarBox;
    this.back = back;
    this.balanceCount = balanceCount;
    this.balanceName = balanceName;
    this.btnRecharge = btnRecharge;
    this.detailBox = detailBox;
    this.extractAble = extractAble;
    this.incomeCount = incomeCount;
    this.incomeName = incomeName;
    this.incomeUnit = incomeUnit;
    this.info = info;
    this.integralCount = integralCount;
    this.integralName = integralName;
    this.main = main;
    this.modeAliPay = modeAliPay;
    this.modeWeChat = modeWeChat;
    this.money1 = money1;
    this.money2 = money2;
    this.money3 = money3;
    this.money4 = money4;
    this.money5 = money5;
    this.money6 = money6;
    this.moneyGroup = moneyGroup;
    this.rule = rule;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.vipTax = vipTax;
    this.wechatYes = wechatYes;
  }

  /**
   * Meets the ViewBinding contract by handing back the root LinearLayout, the view that a caller
   * attaches to the screen or to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root's layout parameters are then
   * not resolved against any parent, and the view is not added anywhere, so the caller must attach
   * getRoot itself.
   */
  @NonNull
  public static ActivityTaskAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view separately, so bind receives the
   * layout's own root rather than the parent. A non-null parent still lets the inflater build
   * matching layout params. When attachToParent is true, parent must be non-null, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityTaskAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a view is missing, the exception is thrown while the new root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Checks each required id in field-name order and returns only after a complete pass. Only the
   * first missing id is reported, so adding that view back may expose the next one. rootView must
   * be a LinearLayout, because it is cast without a check and any other type throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityTaskAssetsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching. When a null result breaks out of this labeled
    // block, id still holds the id that was not found, and the code after the block can name it.
    missingId: {
      id = R.id.alipayYes;
      ImageView alipayYes = ViewBindings.findChildViewById(rootView, id);
      // A null here means the inflated tree has no view with this id. The same break pattern
      // repeats for every looked-up field below.
      if (alipayYes == null) {
        break missingId;
      }

      id = R.id.arrow;
      CustomTextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.assetsExtract;
      LinearLayout assetsExtract = ViewBindings.findChildViewById(rootView, id);
      if (assetsExtract == null) {
        break missingId;
      }

      id = R.id.assetsRecharge;
      LinearLayout assetsRecharge = ViewBindings.findChildViewById(rootView, id);
      if (assetsRecharge == null) {
        break missingId;
      }

      id = R.id.assetsTrade;
      LinearLayout assetsTrade = ViewBindings.findChildViewById(rootView, id);
      if (assetsTrade == null) {
        break missingId;
      }

      id = R.id.avatarBox;
      FrameLayout avatarBox = ViewBindings.findChildViewById(rootView, id);
      if (avatarBox == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balanceCount;
      CustomTextView balanceCount = ViewBindings.findChildViewById(rootView, id);
      if (balanceCount == null) {
        break missingId;
      }

      id = R.id.balanceName;
      CustomTextView balanceName = ViewBindings.findChildViewById(rootView, id);
      if (balanceName == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      ImageView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.detailBox;
      LinearLayout detailBox = ViewBindings.findChildViewById(rootView, id);
      if (detailBox == null) {
        break missingId;
      }

      id = R.id.extractAble;
      TextView extractAble = ViewBindings.findChildViewById(rootView, id);
      if (extractAble == null) {
        break missingId;
      }

      id = R.id.incomeCount;
      TextView incomeCount = ViewBindings.findChildViewById(rootView, id);
      if (incomeCount == null) {
        break missingId;
      }

      id = R.id.incomeName;
      CustomTextView incomeName = ViewBindings.findChildViewById(rootView, id);
      if (incomeName == null) {
        break missingId;
      }

      id = R.id.incomeUnit;
      CustomTextView incomeUnit = ViewBindings.findChildViewById(rootView, id);
      if (incomeUnit == null) {
        break missingId;
      }

      id = R.id.info;
      CustomTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.integralCount;
      CustomTextView integralCount = ViewBindings.findChildViewById(rootView, id);
      if (integralCount == null) {
        break missingId;
      }

      id = R.id.integralName;
      CustomTextView integralName = ViewBindings.findChildViewById(rootView, id);
      if (integralName == null) {
        break missingId;
      }

      // The root doubles as main, so no search is made, this step cannot break out, and id is left
      // unchanged.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.modeAliPay;
      LinearLayout modeAliPay = ViewBindings.findChildViewById(rootView, id);
      if (modeAliPay == null) {
        break missingId;
      }

      id = R.id.modeWeChat;
      LinearLayout modeWeChat = ViewBindings.findChildViewById(rootView, id);
      if (modeWeChat == null) {
        break missingId;
      }

      id = R.id.money1;
      RadioButton money1 = ViewBindings.findChildViewById(rootView, id);
      if (money1 == null) {
        break missingId;
      }

      id = R.id.money2;
      RadioButton money2 = ViewBindings.findChildViewById(rootView, id);
      if (money2 == null) {
        break missingId;
      }

      id = R.id.money3;
      RadioButton money3 = ViewBindings.findChildViewById(rootView, id);
      if (money3 == null) {
        break missingId;
      }

      id = R.id.money4;
      RadioButton money4 = ViewBindings.findChildViewById(rootView, id);
      if (money4 == null) {
        break missingId;
      }

      id = R.id.money5;
      RadioButton money5 = ViewBindings.findChildViewById(rootView, id);
      if (money5 == null) {
        break missingId;
      }

      id = R.id.money6;
      RadioButton money6 = ViewBindings.findChildViewById(rootView, id);
      if (money6 == null) {
        break missingId;
      }

      id = R.id.moneyGroup;
      MyRadioGroup moneyGroup = ViewBindings.findChildViewById(rootView, id);
      if (moneyGroup == null) {
        break missingId;
      }

      id = R.id.rule;
      LinearLayout rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vipTax;
      TextView vipTax = ViewBindings.findChildViewById(rootView, id);
      if (vipTax == null) {
        break missingId;
      }

      id = R.id.wechatYes;
      ImageView wechatYes = ViewBindings.findChildViewById(rootView, id);
      if (wechatYes == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null. rootView is cast again for the root
      // field, giving the same object as main.
      return new ActivityTaskAssetsBinding((LinearLayout) rootView, alipayYes, arrow, assetsExtract,
          assetsRecharge, assetsTrade, avatarBox, back, balanceCount, balanceName, btnRecharge,
          detailBox, extractAble, incomeCount, incomeName, incomeUnit, info, integralCount,
          integralName, main, modeAliPay, modeWeChat, money1, money2, money3, money4, money5, money6,
          moneyGroup, rule, swipeRefresh, title, vipTax, wechatYes);
    }
    // For example, if alipayYes and arrow are found but assetsExtract is not, id equals
    // R.id.assetsExtract, and getResourceName returns that entry in its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
