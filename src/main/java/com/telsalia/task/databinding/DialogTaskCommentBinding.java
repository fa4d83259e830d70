/*
 * Maps the dialog_task_comment layout onto typed fields under a LinearLayout root: an EditText, a
 * RadioGroup, three RadioButtons, a close ImageView, two CustomTextViews and a LinearLayout. Both
 * inflate overloads end in bind, which resolves the nine children in name order. bind throws on
 * the first one missing, so a returned binding never holds a null view.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

/**
 * The root is reachable only through getRoot; the nine public fields are final and point at views
 * inside it.
 */
public final class DialogTaskCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentContent;

  @NonNull
  public final RadioGroup commentType;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final RadioButton moderateComment;

  @NonNull
  public final RadioButton negativeComment;

  @NonNull
  public final LinearLayout positiveButton;

  @NonNull
  public final RadioButton positiveComment;

  @NonNull
  public final CustomTextView positiveTxt;

  private DialogTaskCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commentContent, @NonNull RadioGroup commentType,
      @NonNull ImageView dialogClose, @NonNull CustomTextView dialogTitle,
      @NonNull RadioButton moderateComment, @NonNull RadioButton negativeComment,
      @NonNull LinearLayout positiveButton, @NonNull RadioButton positiveComment,
      @NonNull CustomTextView positiveTxt) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentType = commentType;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.moderateComment = moderateComment;
    this.negativeComment = negativeComment;
    this.positiveButton = positiveButton;
    this.positiveComment = positiveComment;
    this.positiveTxt = positiveTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; when attachToParent is
    // true the parent must be non-null, or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_task_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Since the lookups go in name order, commentContent is checked before commentType and the
   * RadioButtons; the first null result decides which id the exception names.
   */
  @NonNull
  public static DialogTaskCommentBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, so a child with this id is found at any
      // depth of nesting.
      id = R.id.commentContent;
      EditText commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.commentType;
      RadioGroup commentType = ViewBindings.findChildViewById(rootView, id);
      if (commentType == null) {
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

      id = R.id.moderateComment;
      RadioButton moderateComment = ViewBindings.findChildViewById(rootView, id);
      if (moderateComment == null) {
        break missingId;
      }

      id = R.id.negativeComment;
      RadioButton negativeComment = ViewBindings.findChildViewById(rootView, id);
      if (negativeComment == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      LinearLayout positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.positiveComment;
      RadioButton positiveComment = ViewBindings.findChildViewById(rootView, id);
      if (positiveComment == null) {
        break missingId;
      }

      id = R.id.positiveTxt;
      CustomTextView positiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (positiveTxt == null) {
        break missingId;
      }

      // Every lookup succeeded, so all arguments are non-null; the only remaining failure is a
      // ClassCastException from casting a root that is not a LinearLayout.
      return new DialogTaskCommentBinding((LinearLayout) rootView, commentContent, commentType,
          dialogClose, dialogTitle, moderateComment, negativeComment, positiveButton,
          positiveComment, positiveTxt);
    }
    // For a missing positiveTxt, for example, the message reads Missing required view with ID:
    // followed by a name ending in id/positiveTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
