/*
 * Finds the views of the manage_view_activity layout once and exposes them as public final fields,
 * so callers skip repeated findViewById calls. inflate builds the layout and hands the root to
 * bind; bind can also be called alone on a root that is already built. bind checks each view in a
 * fixed order and calls the private constructor only after every check passes, so every instance
 * has all fields non-null. The first view that cannot be found stops binding with an exception
 * naming its resource. The root LinearLayout is reachable both through getRoot() and through the
 * main field.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds plain references into the view tree and stores nothing else, so the views stay part of
 * whatever hierarchy the root is in.
 */
public final class ManageViewActivityBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot(); bind casts the given root to LinearLayout, so a
   * root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout infoBox;

  /**
   * Same object as rootView: bind takes it from the cast root instead of looking it up by id,
   * because the child lookups never match the root itself.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout taskBrowse;

  @NonNull
  public final LinearLayout taskEdit;

  @NonNull
  public final TextView taskFailed;

  @NonNull
  public final LinearLayout taskFailedBox;

  @NonNull
  public final LinearLayout taskFast;

  @NonNull
  public final TextView taskID;

  @NonNull
  public final LinearLayout taskIDBox;

  @NonNull
  public final TextView taskIng;

  @NonNull
  public final LinearLayout taskIngBox;

  @NonNull
  public final TextView taskLogs;

  @NonNull
  public final TextView taskNum;

  @NonNull
  public final RelativeLayout taskNumBox;

  @NonNull
  public final LinearLayout taskOutput;

  @NonNull
  public final LinearLayout taskPackage;

  @NonNull
  public final TextView taskPass;

  @NonNull
  public final LinearLayout taskPassBox;

  @NonNull
  public final TextView taskPlatform;

  @NonNull
  public final TextView taskReward;

  @NonNull
  public final RelativeLayout taskRewardBox;

  @NonNull
  public final LinearLayout taskShare;

  @NonNull
  public final CustomTextView taskTitle;

  @NonNull
  public final LinearLayout taskTop;

  @NonNull
  public final TextView taskType;

  @NonNull
  public final TextView taskView;

  @NonNull
  public final LinearLayout taskViewBox;

  @NonNull
  public final CustomTextView title;

  /**
   * Private so bind is the only way to build an instance; it only stores what bind passes after
   * bind has checked each view for null.
   */
  private ManageViewActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout infoBox, @NonNull LinearLayout main, @NonNull LinearLayout taskBrowse,
      @NonNull LinearLayout taskEdit, @NonNull TextView taskFailed,
      @NonNull LinearLayout taskFailedBox, @NonNull LinearLayout taskFast,
      @NonNull TextView taskID, @NonNull LinearLayout taskIDBox, @NonNull TextView taskIng,
      @NonNull LinearLayout taskIngBox, @NonNull TextView taskLogs, @NonNull TextView taskNum,
      @NonNull RelativeLayout taskNumBox, @NonNull LinearLayout taskOutput,
      @NonNull LinearLayout taskPackage, @NonNull TextView taskPass,
      @NonNull LinearLayout taskPassBox, @NonNull TextView taskPlatform,
      @NonNull TextView taskReward, @NonNull RelativeLayout taskRewardBox,
      @NonNull LinearLayout taskShare, @NonNull CustomTextView taskTitle,
      @NonNull LinearLayout taskTop, @NonNull TextView taskType, @NonNull TextView taskView,
      @NonNull LinearLayout taskViewBox, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.infoBox = infoBox;
    this.main = main;
    this.taskBrowse = taskBrowse;
    this.taskEdit = taskEdit;
    this.taskFailed = taskFailed;
    this.taskFailedBox = taskFailedBox;
    this.taskFast = taskFast;
    this.taskID = taskID;
    this.taskIDBox = taskIDBox;
    this.taskIng = taskIng;
    this.taskIngBox = taskIngBox;
    this.taskLogs = taskLogs;
    this.taskNum = taskNum;
    this.taskNumBox = taskNumBox;
    this.taskOutput = taskOutput;
    this.taskPackage = taskPackage;
    this.taskPass = taskPass;
    this.taskPassBox = taskPassBox;
    this.taskPlatform = taskPlatform;
    this.taskReward = taskReward;
    this.taskRewardBox = taskRewardBox;
    this.taskShare = taskShare;
    this.taskTitle = taskTitle;
    this.taskTop = taskTop;
    this.taskType = taskType;
    this.taskView = taskView;
    this.taskViewBox = taskViewBox;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind; after inflate this is the freshly inflated layout, whether
    // or not it was added to a parent.
    return rootView;
  }

  @NonNull
  public static ManageViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes have nothing to become layout params for, so
    // the caller places getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root and not the parent, while
    // the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.manage_view_activity, parent, false);
    // Attaching is done here by hand; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent was true, the root is already in parent before bind runs, so a missing
    // view throws here with the root still added.
    return bind(root);
  }

  @NonNull
  public static ManageViewActivityBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so after a break it names exactly the view that was not
    // found.
    int id;
    // Labeled block: a failed lookup breaks out past the return to the throwing code below, and
    // full success returns from inside the block.
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, so its result is cast to ImageView when assigned; a view
      // with this id but of another type throws ClassCastException instead of giving null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.infoBox;
      // Each lookup searches the views below rootView and yields null when none has the id; the
      // order of these checks decides which missing view gets reported.
      LinearLayout infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      // The cast runs in the middle of the sequence, so a root that is not a LinearLayout fails
      // here even though back and infoBox were already found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.taskBrowse;
      LinearLayout taskBrowse = ViewBindings.findChildViewById(rootView, id);
      if (taskBrowse == null) {
        break missingId;
      }

      id = R.id.taskEdit;
      LinearLayout taskEdit = ViewBindings.findChildViewById(rootView, id);
      if (taskEdit == null) {
        break missingId;
      }

      id = R.id.taskFailed;
      TextView taskFailed = ViewBindings.findChildViewById(rootView, id);
      if (taskFailed == null) {
        break missingId;
      }

      id = R.id.taskFailedBox;
      LinearLayout taskFailedBox = ViewBindings.findChildViewById(rootView, id);
      if (taskFailedBox == null) {
        break missingId;
      }

      id = R.id.taskFast;
      LinearLayout taskFast = ViewBindings.findChildViewById(rootView, id);
      if (taskFast == null) {
        break missingId;
      }

      id = R.id.taskID;
      TextView taskID = ViewBindings.findChildViewById(rootView, id);
      if (taskID == null) {
        break missingId;
      }

      id = R.id.taskIDBox;
      LinearLayout taskIDBox = ViewBindings.findChildViewById(rootView, id);
      if (taskIDBox == null) {
        break missingId;
      }

      id = R.id.taskIng;
      TextView taskIng = ViewBindings.findChildViewById(rootView, id);
      if (taskIng == null) {
        break missingId;
      }

      id = R.id.taskIngBox;
      LinearLayout taskIngBox = ViewBindings.findChildViewById(rootView, id);
      if (taskIngBox == null) {
        break missingId;
      }

      id = R.id.taskLogs;
      TextView taskLogs = ViewBindings.findChildViewById(rootView, id);
      if (taskLogs == null) {
        break missingId;
      }

      id = R.id.taskNum;
      TextView taskNum = ViewBindings.findChildViewById(rootView, id);
      if (taskNum == null) {
        break missingId;
      }

      id = R.id.taskNumBox;
      RelativeLayout taskNumBox = ViewBindings.findChildViewById(rootView, id);
      if (taskNumBox == null) {
        break missingId;
      }

      id = R.id.taskOutput;
      LinearLayout taskOutput = ViewBindings.findChildViewById(rootView, id);
      if (taskOutput == null) {
        break missingId;
      }

      id = R.id.taskPackage;
      LinearLayout taskPackage = ViewBindings.findChildViewById(rootView, id);
      if (taskPackage == null) {
        break missingId;
      }

      id = R.id.taskPass;
      TextView taskPass = ViewBindings.findChildViewById(rootView, id);
      if (taskPass == null) {
        break missingId;
      }

      id = R.id.taskPassBox;
      LinearLayout taskPassBox = ViewBindings.findChildViewById(rootView, id);
      if (taskPassBox == null) {
        break missingId;
      }

      id = R.id.taskPlatform;
      TextView taskPlatform = ViewBindings.findChildViewById(rootView, id);
      if (taskPlatform == null) {
        break missingId;
      }

      id = R.id.taskReward;
      TextView taskReward = ViewBindings.findChildViewById(rootView, id);
      if (taskReward == null) {
        break missingId;
      }

      id = R.id.taskRewardBox;
      RelativeLayout taskRewardBox = ViewBindings.findChildViewById(rootView, id);
      if (taskRewardBox == null) {
        break missingId;
      }

      id = R.id.taskShare;
      LinearLayout taskShare = ViewBindings.findChildViewById(rootView, id);
      if (taskShare == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      CustomTextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.taskTop;
      LinearLayout taskTop = ViewBindings.findChildViewById(rootView, id);
      if (taskTop == null) {
        break missingId;
      }

      id = R.id.taskType;
      TextView taskType = ViewBindings.findChildViewById(rootView, id);
      if (taskType == null) {
        break missingId;
      }

      id = R.id.taskView;
      TextView taskView = ViewBindings.findChildViewById(rootView, id);
      if (taskView == null) {
        break missingId;
      }

      id = R.id.taskViewBox;
      LinearLayout taskViewBox = ViewBindings.findChildViewById(rootView, id);
      if (taskViewBox == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 28 lookups found their views.
      return new ManageViewActivityBinding((LinearLayout) rootView, back, infoBox, main,
          taskBrowse, taskEdit, taskFailed, taskFailedBox, taskFast, taskID, taskIDBox, taskIng,
          taskIngBox, taskLogs, taskNum, taskNumBox, taskOutput, taskPackage, taskPass, taskPassBox,
          taskPlatform, taskReward, taskRewardBox, taskShare, taskTitle, taskTop, taskType, taskView,
          taskViewBox, title);
    }
    // Example: if taskLogs is absent, id equals R.id.taskLogs at the break, and getResourceName
    // turns it into a full name of the form package:id/taskLogs.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a mismatch between layout and
    // binding shows up at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
