/*
 * Inflates or wraps the activity_post_base layout and exposes each of its required child views as
 * a typed final field, so callers use fields instead of repeated findViewById calls. Both inflate
 * overloads lead into bind. bind looks up every child by id under the root and stops at the first
 * one that is absent, throwing a NullPointerException that names that id. Only when all of them
 * are found does it call the private constructor. The root must be a FrameLayout, and it is held
 * twice: as rootView for getRoot and as the public main field. Instances cannot change once built
 * and hold no other state.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

/**
 * Holds one final reference per view and never reads or changes the views itself, so setting text,
 * listeners or visibility is left to whoever owns the binding.
 */
public final class ActivityPostBaseBinding implements ViewBinding {
  /**
   * Same object as main; it stays private so that getRoot is the ViewBinding way to reach it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout auditLimitBox;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout balanceBox;

  @NonNull
  public final ImageView balanceIcon;

  @NonNull
  public final CustomTextView balanceName;

  @NonNull
  public final LinearLayout clear;

  @NonNull
  public final RelativeLayout depositBox;

  @NonNull
  public final TextView depositTips;

  @NonNull
  public final CustomTextView depositTitle;

  @NonNull
  public final LinearLayout incomeBox;

  @NonNull
  public final ImageView incomeIcon;

  @NonNull
  public final CustomTextView incomeName;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is always the same
   * object that getRoot() returns.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final CustomTextView moneyTotal;

  @NonNull
  public final CustomTextView moneyUnit;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final EditText platform;

  @NonNull
  public final CustomTextView platformTips;

  @NonNull
  public final ImageView repeatNo;

  @NonNull
  public final LinearLayout repeatNoBox;

  @NonNull
  public final ImageView repeatYes;

  @NonNull
  public final LinearLayout repeatYesBox;

  @NonNull
  public final LinearLayout submitLimitBox;

  @NonNull
  public final CustomTextView taskAuditLimit;

  @NonNull
  public final EditText taskDeposit;

  @NonNull
  public final EditText taskNum;

  @NonNull
  public final EditText taskReward;

  @NonNull
  public final CustomTextView taskSubmitLimit;

  @NonNull
  public final EditText taskTitle;

  @NonNull
  public final CustomTextView taskTitleTips;

  @NonNull
  public final LinearLayout template;

  @NonNull
  public final CustomTextView title;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check
   * there. It only copies references. The parameter order must match the call in bind one for one,
   * because many neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityPostBaseBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout auditLimitBox, @NonNull ImageView back,
      @NonNull LinearLayout balanceBox, @NonNull ImageView balanceIcon,
      @NonNull CustomTextView balanceName, @NonNull LinearLayout clear,
      @NonNull RelativeLayout depositBox, @NonNull TextView depositTips,
      @NonNull CustomTextView depositTitle, @NonNull LinearLayout incomeBox,
      @NonNull ImageView incomeIcon, @NonNull CustomTextView incomeName, @NonNull FrameLayout main,
      @NonNull CustomTextView moneyTotal, @NonNull CustomTextView moneyUnit,
      @NonNull LinearLayout next, @NonNull EditText platform,
      @NonNull CustomTextView platformTips, @NonNull ImageView repeatNo,
      @NonNull LinearLayout repeatNoBox, @NonNull ImageView repeatYes,
      @NonNull LinearLayout repeatYesBox, @NonNull LinearLayout submitLimitBox,
      @NonNull CustomTextView taskAuditLimit, @NonNull EditText taskDeposit,
      @NonNull EditText taskNum, @NonNull EditText taskReward,
      @NonNull CustomTextView taskSubmitLimit, @NonNull EditText taskTitle,
      @NonNull CustomTextView taskTitleTips, @NonNull LinearLayout template,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.auditLimitBox = auditLimitBox;
    this.back = back;
    this.balanceBox = balanceBox;
    this.balanceIcon = balanceIcon;
    this.balanceName = balanceName;
    this.clear = clear;
    this.depositBox = depositBox;
    this.depositTips = depositTips;
    this.depositTitle = depositTitle;
    this.incomeBox = incomeBox;
    this.incomeIcon = incomeIcon;
    this.incomeName = incomeName;
    this.main = main;
    this.moneyTotal = moneyTotal;
    this.moneyUnit = moneyUnit;
    this.next = next;
    this.platform = platform;
    this.platformTips = platformTips;
    this.repeatNo = repeatNo;
    this.repeatNoBox = repeatNoBox;
    this.repeatYes = repeatYes;
    this.repeatYesBox = repeatYesBox;
    this.submitLimitBox = submitLimitBox;
    this.taskAuditLimit = taskAuditLimit;
    this.taskDeposit = taskDeposit;
    this.taskNum = taskNum;
    this.taskReward = taskReward;
    this.taskSubmitLimit = taskSubmitLimit;
    this.taskTitle = taskTitle;
    this.taskTitleTips = taskTitleTips;
    this.template = template;
    this.title = title;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can pass it straight to
   * setContentView or add it to a parent without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * For a root with no parent, such as an activity content view; it delegates with a null parent
   * and no attach.
   */
  @NonNull
  public static ActivityPostBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView and a null parent throws there.
   */
  @NonNull
  public static ActivityPostBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the layout's own root. With true it would return parent instead, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_post_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree already built from this layout, for example one inflated elsewhere.
   * rootView must be a FrameLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityPostBaseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; id then names the missing view.
    int id;
    // Labelled block used as a jump target: each failed lookup breaks out with id still holding
    // the id that failed, which leads to the throw below. The normal path returns from inside and
    // never leaves the block by its end.
    missingId: {
      // Lookups run in the fixed order of the fields, and only the first absent view is reported.
      // For example, if both back and title are missing, the message names back, since back is
      // checked much earlier.
      id = R.id.auditLimitBox;
      LinearLayout auditLimitBox = ViewBindings.findChildViewById(rootView, id);
      if (auditLimitBox == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balanceBox;
      LinearLayout balanceBox = ViewBindings.findChildViewById(rootView, id);
      if (balanceBox == null) {
        break missingId;
      }

      id = R.id.balanceIcon;
      ImageView balanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceIcon == null) {
        break missingId;
      }

      id = R.id.balanceName;
      CustomTextView balanceName = ViewBindings.findChildViewById(rootView, id);
      if (balanceName == null) {
        break missingId;
      }

      id = R.id.clear;
      LinearLayout clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.depositBox;
      RelativeLayout depositBox = ViewBindings.findChildViewById(rootView, id);
      if (depositBox == null) {
        break missingId;
      }

      id = R.id.depositTips;
      TextView depositTips = ViewBindings.findChildViewById(rootView, id);
      if (depositTips == null) {
        break missingId;
      }

      id = R.id.depositTitle;
      CustomTextView depositTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositTitle == null) {
        break missingId;
      }

