/*
 * Wraps the common_dialog_item layout so callers get typed references to its close icon, title,
 * radio group and five radio buttons instead of repeated view lookups. Both inflate overloads end
 * in bind, which finds every child by ID and builds the instance through the private constructor.
 * bind can also be called directly on a view that was inflated elsewhere. All references are final
 * and non-null, so a binding either holds every view or is never created.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;

public final class CommonDialogItemBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. bind casts the passed view to LinearLayout, so the
   * layout's top element must be one or the cast fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView dialogClose;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final RadioButton select1;

  @NonNull
  public final RadioButton select2;

  @NonNull
  public final RadioButton select3;

  @NonNull
  public final RadioButton select4;

  @NonNull
  public final RadioButton select5;

  @NonNull
  public final RadioGroup selectGroup;

  /**
   * Only reached from bind after every lookup has succeeded, which is what lets each field carry
   * the NonNull contract.
   */
  private CommonDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontView dialogClose, @NonNull CustomTextView dialogTitle,
      @NonNull RadioButton select1, @NonNull RadioButton select2, @NonNull RadioButton select3,
      @NonNull RadioButton select4, @NonNull RadioButton select5,
      @NonNull RadioGroup selectGroup) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.select4 = select4;
    this.select5 = select5;
    this.selectGroup = selectGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root gets no layout params from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand keeps the return value the
    // layout root itself, so bind can cast it. The parent is still passed so the root's layout
    // params are built against it. Passing true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.common_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block gives a single exit: any failed lookup breaks out past the return, and id
    // still holds the ID that failed, so the message names it. Lookups run in field order, so if
    // select2 and select4 are both absent, only select2 is reported.
    missingId: {
      id = R.id.dialogClose;
      IconFontView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.select1;
      RadioButton select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select2;
      RadioButton select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.select3;
      RadioButton select3 = ViewBindings.findChildViewById(rootView, id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.select4;
      RadioButton select4 = ViewBindings.findChildViewById(rootView, id);
      if (select4 == null) {
        break missingId;
      }

      id = R.id.select5;
      RadioButton select5 = ViewBindings.findChildViewById(rootView, id);
      if (select5 == null) {
        break missingId;
      }

      id = R.id.selectGroup;
      RadioGroup selectGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectGroup == null) {
        break missingId;
      }

      return new CommonDialogItemBinding((LinearLayout) rootView, dialogClose, dialogTitle, select1,
          select2, select3, select4, select5, selectGroup);
    }
    // getResourceName turns the int ID into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
