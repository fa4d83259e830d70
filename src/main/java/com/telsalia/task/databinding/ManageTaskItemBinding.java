/*
 * Binds the manage_task_item layout: a RelativeLayout root whose twenty-five required descendants
 * are resolved by id and stored, together with the root, in final fields. inflate creates the view
 * tree unattached, attaches it when asked and delegates to bind. bind walks the ids in a fixed
 * order, stops at the first one that is absent and throws with its resource name. Otherwise it
 * passes all the views to the private constructor. Because the constructor is private, bind is the
 * only path to an instance, and every instance holds non-null views from one tree.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.task.R;

public final class ManageTaskItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; itemBox refers to this same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout abnormal;

  @NonNull
  public final CustomTextView abnormalTxt;

  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final FrameLayout auditBox;

  @NonNull
  public final IconFontView auditIcon;

  @NonNull
  public final TextView auditText;

  @NonNull
  public final LinearLayout cancelBox;

  @NonNull
  public final IconFontView editIcon;

  @NonNull
  public final RelativeLayout itemBox;

  /**
   * Declared as plain View, so any view class carrying this id is accepted without a type check.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout logsBox;

  @NonNull
  public final LinearLayout moreBox;

  @NonNull
  public final IconFontView openIcon;

  @NonNull
  public final LinearLayout pauseBox;

  @NonNull
  public final IconFontView pauseIcon;

  @NonNull
  public final TextView pauseText;

  @NonNull
  public final TextView platform;

  @NonNull
  public final RoundedImageView taskLogo;

  @NonNull
  public final TextView taskNum;

  @NonNull
  public final TextView taskReason;

  @NonNull
  public final TextView taskReward;

  @NonNull
  public final CustomTextView taskStatus;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final LinearLayout taskTitleBox;

  @NonNull
  public final TextView taskType;

  @NonNull
  public final TextView unreadNumber;

  /**
   * Arguments follow the field order, which matches the order in which bind resolves the ids. The
   * root is passed separately and again as itemBox. Values are stored as given, with no checks,
   * since bind has already confirmed each one.
   */
  private ManageTaskItemBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout abnormal,
      @NonNull CustomTextView abnormalTxt, @NonNull LinearLayout actionBox,
      @NonNull FrameLayout auditBox, @NonNull IconFontView auditIcon, @NonNull TextView auditText,
      @NonNull LinearLayout cancelBox, @NonNull IconFontView editIcon,
      @NonNull RelativeLayout itemBox, @NonNull View line, @NonNull LinearLayout logsBox,
      @NonNull LinearLayout moreBox, @NonNull IconFontView openIcon,
      @NonNull LinearLayout pauseBox, @NonNull IconFontView pauseIcon,
      @NonNull TextView pauseText, @NonNull TextView platform,
      @NonNull RoundedImageView taskLogo, @NonNull TextView taskNum,
      @NonNull TextView taskReason, @NonNull TextView taskReward,
      @NonNull CustomTextView taskStatus, @NonNull TextView taskTitle,
      @NonNull LinearLayout taskTitleBox, @NonNull TextView taskType,
      @NonNull TextView unreadNumber) {
    this.rootView = rootView;
    this.abnormal = abnormal;
    this.abnormalTxt = abnormalTxt;
    this.actionBox = actionBox;
    this.auditBox = auditBox;
    this.auditIcon = auditIcon;
    this.auditText = auditText;
    this.cancelBox = cancelBox;
    this.editIcon = editIcon;
    this.itemBox = itemBox;
    this.line = line;
    this.logsBox = logsBox;
    this.moreBox = moreBox;
    this.openIcon = openIcon;
    this.pauseBox = pauseBox;
    this.pauseIcon = pauseIcon;
    this.pauseText = pauseText;
    this.platform = platform;
    this.taskLogo = taskLogo;
    this.taskNum = taskNum;
    this.taskReason = taskReason;
    this.taskReward = taskReward;
    this.taskStatus = taskStatus;
    this.taskTitle = taskTitle;
    this.taskTitleBox = taskTitleBox;
    this.taskType = taskType;
    this.unreadNumber = unreadNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the parent only supplies layout parameters, then adds the
   * view itself. attachToParent true with a null parent throws NullPointerException at addView.
   * Anything bind throws propagates after the view has already been added to the parent in the
   * attaching case.
   */
  @NonNull
  public static ManageTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageTaskItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order and the first absent one wins. For example, if both abnormal
      // and taskTitle are missing, the message names abnormal.
      id = R.id.abnormal;
      FrameLayout abnormal = ViewBindings.findChildViewById(rootView, id);
      if (abnormal == null) {
        break missingId;
      }

      id = R.id.abnormalTxt;
      CustomTextView abnormalTxt = ViewBindings.findChildViewById(rootView, id);
      if (abnormalTxt == null) {
        break missingId;
      }

      id = R.id.actionBox;
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.auditBox;
      FrameLayout auditBox = ViewBindings.findChildViewById(rootView, id);
      if (auditBox == null) {
        break missingId;
      }

      id = R.id.auditIcon;
      // Each typed assignment casts the generic lookup result. An id bound to a view of another
      // class therefore throws ClassCastException here, instead of the missing-view
      // NullPointerException.
      IconFontView auditIcon = ViewBindings.findChildViewById(rootView, id);
      if (auditIcon == null) {
        break missingId;
      }

      id = R.id.auditText;
      TextView auditText = ViewBindings.findChildViewById(rootView, id);
      if (auditText == null) {
        break missingId;
      }

      id = R.id.cancelBox;
      LinearLayout cancelBox = ViewBindings.findChildViewById(rootView, id);
      if (cancelBox == null) {
        break missingId;
      }

      id = R.id.editIcon;
      IconFontView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      // The root is taken as itemBox instead of being searched for. The cast sits after eight
      // lookups, so a root that is not a RelativeLayout yields ClassCastException only when
      // abnormal through editIcon all exist. An earlier missing id is reported first.
      RelativeLayout itemBox = (RelativeLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logsBox;
      LinearLayout logsBox = ViewBindings.findChildViewById(rootView, id);
      if (logsBox == null) {
        break missingId;
      }

      id = R.id.moreBox;
      LinearLayout moreBox = ViewBindings.findChildViewById(rootView, id);
      if (moreBox == null) {
        break missingId;
      }

      id = R.id.openIcon;
      IconFontView openIcon = ViewBindings.findChildViewById(rootView, id);
      if (openIcon == null) {
        break missingId;
      }

      id = R.id.pauseBox;
      LinearLayout pauseBox = ViewBindings.findChildViewById(rootView, id);
      if (pauseBox == null) {
        break missingId;
      }

      id = R.id.pauseIcon;
      IconFontView pauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (pauseIcon == null) {
        break missingId;
      }

      id = R.id.pauseText;
      TextView pauseText = ViewBindings.findChildViewById(rootView, id);
      if (pauseText == null) {
        break missingId;
      }

      id = R.id.platform;
      TextView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.taskLogo;
      // RoundedImageView comes from an external library, so the layout must use that class, or a
      // subclass of it, for this cast to pass.
      RoundedImageView taskLogo = ViewBindings.findChildViewById(rootView, id);
      if (taskLogo == null) {
        break missingId;
      }

      id = R.id.taskNum;
      TextView taskNum = ViewBindings.findChildViewById(rootView, id);
      if (taskNum == null) {
        break missingId;
      }

      id = R.id.taskReason;
      TextView taskReason = ViewBindings.findChildViewById(rootView, id);
      if (taskReason == null) {
        break missingId;
      }

      id = R.id.taskReward;
      TextView taskReward = ViewBindings.findChildViewById(rootView, id);
      if (taskReward == null) {
        break missingId;
      }

      id = R.id.taskStatus;
      CustomTextView taskStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskStatus == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.taskTitleBox;
      LinearLayout taskTitleBox = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleBox == null) {
        break missingId;
      }

      id = R.id.taskType;
      TextView taskType = ViewBindings.findChildViewById(rootView, id);
      if (taskType == null) {
        break missingId;
      }

      id = R.id.unreadNumber;
      TextView unreadNumber = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumber == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned views. The root is cast again here for
      // the rootView argument, which cannot fail because the same cast already succeeded for
      // itemBox.
      return new ManageTaskItemBinding((RelativeLayout) rootView, abnormal, abnormalTxt, actionBox,
          auditBox, auditIcon, auditText, cancelBox, editIcon, itemBox, line, logsBox, moreBox,
          openIcon, pauseBox, pauseIcon, pauseText, platform, taskLogo, taskNum, taskReason,
          taskReward, taskStatus, taskTitle, taskTitleBox, taskType, unreadNumber);
    }
    // Reached only by a break, so id still holds the last value assigned, which is the failing id.
    // getResourceName gives the package:type/entry form, so a missing unreadNumber produces a
    // message ending in :id/unreadNumber. The local String reuses the label's name, which Java
    // allows because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
