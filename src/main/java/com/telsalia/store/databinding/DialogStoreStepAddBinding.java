/*
 * Wraps the dialog_store_step_add layout as a holder of its root LinearLayout and five children,
 * including an EditText and a RoundedImageView. Callers either inflate a new tree or bind an
 * existing one; both paths end in bind. bind resolves negative, positive, selectStepImage,
 * showStepImage and stepTitle in that order and throws on the first that is absent.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.store.R;

public final class DialogStoreStepAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView selectStepImage;

  @NonNull
  public final RoundedImageView showStepImage;

  @NonNull
  public final EditText stepTitle;

  private DialogStoreStepAddBinding(@NonNull LinearLayout rootView, @NonNull TextView negative,
      @NonNull TextView positive, @NonNull TextView selectStepImage,
      @NonNull RoundedImageView showStepImage, @NonNull EditText stepTitle) {
    this.rootView = rootView;
    this.negative = negative;
    this.positive = positive;
    this.selectStepImage = selectStepImage;
    this.showStepImage = showStepImage;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreStepAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is built standalone, and the caller
    // decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreStepAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_store_step_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreStepAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first gap, so if both selectStepImage and
    // stepTitle were missing, only selectStepImage would be reported.
    missingId: {
      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.selectStepImage;
      TextView selectStepImage = ViewBindings.findChildViewById(rootView, id);
      if (selectStepImage == null) {
        break missingId;
      }

      id = R.id.showStepImage;
      // The view under this id must be a RoundedImageView, or the generic lookup's implicit cast
      // throws ClassCastException.
      RoundedImageView showStepImage = ViewBindings.findChildViewById(rootView, id);
      if (showStepImage == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      EditText stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // The root is cast without any lookup, so a root of any type other than LinearLayout throws
      // ClassCastException even when every child was found.
      return new DialogStoreStepAddBinding((LinearLayout) rootView, negative, positive,
          selectStepImage, showStepImage, stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
