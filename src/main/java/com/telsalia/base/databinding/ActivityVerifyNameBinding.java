/*
 * Gives typed access to the views of the activity_verify_name layout, whose root is a
 * RelativeLayout. inflate produces the root and hands it to bind; bind checks each required child
 * by id in field order and builds an instance through the private constructor only when none is
 * missing. When a child is missing, bind throws an exception that carries that child's resource
 * name.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

public final class ActivityVerifyNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText card;

  @NonNull
  public final LinearLayout dialogCenter;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CustomTextView dialogTitle;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final EditText name;

  @NonNull
  public final LinearLayout positiveBox;

  @NonNull
  public final CustomTextView positiveTxt;

  /**
   * Only bind calls this, after all of its null checks, so no field of an instance is ever null.
   */
  private ActivityVerifyNameBinding(@NonNull RelativeLayout rootView, @NonNull EditText card,
      @NonNull LinearLayout dialogCenter, @NonNull ImageView dialogClose,
      @NonNull CustomTextView dialogTitle, @NonNull RelativeLayout main, @NonNull EditText name,
      @NonNull LinearLayout positiveBox, @NonNull CustomTextView positiveTxt) {
    this.rootView = rootView;
    this.card = card;
    this.dialogCenter = dialogCenter;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.main = main;
    this.name = name;
    this.positiveBox = positiveBox;
    this.positiveTxt = positiveTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent's layout parameters but not attached, so inflate returns the
    // layout root itself; the add happens below, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verify_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are found among the root's descendants, and the root itself is excluded, which is why
   * main takes the root through a cast below. A child found under the right id but of another
   * class fails at the assignment with ClassCastException.
   */
  @NonNull
  public static ActivityVerifyNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out of this block with id still set to the view just tried; for
    // example, if name is absent, the error reports name even when positiveBox is missing too.
    missingId: {
      id = R.id.card;
      EditText card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.dialogCenter;
      LinearLayout dialogCenter = ViewBindings.findChildViewById(rootView, id);
      if (dialogCenter == null) {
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

      // Throws ClassCastException for a root that is not a RelativeLayout; the card, dialogCenter,
      // dialogClose and dialogTitle lookups have already run by then.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.positiveBox;
      LinearLayout positiveBox = ViewBindings.findChildViewById(rootView, id);
      if (positiveBox == null) {
        break missingId;
      }

      id = R.id.positiveTxt;
      CustomTextView positiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (positiveTxt == null) {
        break missingId;
      }

      return new ActivityVerifyNameBinding((RelativeLayout) rootView, card, dialogCenter,
          dialogClose, dialogTitle, main, name, positiveBox, positiveTxt);
    }
    // Reached only through a break; the numeric id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
