/*
 * Binds the views of the dialog_task_examine layout to typed fields, so callers reach them without
 * their own lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id, stops and throws at the first one it cannot find, and
 * otherwise hands all of them to the private constructor. Each instance therefore holds a
 * LinearLayout root and eleven non-null child references, all fixed for its lifetime.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class DialogTaskExamineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout auditPic;

  @NonNull
  public final EditText auditReason;

  @NonNull
  public final CustomTextView auditTips;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final LinearLayout negative;

  @NonNull
  public final CustomTextView picTips;

  @NonNull
  public final LinearLayout positive;

  @NonNull
  public final LinearLayout selectImage;

  @NonNull
  public final RoundedImageView showPic;

  @NonNull
  public final LinearLayout stepImageBox;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private DialogTaskExamineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout auditPic,
      @NonNull EditText auditReason, @NonNull CustomTextView auditTips,
      @NonNull ImageView dialogClose, @NonNull CustomTextView dialogTitle,
      @NonNull LinearLayout negative, @NonNull CustomTextView picTips,
      @NonNull LinearLayout positive, @NonNull LinearLayout selectImage,
      @NonNull RoundedImageView showPic, @NonNull LinearLayout stepImageBox) {
    this.rootView = rootView;
    this.auditPic = auditPic;
    this.auditReason = auditReason;
    this.auditTips = auditTips;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.negative = negative;
    this.picTips = picTips;
    this.positive = positive;
    this.selectImage = selectImage;
    this.showPic = showPic;
    this.stepImageBox = stepImageBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so a null parent with attachToParent true fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_task_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskExamineBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a failed lookup the code following the labeled
    // block still knows which id was missing.
    int id;
    // Lookups run in field order, and the first null breaks out of this block, skipping the rest
    // and the constructor. For example, if auditPic is found but auditReason is not, id is left at
    // R.id.auditReason and the method throws for that id.
    missingId: {
      id = R.id.auditPic;
      LinearLayout auditPic = ViewBindings.findChildViewById(rootView, id);
      if (auditPic == null) {
        break missingId;
      }

      id = R.id.auditReason;
      EditText auditReason = ViewBindings.findChildViewById(rootView, id);
      if (auditReason == null) {
        break missingId;
      }

      id = R.id.auditTips;
      CustomTextView auditTips = ViewBindings.findChildViewById(rootView, id);
      if (auditTips == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.negative;
      LinearLayout negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.picTips;
      CustomTextView picTips = ViewBindings.findChildViewById(rootView, id);
      if (picTips == null) {
        break missingId;
      }

      id = R.id.positive;
      LinearLayout positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.selectImage;
      LinearLayout selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.showPic;
      RoundedImageView showPic = ViewBindings.findChildViewById(rootView, id);
      if (showPic == null) {
        break missingId;
      }

      id = R.id.stepImageBox;
      LinearLayout stepImageBox = ViewBindings.findChildViewById(rootView, id);
      if (stepImageBox == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogTaskExamineBinding((LinearLayout) rootView, auditPic, auditReason, auditTips,
          dialogClose, dialogTitle, negative, picTips, positive, selectImage, showPic,
          stepImageBox);
    }
    // getResourceName gives the id in package:type/entry form, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
