/*
 * Binds the dialog_buy_refresh layout, whose root is a LinearLayout, to typed fields for its four
 * radio buttons, the radio group, the title, the close icon and the negative and positive layouts.
 * Either inflate overload produces the view and passes it to bind, which resolves each child under
 * the root. bind constructs the binding only when all children are present; otherwise it throws,
 * naming the first absent id.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Fields are final and set once by the private constructor, which only bind calls.
 */
public final class DialogBuyRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton buy1;

  @NonNull
  public final RadioButton buy2;

  @NonNull
  public final RadioButton buy3;

  @NonNull
  public final RadioButton buy4;

  @NonNull
  public final RadioGroup buyGroup;

  /**
   * Same object as the root: bind fills it from rootView itself rather than by searching, so
   * dialogBox and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout dialogBox;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final LinearLayout negative;

  @NonNull
  public final LinearLayout positive;

  private DialogBuyRefreshBinding(@NonNull LinearLayout rootView, @NonNull RadioButton buy1,
      @NonNull RadioButton buy2, @NonNull RadioButton buy3, @NonNull RadioButton buy4,
      @NonNull RadioGroup buyGroup, @NonNull LinearLayout dialogBox, @NonNull ImageView dialogClose,
      @NonNull CustomTextView dialogTitle, @NonNull LinearLayout negative,
      @NonNull LinearLayout positive) {
    this.rootView = rootView;
    this.buy1 = buy1;
    this.buy2 = buy2;
    this.buy3 = buy3;
    this.buy4 = buy4;
    this.buyGroup = buyGroup;
    this.dialogBox = dialogBox;
    this.dialogClose = dialogClose;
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
  public static DialogBuyRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches separately, so the returned view is the layout root and not
    // the parent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_buy_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves buy1 through buy4 and buyGroup first, then the rest in name order; whichever lookup
   * comes back null first ends the block and is the one reported.
   */
  @NonNull
  public static DialogBuyRefreshBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.buy1;
      RadioButton buy1 = ViewBindings.findChildViewById(rootView, id);
      if (buy1 == null) {
        break missingId;
      }

      id = R.id.buy2;
      RadioButton buy2 = ViewBindings.findChildViewById(rootView, id);
      if (buy2 == null) {
        break missingId;
      }

      id = R.id.buy3;
      RadioButton buy3 = ViewBindings.findChildViewById(rootView, id);
      if (buy3 == null) {
        break missingId;
      }

      id = R.id.buy4;
      RadioButton buy4 = ViewBindings.findChildViewById(rootView, id);
      if (buy4 == null) {
        break missingId;
      }

      id = R.id.buyGroup;
      RadioGroup buyGroup = ViewBindings.findChildViewById(rootView, id);
      if (buyGroup == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById only searches descendants; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout dialogBox = (LinearLayout) rootView;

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

      // Only reached when all nine lookups succeeded, so no argument is null; the field that is
      // not looked up is filled from the root.
      return new DialogBuyRefreshBinding((LinearLayout) rootView, buy1, buy2, buy3, buy4, buyGroup,
          dialogBox, dialogClose, dialogTitle, negative, positive);
    }
    // Converts the remembered id into its resource name, such as package:id/buyGroup if the group
    // was missing, and fails with a NullPointerException instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
