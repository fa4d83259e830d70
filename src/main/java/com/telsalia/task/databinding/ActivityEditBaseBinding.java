/*
 * Binds the activity_edit_base layout to typed view references, so callers can reach its seventeen
 * id-looked-up child views, and its root, without repeated lookups. Callers use one of the two
 * inflate methods, or call bind on a view that is already inflated. inflate builds the view tree
 * and hands its root to bind. bind finds each required view by id and passes them all to the
 * private constructor. A binding is created only after every lookup succeeds, and an absent view
 * aborts with an exception naming its id. The getRoot result is the same object as the main field.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

/**
 * All fields are final and set once in the constructor, so a binding points at the same views for
 * its whole lifetime and holds no other state.
 */
public final class ActivityEditBaseBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the given view to FrameLayout, so
   * the layout's top-level element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout auditLimitBox;

  @NonNull
  public final ImageView back;

  /**
   * Refers to the same FrameLayout as rootView, because bind takes it from the root itself rather
   * than searching for it by id.
   */
  @NonNull
  public final FrameLayout main;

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
  public final CustomTextView title;

  /**
   * Private, so bind is the only way to build a binding, and every argument has been found before
   * any field is set.
   */
  private ActivityEditBaseBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout auditLimitBox, @NonNull ImageView back, @NonNull FrameLayout main,
      @NonNull LinearLayout next, @NonNull EditText platform,
      @NonNull CustomTextView platformTips, @NonNull ImageView repeatNo,
      @NonNull LinearLayout repeatNoBox, @NonNull ImageView repeatYes,
      @NonNull LinearLayout repeatYesBox, @NonNull LinearLayout submitLimitBox,
      @NonNull CustomTextView taskAuditLimit, @NonNull EditText taskNum,
      @NonNull EditText taskReward, @NonNull CustomTextView taskSubmitLimit,
      @NonNull EditText taskTitle, @NonNull CustomTextView taskTitleTips,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.auditLimitBox = auditLimitBox;
    this.back = back;
    this.main = main;
    this.next = next;
    this.platform = platform;
    this.platformTips = platformTips;
    this.repeatNo = repeatNo;
    this.repeatNoBox = repeatNoBox;
    this.repeatYes = repeatYes;
    this.repeatYesBox = repeatYesBox;
    this.submitLimitBox = submitLimitBox;
    this.taskAuditLimit = taskAuditLimit;
    this.taskNum = taskNum;
    this.taskReward = taskReward;
    this.taskSubmitLimit = taskSubmitLimit;
    this.taskTitle = taskTitle;
    this.taskTitleTips = taskTitleTips;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the inflater returns the layout
    // root rather than the parent. The parent is still passed so the root gets layout parameters
    // suited to it.
    View root = inflater.inflate(R.layout.activity_edit_base, parent, false);
    // Attaching is done by hand after inflation, so when attachToParent is true, parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBaseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    // The block ends in a return, so the throw below runs only when a break leaves the block
    // early.
    missingId: {
      id = R.id.auditLimitBox;
      // Searches the root's descendants for the id. Lookups run in a fixed order, so the first
      // absent view decides which id the error names: if platform is missing, id still holds
      // R.id.platform when the break happens.
      LinearLayout auditLimitBox = ViewBindings.findChildViewById(rootView, id);
      if (auditLimitBox == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root serves as main directly, so no id is assigned or checked here and id keeps the
      // previous value.
      FrameLayout main = (FrameLayout) rootView;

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

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityEditBaseBinding((FrameLayout) rootView, auditLimitBox, back, main, next,
          platform, platformTips, repeatNo, repeatNoBox, repeatYes, repeatYesBox, submitLimitBox,
          taskAuditLimit, taskNum, taskReward, taskSubmitLimit, taskTitle, taskTitleTips, title);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException, which reaches the caller of bind or of
    // either inflate method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
