/*
 * Wraps the dialog_net_error layout in an object with typed fields for its message text, title and
 * two LinearLayout actions. The inflate overloads inflate the layout and pass its root to bind,
 * and bind can also take a root inflated elsewhere. bind requires all four views and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.help.R;

public final class DialogNetErrorBinding implements ViewBinding {
  /**
   * Private, and handed out by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final CustomTextView dialogTitle;

  /**
   * negative and positive are typed as LinearLayout, so the layout's views with these ids must be
   * LinearLayouts, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout negative;

  @NonNull
  public final LinearLayout positive;

  private DialogNetErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogText,
      @NonNull CustomTextView dialogTitle, @NonNull LinearLayout negative,
      @NonNull LinearLayout positive) {
    this.rootView = rootView;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.negative = negative;
    this.positive = positive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching; the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_net_error, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetErrorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Checked in the order dialogText, dialogTitle, negative, positive. The first miss breaks out,
    // so only that view is reported.
    missingId: {
      id = R.id.dialogText;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogNetErrorBinding((LinearLayout) rootView, dialogText, dialogTitle, negative,
          positive);
    }
    // For example, if dialogText is found but dialogTitle is not, id holds R.id.dialogTitle, and
    // the message names that id's resource while negative and positive go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
