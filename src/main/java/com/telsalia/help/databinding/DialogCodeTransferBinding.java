/*
 * Binds the views of the dialog_code_transfer layout to typed final fields, so callers reach the
 * title, tips text, number entry and two action views without their own lookups. A binding comes
 * from bind, either called directly on a root that was already inflated or reached through the
 * inflate overloads, which call it last. bind resolves the six child views in a fixed order and
 * builds the object only when every one is found; otherwise it throws, so a returned binding never
 * holds a null view.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.help.R;

public final class DialogCodeTransferBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose LinearLayout return type spares callers a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final EditText dialogNumber;

  @NonNull
  public final CustomTextView dialogTips;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final CustomTextView negative;

  @NonNull
  public final CustomTextView positive;

  private DialogCodeTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionBox, @NonNull EditText dialogNumber,
      @NonNull CustomTextView dialogTips, @NonNull CustomTextView dialogTitle,
      @NonNull CustomTextView negative, @NonNull CustomTextView positive) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.dialogNumber = dialogNumber;
    this.dialogTips = dialogTips;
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
  public static DialogCodeTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is left detached for whatever
    // hosts the dialog to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root rather than the
    // parent. That root is what bind needs, and the parent here only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_code_transfer, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent. The one-argument overload always passes
      // false, so this line never runs from there.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCodeTransferBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order actionBox, dialogNumber, dialogTips, dialogTitle, negative,
    // positive. The first null result breaks out of the block, so only that view is reported, even
    // when later ones are absent too.
    missingId: {
      id = R.id.actionBox;
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.dialogNumber;
      // A view with this id that is not an EditText fails the cast here with ClassCastException,
      // before the null check is reached.
      EditText dialogNumber = ViewBindings.findChildViewById(rootView, id);
      if (dialogNumber == null) {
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

      id = R.id.negative;
      CustomTextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      CustomTextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type fails on this cast instead
      // of producing the missing-view error.
      return new DialogCodeTransferBinding((LinearLayout) rootView, actionBox, dialogNumber,
          dialogTips, dialogTitle, negative, positive);
    }
    // Reached only through a break. For example, if actionBox and dialogNumber are found but
    // dialogTips is not, id still holds R.id.dialogTips, and the message ends with that id's
    // resource name in package:id/dialogTips form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
