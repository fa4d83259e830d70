/*
 * Binds the views of the activity_task_verify_pay layout, rooted in a RelativeLayout, to typed
 * final fields for callers. Either inflate overload creates the layout and passes its root to
 * bind; bind can also take a root inflated elsewhere. bind looks up each required child in field
 * order, builds the binding only when every one is found, and otherwise throws with the first
 * missing view's resource name.
 */
package com.telsalia.task.databinding;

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

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ActivityTaskVerifyPayBinding implements ViewBinding {
  /**
   * Returned by getRoot and also passed as main, so both fields hold one view.
   */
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
   * Taken from the root by a cast in bind; it has no lookup of its own.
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
   * Private; instances come only from bind, after all nine child lookups succeed.
   */
  private ActivityTaskVerifyPayBinding(@NonNull RelativeLayout rootView, @NonNull EditText card,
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
  public static ActivityTaskVerifyPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskVerifyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; a non-null parent
    // still gives that root its layout params.
    View root = inflater.inflate(R.layout.activity_task_verify_pay, parent, false);
    // Attaching is done here by hand, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskVerifyPayBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the error after the block can name it.
    int id;
    // A null lookup breaks out of this block, skipping the return and falling through to the
    // throw. For example, if card, dialogCenter and dialogClose are found but dialogTips is not,
    // id holds R.id.dialogTips when the break happens.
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

      // Because this is a cast and id is not reassigned, a wrong root type fails with
      // ClassCastException, not the missing-view error.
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

      return new ActivityTaskVerifyPayBinding((RelativeLayout) rootView, card, dialogCenter,
          dialogClose, dialogTips, dialogTitle, main, name, positiveBox, positiveTxt);
    }
    // Runs only after a failed lookup; converts the id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
