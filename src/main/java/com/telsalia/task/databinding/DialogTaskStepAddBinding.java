/*
 * Holds typed references to the views of the step-adding dialog: a close icon, a title, name and
 * text inputs with their tips, an image picker area, and positive and negative buttons. Both
 * inflate methods build the tree from R.layout.dialog_task_step_add and pass its root to bind.
 * bind looks up each of the thirteen required children by id and returns a filled instance, or
 * throws naming the first id it cannot find. Every field points into the one view tree rooted at
 * getRoot.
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

/**
 * Every public field is non-null in a built instance, because bind refuses to construct one while
 * any lookup has returned null.
 */
public final class DialogTaskStepAddBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. bind casts it to LinearLayout, so a layout rooted in
   * another view type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final LinearLayout negative;

  @NonNull
  public final LinearLayout positive;

  @NonNull
  public final CustomTextView positiveTxt;

  @NonNull
  public final CustomTextView setNameTips;

  @NonNull
  public final RoundedImageView setStepImage;

  @NonNull
  public final EditText setStepName;

  @NonNull
  public final EditText setStepText;

  @NonNull
  public final CustomTextView setTextTips;

  @NonNull
  public final LinearLayout stepImageBox;

  @NonNull
  public final LinearLayout stepImageSelectBox;

  @NonNull
  public final LinearLayout stepTextBox;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private DialogTaskStepAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogClose,
      @NonNull CustomTextView dialogTitle, @NonNull LinearLayout negative,
      @NonNull LinearLayout positive, @NonNull CustomTextView positiveTxt,
      @NonNull CustomTextView setNameTips, @NonNull RoundedImageView setStepImage,
      @NonNull EditText setStepName, @NonNull EditText setStepText,
      @NonNull CustomTextView setTextTips, @NonNull LinearLayout stepImageBox,
      @NonNull LinearLayout stepImageSelectBox, @NonNull LinearLayout stepTextBox) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.negative = negative;
    this.positive = positive;
    this.positiveTxt = positiveTxt;
    this.setNameTips = setNameTips;
    this.setStepImage = setStepImage;
    this.setStepName = setStepName;
    this.setStepText = setStepText;
    this.setTextTips = setTextTips;
    this.stepImageBox = stepImageBox;
    this.stepImageSelectBox = stepImageSelectBox;
    this.stepTextBox = stepTextBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML produce no LayoutParams until
   * something later adds the view to a parent.
   */
  @NonNull
  public static DialogTaskStepAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent to the inflater while keeping attach false lets it build LayoutParams suited to
   * that parent; attaching is then done by hand. A true attachToParent with a null parent fails
   * with a NullPointerException at addView.
   */
  @NonNull
  public static DialogTaskStepAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_task_step_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order. When several are absent, only the first in this
   * order is reported; for example, a missing dialogTitle is reported before a missing
   * stepTextBox.
   */
  @NonNull
  public static DialogTaskStepAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id whose lookup
    // returned null.
    missingId: {
      id = R.id.dialogClose;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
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

      id = R.id.positive;
      LinearLayout positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.positiveTxt;
      CustomTextView positiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (positiveTxt == null) {
        break missingId;
      }

      id = R.id.setNameTips;
      CustomTextView setNameTips = ViewBindings.findChildViewById(rootView, id);
      if (setNameTips == null) {
        break missingId;
      }

      id = R.id.setStepImage;
      RoundedImageView setStepImage = ViewBindings.findChildViewById(rootView, id);
      if (setStepImage == null) {
        break missingId;
      }

      id = R.id.setStepName;
      EditText setStepName = ViewBindings.findChildViewById(rootView, id);
      if (setStepName == null) {
        break missingId;
      }

      id = R.id.setStepText;
      EditText setStepText = ViewBindings.findChildViewById(rootView, id);
      if (setStepText == null) {
        break missingId;
      }

      id = R.id.setTextTips;
      CustomTextView setTextTips = ViewBindings.findChildViewById(rootView, id);
      if (setTextTips == null) {
        break missingId;
      }

      id = R.id.stepImageBox;
      LinearLayout stepImageBox = ViewBindings.findChildViewById(rootView, id);
      if (stepImageBox == null) {
        break missingId;
      }

      id = R.id.stepImageSelectBox;
      LinearLayout stepImageSelectBox = ViewBindings.findChildViewById(rootView, id);
      if (stepImageSelectBox == null) {
        break missingId;
      }

      id = R.id.stepTextBox;
      LinearLayout stepTextBox = ViewBindings.findChildViewById(rootView, id);
      if (stepTextBox == null) {
        break missingId;
      }

      return new DialogTaskStepAddBinding((LinearLayout) rootView, dialogClose, dialogTitle,
          negative, positive, positiveTxt, setNameTips, setStepImage, setStepName, setStepText,
          setTextTips, stepImageBox, stepImageSelectBox, stepTextBox);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // absent view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
