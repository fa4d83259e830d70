/*
 * Binds the browse_post_activity layout to one object of public typed fields. Its LinearLayout
 * root holds a form of text inputs, a payment radio group, several tip texts, selection rows and a
 * preview image. inflate inflates the layout and delegates to bind. bind runs one
 * findChildViewById per required view in a fixed order and throws on the first that is absent, so
 * a returned binding has every field set. main is the root itself rather than a child.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBrokenView;

public final class BrowsePostActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconBrokenView arrow;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextView barTitle;

  @NonNull
  public final EditText browseText;

  @NonNull
  public final TextView browseTips;

  @NonNull
  public final EditText browseTitle;

  @NonNull
  public final EditText browseUrl;

  @NonNull
  public final CustomTextView btnPost;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView money;

  @NonNull
  public final EditText num;

  @NonNull
  public final LinearLayout numBox;

  @NonNull
  public final RelativeLayout payBox;

  /**
   * payCash, payCoin and payGroup are looked up separately by id. bind only checks that each
   * exists somewhere under the root, not that the two buttons sit inside the group.
   */
  @NonNull
  public final RadioButton payCash;

  @NonNull
  public final RadioButton payCoin;

  @NonNull
  public final RadioGroup payGroup;

  @NonNull
  public final TextView payTips;

  @NonNull
  public final TextView picTips;

  @NonNull
  public final EditText price;

  @NonNull
  public final TextView refundTips;

  @NonNull
  public final LinearLayout selectBox;

  @NonNull
  public final LinearLayout selectPic;

  @NonNull
  public final RelativeLayout selectTid;

  @NonNull
  public final RelativeLayout selectUrl;

  @NonNull
  public final RoundedImageView showPic;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskTips;

  @NonNull
  public final TextView tips;

  /**
   * Takes all 29 views in the order bind passes them. Making another view required means extending
   * this parameter list, the fields and the constructor call at the end of bind together.
   */
  private BrowsePostActivityBinding(@NonNull LinearLayout rootView, @NonNull IconBrokenView arrow,
      @NonNull ImageView back, @NonNull CustomTextView barTitle, @NonNull EditText browseText,
      @NonNull TextView browseTips, @NonNull EditText browseTitle, @NonNull EditText browseUrl,
      @NonNull CustomTextView btnPost, @NonNull LinearLayout main, @NonNull TextView money,
      @NonNull EditText num, @NonNull LinearLayout numBox, @NonNull RelativeLayout payBox,
      @NonNull RadioButton payCash, @NonNull RadioButton payCoin, @NonNull RadioGroup payGroup,
      @NonNull TextView payTips, @NonNull TextView picTips, @NonNull EditText price,
      @NonNull TextView refundTips, @NonNull LinearLayout selectBox,
      @NonNull LinearLayout selectPic, @NonNull RelativeLayout selectTid,
      @NonNull RelativeLayout selectUrl, @NonNull RoundedImageView showPic,
      @NonNull TextView taskName, @NonNull TextView taskTips, @NonNull TextView tips) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.back = back;
    this.barTitle = barTitle;
    this.browseText = browseText;
    this.browseTips = browseTips;
    this.browseTitle = browseTitle;
    this.browseUrl = browseUrl;
    this.btnPost = btnPost;
    this.main = main;
    this.money = money;
    this.num = num;
    this.numBox = numBox;
    this.payBox = payBox;
    this.payCash = payCash;
    this.payCoin = payCoin;
    this.payGroup = payGroup;
    this.payTips = payTips;
    this.picTips = picTips;
    this.price = price;
    this.refundTips = refundTips;
    this.selectBox = selectBox;
    this.selectPic = selectPic;
    this.selectTid = selectTid;
    this.selectUrl = selectUrl;
    this.showPic = showPic;
    this.taskName = taskName;
    this.taskTips = taskTips;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowsePostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; nothing displays it until the caller adds getRoot() to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowsePostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root for bind.
    // With true it would return the parent instead. Attaching is then done by hand on the next
    // line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.browse_post_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowsePostActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names. The reported id is therefore the
      // alphabetically first missing view, not the first in layout order.
      id = R.id.arrow;
      IconBrokenView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.barTitle;
      CustomTextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.browseText;
      EditText browseText = ViewBindings.findChildViewById(rootView, id);
      if (browseText == null) {
        break missingId;
      }

      id = R.id.browseTips;
      TextView browseTips = ViewBindings.findChildViewById(rootView, id);
      if (browseTips == null) {
        break missingId;
      }

      id = R.id.browseTitle;
      EditText browseTitle = ViewBindings.findChildViewById(rootView, id);
      if (browseTitle == null) {
        break missingId;
      }

      id = R.id.browseUrl;
      EditText browseUrl = ViewBindings.findChildViewById(rootView, id);
      if (browseUrl == null) {
        break missingId;
      }

      id = R.id.btnPost;
      CustomTextView btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      // main is a cast, not a lookup, so it can never take the missing-view path. A root that is
      // not a LinearLayout fails here with ClassCastException, and only if arrow through btnPost
      // were all found first.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.num;
      EditText num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.numBox;
      LinearLayout numBox = ViewBindings.findChildViewById(rootView, id);
      if (numBox == null) {
        break missingId;
      }

      id = R.id.payBox;
      RelativeLayout payBox = ViewBindings.findChildViewById(rootView, id);
      if (payBox == null) {
        break missingId;
      }

      id = R.id.payCash;
      RadioButton payCash = ViewBindings.findChildViewById(rootView, id);
      if (payCash == null) {
        break missingId;
      }

      id = R.id.payCoin;
      RadioButton payCoin = ViewBindings.findChildViewById(rootView, id);
      if (payCoin == null) {
        break missingId;
      }

      id = R.id.payGroup;
      RadioGroup payGroup = ViewBindings.findChildViewById(rootView, id);
      if (payGroup == null) {
        break missingId;
      }

      id = R.id.payTips;
      TextView payTips = ViewBindings.findChildViewById(rootView, id);
      if (payTips == null) {
        break missingId;
      }

      id = R.id.picTips;
      TextView picTips = ViewBindings.findChildViewById(rootView, id);
      if (picTips == null) {
        break missingId;
      }

      id = R.id.price;
      EditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.refundTips;
      TextView refundTips = ViewBindings.findChildViewById(rootView, id);
      if (refundTips == null) {
        break missingId;
      }

      id = R.id.selectBox;
      LinearLayout selectBox = ViewBindings.findChildViewById(rootView, id);
      if (selectBox == null) {
        break missingId;
      }

      id = R.id.selectPic;
      LinearLayout selectPic = ViewBindings.findChildViewById(rootView, id);
      if (selectPic == null) {
        break missingId;
      }

      id = R.id.selectTid;
      RelativeLayout selectTid = ViewBindings.findChildViewById(rootView, id);
      if (selectTid == null) {
        break missingId;
      }

      id = R.id.selectUrl;
      RelativeLayout selectUrl = ViewBindings.findChildViewById(rootView, id);
      if (selectUrl == null) {
        break missingId;
      }

      id = R.id.showPic;
      RoundedImageView showPic = ViewBindings.findChildViewById(rootView, id);
      if (showPic == null) {
        break missingId;
      }

      id = R.id.taskName;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.taskTips;
      TextView taskTips = ViewBindings.findChildViewById(rootView, id);
      if (taskTips == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter order. Eight TextView and five
      // EditText arguments share types, so a swapped pair still compiles and binds fields to the
      // wrong views.
      return new BrowsePostActivityBinding((LinearLayout) rootView, arrow, back, barTitle,
          browseText, browseTips, browseTitle, browseUrl, btnPost, main, money, num, numBox,
          payBox, payCash, payCoin, payGroup, payTips, picTips, price, refundTips, selectBox,
          selectPic, selectTid, selectUrl, showPic, taskName, taskTips, tips);
    }
    // Example: if every view through payGroup is present but payTips is absent, the block exits
    // with id equal to R.id.payTips and the message names that resource. picTips and all later
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
