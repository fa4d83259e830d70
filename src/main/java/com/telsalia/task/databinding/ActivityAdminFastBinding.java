/*
 * Gives an activity typed, final references to the views of the activity_admin_fast layout: text
 * inputs, a list, several CustomTextView fields and the containers around them. inflate builds the
 * tree and passes its root to bind. bind looks up every required child by id, in alphabetical
 * order of field name, and hands them to the private constructor. A missing child aborts binding
 * with a NullPointerException naming its id, so a half-filled binding is never returned.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBrokenView;
import com.telsalia.task.R;

public final class ActivityAdminFastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final CustomTextView addWord;

  @NonNull
  public final FrameLayout auditBox;

  @NonNull
  public final EditText auditReason;

  @NonNull
  public final IconBrokenView back;

  @NonNull
  public final CustomTextView btnReport;

  @NonNull
  public final CustomTextView btnTask;

  @NonNull
  public final CustomTextView btnUser;

  @NonNull
  public final ListView fastList;

  @NonNull
  public final EditText logsID;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CustomTextView negative;

  @NonNull
  public final CustomTextView positive;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final EditText taskID;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final LinearLayout toReport;

  @NonNull
  public final LinearLayout toTask;

  @NonNull
  public final LinearLayout toUser;

  @NonNull
  public final EditText userID;

  /**
   * Parameters follow the field declaration order; the root arrives twice, as rootView and again
   * as main, both from the same cast in bind.
   */
  private ActivityAdminFastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionBox, @NonNull CustomTextView addWord,
      @NonNull FrameLayout auditBox, @NonNull EditText auditReason, @NonNull IconBrokenView back,
      @NonNull CustomTextView btnReport, @NonNull CustomTextView btnTask,
      @NonNull CustomTextView btnUser, @NonNull ListView fastList, @NonNull EditText logsID,
      @NonNull LinearLayout main, @NonNull CustomTextView negative,
      @NonNull CustomTextView positive, @NonNull LinearLayout searchBox, @NonNull EditText taskID,
      @NonNull CustomTextView title, @NonNull LinearLayout toReport, @NonNull LinearLayout toTask,
      @NonNull LinearLayout toUser, @NonNull EditText userID) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.addWord = addWord;
    this.auditBox = auditBox;
    this.auditReason = auditReason;
    this.back = back;
    this.btnReport = btnReport;
    this.btnTask = btnTask;
    this.btnUser = btnUser;
    this.fastList = fastList;
    this.logsID = logsID;
    this.main = main;
    this.negative = negative;
    this.positive = positive;
    this.searchBox = searchBox;
    this.taskID = taskID;
    this.title = title;
    this.toReport = toReport;
    this.toTask = toTask;
    this.toUser = toUser;
    this.userID = userID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminFastBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached and with no parent for layout params, so the root's layout_ attributes in XML are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so root is the layout's own view rather than the parent;
    // the addView below does the attaching. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_admin_fast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminFastBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // When several views are absent, this alphabetical lookup order alone decides which id is
      // reported, since binding stops at the first null.
      id = R.id.actionBox;
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.addWord;
      CustomTextView addWord = ViewBindings.findChildViewById(rootView, id);
      if (addWord == null) {
        break missingId;
      }

      id = R.id.auditBox;
      FrameLayout auditBox = ViewBindings.findChildViewById(rootView, id);
      if (auditBox == null) {
        break missingId;
      }

      id = R.id.auditReason;
      EditText auditReason = ViewBindings.findChildViewById(rootView, id);
      if (auditReason == null) {
        break missingId;
      }

      id = R.id.back;
      IconBrokenView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnReport;
      CustomTextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnTask;
      CustomTextView btnTask = ViewBindings.findChildViewById(rootView, id);
      if (btnTask == null) {
        break missingId;
      }

      id = R.id.btnUser;
      CustomTextView btnUser = ViewBindings.findChildViewById(rootView, id);
      if (btnUser == null) {
        break missingId;
      }

      id = R.id.fastList;
      ListView fastList = ViewBindings.findChildViewById(rootView, id);
      if (fastList == null) {
        break missingId;
      }

      id = R.id.logsID;
      EditText logsID = ViewBindings.findChildViewById(rootView, id);
      if (logsID == null) {
        break missingId;
      }

      // Placed between logsID and negative only to keep the alphabetical order. It is a cast
      // rather than a lookup because findChildViewById skips the root; a non-LinearLayout root
      // throws ClassCastException here, after the earlier lookups have run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.negative;
      CustomTextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      CustomTextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.searchBox;
      LinearLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.taskID;
      EditText taskID = ViewBindings.findChildViewById(rootView, id);
      if (taskID == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toReport;
      LinearLayout toReport = ViewBindings.findChildViewById(rootView, id);
      if (toReport == null) {
        break missingId;
      }

      id = R.id.toTask;
      LinearLayout toTask = ViewBindings.findChildViewById(rootView, id);
      if (toTask == null) {
        break missingId;
      }

      id = R.id.toUser;
      LinearLayout toUser = ViewBindings.findChildViewById(rootView, id);
      if (toUser == null) {
        break missingId;
      }

      id = R.id.userID;
      EditText userID = ViewBindings.findChildViewById(rootView, id);
      if (userID == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view, so every field is non-null as its
      // annotation states.
      return new ActivityAdminFastBinding((LinearLayout) rootView, actionBox, addWord, auditBox,
          auditReason, back, btnReport, btnTask, btnUser, fastList, logsID, main, negative, positive,
          searchBox, taskID, title, toReport, toTask, toUser, userID);
    }
    // id holds the id whose lookup returned null. For example, if auditBox and userID are both
    // absent, the third lookup breaks out and the message names only auditBox, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
