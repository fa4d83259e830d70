/*
 * Binds the common_dialog_confirm layout to public fields: a LinearLayout root with a title,
 * content text, and negative and positive buttons of the project's text view type. inflate
 * inflates the layout and delegates to bind. bind checks the four child ids in order and either
 * returns a complete binding or throws naming the first id not found. dialogBox is the root
 * itself.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

public final class CommonDialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogBox;

  @NonNull
  public final CustomTextView dialogContent;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final CustomTextView negativeButton;

  @NonNull
  public final CustomTextView positiveButton;

  /**
   * Called only from bind once all four lookups succeed, so every field is set.
   */
  private CommonDialogConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogBox, @NonNull CustomTextView dialogContent,
      @NonNull CustomTextView dialogTitle, @NonNull CustomTextView negativeButton,
      @NonNull CustomTextView positiveButton) {
    this.rootView = rootView;
    this.dialogBox = dialogBox;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params. When attachToParent is false, the returned
    // view stays detached.
    View root = inflater.inflate(R.layout.common_dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // dialogBox is taken from the root by cast first. A root of the wrong type fails with
      // ClassCastException before any id is checked.
      LinearLayout dialogBox = (LinearLayout) rootView;

      // The order is content, title, negative, positive. With both buttons missing, the message
      // names negativeButton only.
      id = R.id.dialogContent;
      CustomTextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      CustomTextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      CustomTextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      return new CommonDialogConfirmBinding((LinearLayout) rootView, dialogBox, dialogContent,
          dialogTitle, negativeButton, positiveButton);
    }
    // id is the last value assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
