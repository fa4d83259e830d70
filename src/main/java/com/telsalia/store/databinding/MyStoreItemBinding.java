/*
 * Wraps one inflated my_store_item layout and holds typed references to its twenty child views, so
 * callers can reach each one without their own id lookups. Either inflate overload turns the
 * layout resource into a view tree and passes the root to bind. Bind can also be called directly
 * on a tree inflated elsewhere. Bind finds every child by id in a fixed order and builds the
 * binding only when all twenty are present. Otherwise it throws a NullPointerException that names
 * the first id it could not find, so a caller never receives a partly filled binding.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.store.R;

public final class MyStoreItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is a FrameLayout only because bind casts the
   * view it is given, so binding any other root type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final LinearLayout cancelBox;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout editBox;

  @NonNull
  public final TextView editText;

  @NonNull
  public final IconFontView isCancel;

  @NonNull
  public final IconFontView isDelete;

  @NonNull
  public final IconFontView isOpen;

  @NonNull
  public final IconFontView isPause;

  @NonNull
  public final IconFontView isPay;

  @NonNull
  public final IconFontView isTop;

  @NonNull
  public final View line;

  @NonNull
  public final RoundedImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView openPause;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView simple;

  @NonNull
  public final LinearLayout statusBox;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private MyStoreItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout actionBox,
      @NonNull LinearLayout cancelBox, @NonNull TextView cancelText, @NonNull TextView date,
      @NonNull LinearLayout editBox, @NonNull TextView editText, @NonNull IconFontView isCancel,
      @NonNull IconFontView isDelete, @NonNull IconFontView isOpen, @NonNull IconFontView isPause,
      @NonNull IconFontView isPay, @NonNull IconFontView isTop, @NonNull View line,
      @NonNull RoundedImageView logo, @NonNull TextView name, @NonNull TextView openPause,
      @NonNull TextView payStatus, @NonNull TextView reason, @NonNull TextView simple,
      @NonNull LinearLayout statusBox) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.cancelBox = cancelBox;
    this.cancelText = cancelText;
    this.date = date;
    this.editBox = editBox;
    this.editText = editText;
    this.isCancel = isCancel;
    this.isDelete = isDelete;
    this.isOpen = isOpen;
    this.isPause = isPause;
    this.isPay = isPay;
    this.isTop = isTop;
    this.line = line;
    this.logo = logo;
    this.name = name;
    this.openPause = openPause;
    this.payStatus = payStatus;
    this.reason = reason;
    this.simple = simple;
    this.statusBox = statusBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent-generated layout
   * params, and the result is left detached.
   */
  @NonNull
  public static MyStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build layout params of the
    // parent's type for the root; the attach, if wanted, is done separately below.
    View root = inflater.inflate(R.layout.my_store_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyStoreItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id left in "id".
    int id;
    // The lookups run in a fixed order, so when several views are missing only the first one is
    // reported: with both cancelText and date absent, the message names cancelText, because date
    // is never reached.
    missingId: {
      id = R.id.actionBox;
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.cancelBox;
      LinearLayout cancelBox = ViewBindings.findChildViewById(rootView, id);
      if (cancelBox == null) {
        break missingId;
      }

      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.editBox;
      LinearLayout editBox = ViewBindings.findChildViewById(rootView, id);
      if (editBox == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.isCancel;
      IconFontView isCancel = ViewBindings.findChildViewById(rootView, id);
      if (isCancel == null) {
        break missingId;
      }

      id = R.id.isDelete;
      IconFontView isDelete = ViewBindings.findChildViewById(rootView, id);
      if (isDelete == null) {
        break missingId;
      }

      id = R.id.isOpen;
      IconFontView isOpen = ViewBindings.findChildViewById(rootView, id);
      if (isOpen == null) {
        break missingId;
      }

      id = R.id.isPause;
      IconFontView isPause = ViewBindings.findChildViewById(rootView, id);
      if (isPause == null) {
        break missingId;
      }

      id = R.id.isPay;
      IconFontView isPay = ViewBindings.findChildViewById(rootView, id);
      if (isPay == null) {
        break missingId;
      }

      id = R.id.isTop;
      IconFontView isTop = ViewBindings.findChildViewById(rootView, id);
      if (isTop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo;
      RoundedImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.openPause;
      TextView openPause = ViewBindings.findChildViewById(rootView, id);
      if (openPause == null) {
        break missingId;
      }

      id = R.id.payStatus;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.simple;
      TextView simple = ViewBindings.findChildViewById(rootView, id);
      if (simple == null) {
        break missingId;
      }

      id = R.id.statusBox;
      LinearLayout statusBox = ViewBindings.findChildViewById(rootView, id);
      if (statusBox == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeeded; the cast fixes the root type that getRoot
      // promises.
      return new MyStoreItemBinding((FrameLayout) rootView, actionBox, cancelBox, cancelText, date,
          editBox, editText, isCancel, isDelete, isOpen, isPause, isPay, isTop, line, logo, name,
          openPause, payStatus, reason, simple, statusBox);
    }
    // Turns the numeric id into its package:type/entry resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
