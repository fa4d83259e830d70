/*
 * Gives typed access to the views of the activity_verify_pay layout, whose root is a
 * RelativeLayout. inflate produces the layout root and passes it to bind, which looks up each
 * required child by id and constructs an instance only once all of them are present. Lookups
 * follow the order of the fields, and the first id not found is named in the exception that bind
 * throws. Beside the name and card inputs, the layout also carries a dialogTips text view that
 * bind requires like the others.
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

public final class ActivityVerifyPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText card;

  @NonNull
  public final LinearLayout dialogCenter;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CustomTextView dialogTips;

  @NonNull
  public final CustomTextView dialogTitle;

  /**
   * Set from the root itself in bind, so it and getRoot() are one object.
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
   * Private: bind is the only caller, and it passes only references it has already checked against
   * null.
   */
  private ActivityVerifyPayBinding(@NonNull RelativeLayout rootView, @NonNull EditText card,
      @NonNull LinearLayout dialogCenter, @NonNull ImageView dialogClose,
      @NonNull CustomTextView dialogTips, @NonNull CustomTextView dialogTitle,
      @NonNull RelativeLayout main, @NonNull EditText name, @NonNull LinearLayout positiveBox,
      @NonNull CustomTextView positiveTxt) {
    this.rootView = rootView;
    this.card = card;
    this.dialogCenter = dialogCenter;
    this.dialogClose = dialogClose;
    this.dialogTips = dialogTips;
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
  public static ActivityVerifyPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout parameters but not attached; attaching
    // here would make inflate return parent rather than the layout root. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_verify_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView and returns null when an id is not there, which
   * is what each check below tests; a view whose class differs from the field's type throws
   * ClassCastException at the assignment instead.
   */
  @NonNull
  public static ActivityVerifyPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed check leave with a single break while id keeps the value
    // that was just tried; for instance, a missing dialogTips stops the checks before dialogTitle
    // and is the id reported.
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

      id = R.id.dialogTips;
      CustomTextView dialogTips = ViewBindings.findChildViewById(rootView, id);
      if (dialogTips == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the first five
      // lookups.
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

      // Runs only when no break was taken, so every argument is non-null.
      return new ActivityVerifyPayBinding((RelativeLayout) rootView, card, dialogCenter,
          dialogClose, dialogTips, dialogTitle, main, name, positiveBox, positiveTxt);
    }
    // Turns the id of the missing view into its resource name for the exception message;
    // Resources.NotFoundException follows instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