      id = R.id.incomeBox;
      LinearLayout incomeBox = ViewBindings.findChildViewById(rootView, id);
      if (incomeBox == null) {
        break missingId;
      }

      id = R.id.incomeIcon;
      ImageView incomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (incomeIcon == null) {
        break missingId;
      }

      id = R.id.incomeName;
      CustomTextView incomeName = ViewBindings.findChildViewById(rootView, id);
      if (incomeName == null) {
        break missingId;
      }

      // The root is its own entry rather than a child, so it gets a cast instead of a lookup and
      // no null check.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.moneyTotal;
      CustomTextView moneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (moneyTotal == null) {
        break missingId;
      }

      id = R.id.moneyUnit;
      CustomTextView moneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (moneyUnit == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.platform;
      EditText platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.platformTips;
      CustomTextView platformTips = ViewBindings.findChildViewById(rootView, id);
      if (platformTips == null) {
        break missingId;
      }

      id = R.id.repeatNo;
      ImageView repeatNo = ViewBindings.findChildViewById(rootView, id);
      if (repeatNo == null) {
        break missingId;
      }

      id = R.id.repeatNoBox;
      LinearLayout repeatNoBox = ViewBindings.findChildViewById(rootView, id);
      if (repeatNoBox == null) {
        break missingId;
      }

      id = R.id.repeatYes;
      ImageView repeatYes = ViewBindings.findChildViewById(rootView, id);
      if (repeatYes == null) {
        break missingId;
      }

      id = R.id.repeatYesBox;
      LinearLayout repeatYesBox = ViewBindings.findChildViewById(rootView, id);
      if (repeatYesBox == null) {
        break missingId;
      }

      id = R.id.submitLimitBox;
      LinearLayout submitLimitBox = ViewBindings.findChildViewById(rootView, id);
      if (submitLimitBox == null) {
        break missingId;
      }

      id = R.id.taskAuditLimit;
      CustomTextView taskAuditLimit = ViewBindings.findChildViewById(rootView, id);
      if (taskAuditLimit == null) {
        break missingId;
      }

      id = R.id.taskDeposit;
      EditText taskDeposit = ViewBindings.findChildViewById(rootView, id);
      if (taskDeposit == null) {
        break missingId;
      }

      id = R.id.taskNum;
      EditText taskNum = ViewBindings.findChildViewById(rootView, id);
      if (taskNum == null) {
        break missingId;
      }

      id = R.id.taskReward;
      EditText taskReward = ViewBindings.findChildViewById(rootView, id);
      if (taskReward == null) {
        break missingId;
      }

      id = R.id.taskSubmitLimit;
      CustomTextView taskSubmitLimit = ViewBindings.findChildViewById(rootView, id);
      if (taskSubmitLimit == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      EditText taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.taskTitleTips;
      CustomTextView taskTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleTips == null) {
        break missingId;
      }

      id = R.id.template;
      LinearLayout template = ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every local is non-null here. The root is cast again to match the earlier cast into main,
      // so rootView and main end up as the same object.
      return new ActivityPostBaseBinding((FrameLayout) rootView, auditLimitBox, back, balanceBox,
          balanceIcon, balanceName, clear, depositBox, depositTips, depositTitle, incomeBox,
          incomeIcon, incomeName, main, moneyTotal, moneyUnit, next, platform, platformTips,
          repeatNo, repeatNoBox, repeatYes, repeatYesBox, submitLimitBox, taskAuditLimit,
          taskDeposit, taskNum, taskReward, taskSubmitLimit, taskTitle, taskTitleTips, template,
          title);
    }
    // getResourceName turns the int id into its full name in the form package:id/entry, so the
    // message shows which view is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to catch it. It
    // surfaces whenever the inflated layout lacks one of the ids this class expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
