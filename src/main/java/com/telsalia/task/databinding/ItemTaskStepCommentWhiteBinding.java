/*
 * Binds the item_task_step_comment_white layout with the same field set as the plain comment row:
 * a LinearLayout root, an avatar image and four CustomTextView children. Only the inflated layout
 * differs, so the two binding classes are not interchangeable. inflate creates the tree and always
 * calls bind. bind resolves each child by id in field order and either returns a complete instance
 * or throws for the first absent id.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ItemTaskStepCommentWhiteBinding implements ViewBinding {
  /**
   * Returned by getRoot. The layout's top view must be a LinearLayout or bind's final cast fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final CustomTextView text;

  @NonNull
  public final CustomTextView username;

  @NonNull
  public final CustomTextView value;

  private ItemTaskStepCommentWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull CustomTextView date, @NonNull CustomTextView text,
      @NonNull CustomTextView username, @NonNull CustomTextView value) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.date = date;
    this.text = text;
    this.username = username;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskStepCommentWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskStepCommentWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_task_step_comment_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskStepCommentWhiteBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Each step records the id before searching. For example, when text is the first missing
    // child, id holds R.id.text as the block is left.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.date;
      CustomTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.text;
      CustomTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.username;
      CustomTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.value;
      CustomTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // All five children exist at this point. The root is cast to LinearLayout and stored as
      // rootView.
      return new ItemTaskStepCommentWhiteBinding((LinearLayout) rootView, avatar, date, text,
          username, value);
    }
    // The resource name of the recorded id makes the message readable. For the example above, it
    // ends in id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
