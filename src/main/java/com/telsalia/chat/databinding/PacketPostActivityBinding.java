/*
 * Binds the packet_post_activity layout, made up of three EditTexts, two RadioButtons, a
 * RadioGroup, six TextViews, a title bar and several LinearLayout containers, to one immutable
 * holder. inflate builds the tree and passes it to bind, which looks up seventeen views by ID in
 * field order. bind stops at the first one missing with a NullPointerException naming it. The main
 * field is not looked up at all: it is the root itself, so main and getRoot return the same
 * LinearLayout. No public field is reassigned after construction.
 */
package com.telsalia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBrokenView;
import com.telsalia.chat.R;

public final class PacketPostActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconBrokenView back;

  @NonNull
  public final CustomTextView barTitle;

  @NonNull
  public final RadioButton completeMode;

  /**
   * main refers to the root view itself, not a separate child, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout modeBox;

  @NonNull
  public final RadioGroup modeGroup;

  @NonNull
  public final TextView modeTips;

  @NonNull
  public final EditText packageMoney;

  @NonNull
  public final EditText packageNum;

  @NonNull
  public final EditText packageSlogan;

  @NonNull
  public final TextView packageTax;

  @NonNull
  public final TextView positive;

  @NonNull
  public final RadioButton shareMode;

  @NonNull
  public final LinearLayout sloganBox;

  @NonNull
  public final TextView sloganTips;

  @NonNull
  public final LinearLayout taxBox;

  @NonNull
  public final TextView taxTips;

  @NonNull
  public final TextView tips;

  /**
   * The constructor is private, and bind is the only place instances are created, after every
   * required view has been found.
   */
  private PacketPostActivityBinding(@NonNull LinearLayout rootView, @NonNull IconBrokenView back,
      @NonNull CustomTextView barTitle, @NonNull RadioButton completeMode,
      @NonNull LinearLayout main, @NonNull LinearLayout modeBox, @NonNull RadioGroup modeGroup,
      @NonNull TextView modeTips, @NonNull EditText packageMoney, @NonNull EditText packageNum,
      @NonNull EditText packageSlogan, @NonNull TextView packageTax, @NonNull TextView positive,
      @NonNull RadioButton shareMode, @NonNull LinearLayout sloganBox,
      @NonNull TextView sloganTips, @NonNull LinearLayout taxBox, @NonNull TextView taxTips,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.back = back;
    this.barTitle = barTitle;
    this.completeMode = completeMode;
    this.main = main;
    this.modeBox = modeBox;
    this.modeGroup = modeGroup;
    this.modeTips = modeTips;
    this.packageMoney = packageMoney;
    this.packageNum = packageNum;
    this.packageSlogan = packageSlogan;
    this.packageTax = packageTax;
    this.positive = positive;
    this.shareMode = shareMode;
    this.sloganBox = sloganBox;
    this.sloganTips = sloganTips;
    this.taxBox = taxBox;
    this.taxTips = taxTips;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PacketPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and stays detached
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PacketPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that inflate returns the layout root, which bind casts
    // to LinearLayout. Attaching is then done by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.packet_post_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PacketPostActivityBinding bind(@NonNull View rootView) {
    // id is overwritten before each search, so whichever check breaks out leaves the failed ID in
    // it for the error message.
    int id;
    missingId: {
      id = R.id.back;
      IconBrokenView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.barTitle;
      CustomTextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.completeMode;
      RadioButton completeMode = ViewBindings.findChildViewById(rootView, id);
      if (completeMode == null) {
        break missingId;
      }

      // main is taken by casting rootView rather than by a lookup, so it needs no null check and
      // has no failure branch. A root that is not a LinearLayout throws ClassCastException here,
      // before any later lookup runs.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.modeBox;
      LinearLayout modeBox = ViewBindings.findChildViewById(rootView, id);
      if (modeBox == null) {
        break missingId;
      }

      id = R.id.modeGroup;
      RadioGroup modeGroup = ViewBindings.findChildViewById(rootView, id);
      if (modeGroup == null) {
        break missingId;
      }

      id = R.id.modeTips;
      TextView modeTips = ViewBindings.findChildViewById(rootView, id);
      if (modeTips == null) {
        break missingId;
      }

      id = R.id.packageMoney;
      EditText packageMoney = ViewBindings.findChildViewById(rootView, id);
      if (packageMoney == null) {
        break missingId;
      }

      id = R.id.packageNum;
      EditText packageNum = ViewBindings.findChildViewById(rootView, id);
      if (packageNum == null) {
        break missingId;
      }

      id = R.id.packageSlogan;
      EditText packageSlogan = ViewBindings.findChildViewById(rootView, id);
      if (packageSlogan == null) {
        break missingId;
      }

      id = R.id.packageTax;
      TextView packageTax = ViewBindings.findChildViewById(rootView, id);
      if (packageTax == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.shareMode;
      RadioButton shareMode = ViewBindings.findChildViewById(rootView, id);
      if (shareMode == null) {
        break missingId;
      }

      id = R.id.sloganBox;
      LinearLayout sloganBox = ViewBindings.findChildViewById(rootView, id);
      if (sloganBox == null) {
        break missingId;
      }

      id = R.id.sloganTips;
      TextView sloganTips = ViewBindings.findChildViewById(rootView, id);
      if (sloganTips == null) {
        break missingId;
      }

      id = R.id.taxBox;
      LinearLayout taxBox = ViewBindings.findChildViewById(rootView, id);
      if (taxBox == null) {
        break missingId;
      }

      id = R.id.taxTips;
      TextView taxTips = ViewBindings.findChildViewById(rootView, id);
      if (taxTips == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView, giving the same object already held in
      // main.
      return new PacketPostActivityBinding((LinearLayout) rootView, back, barTitle, completeMode,
          main, modeBox, modeGroup, modeTips, packageMoney, packageNum, packageSlogan, packageTax,
          positive, shareMode, sloganBox, sloganTips, taxBox, taxTips, tips);
    }
    // Example: if completeMode and everything before it are found but modeBox is absent, id equals
    // R.id.modeBox. getResourceName expands it to the full resource name, and the thrown message
    // ends with that name. The thirteen IDs after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
