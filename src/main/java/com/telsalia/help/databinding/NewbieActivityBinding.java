/*
 * Binds the newbie_activity layout, rooted at a FrameLayout that also fills the main field, to
 * typed fields for a list, a SwipeRefreshView, a title, a back view and four master-prefixed
 * views. inflate builds the layout and delegates to bind, which performs eight lookups in a fixed
 * order and fails on the first missing one. Here back is a CustomTextView rather than the
 * ImageView of GoodsListActivityBinding, so code shared between the two screens cannot treat back
 * as one type.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBoldView;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.help.R;

/**
 * Each field is assigned once by the private constructor, and only bind reaches that constructor
 * after all lookups succeeded.
 */
public final class NewbieActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView back;

  @NonNull
  public final ListView list;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final FrameLayout masterBox;

  @NonNull
  public final CustomTextView masterCode;

  @NonNull
  public final IconBoldView masterIcon;

  @NonNull
  public final CustomTextView masterTxt;

  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final CustomTextView title;

  private NewbieActivityBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView back,
      @NonNull ListView list, @NonNull FrameLayout main, @NonNull FrameLayout masterBox,
      @NonNull CustomTextView masterCode, @NonNull IconBoldView masterIcon,
      @NonNull CustomTextView masterTxt, @NonNull SwipeRefreshView refresh,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.main = main;
    this.masterBox = masterBox;
    this.masterCode = masterCode;
    this.masterIcon = masterIcon;
    this.masterTxt = masterTxt;
    this.refresh = refresh;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout parameters; the
   * three-argument form with a parent keeps them.
   */
  @NonNull
  public static NewbieActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout parameters, and the root is
    // added below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.newbie_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    // If back, list and masterBox are found but masterCode is not, id holds R.id.masterCode when
    // control leaves the block, and the message names it.
    missingId: {
      id = R.id.back;
      CustomTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // main is the root itself, so there is no lookup and id is not updated; a root that is not a
      // FrameLayout throws a ClassCastException here, before masterBox is searched.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.masterBox;
      FrameLayout masterBox = ViewBindings.findChildViewById(rootView, id);
      if (masterBox == null) {
        break missingId;
      }

      id = R.id.masterCode;
      CustomTextView masterCode = ViewBindings.findChildViewById(rootView, id);
      if (masterCode == null) {
        break missingId;
      }

      id = R.id.masterIcon;
      IconBoldView masterIcon = ViewBindings.findChildViewById(rootView, id);
      if (masterIcon == null) {
        break missingId;
      }

      id = R.id.masterTxt;
      CustomTextView masterTxt = ViewBindings.findChildViewById(rootView, id);
      if (masterTxt == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NewbieActivityBinding((FrameLayout) rootView, back, list, main, masterBox,
          masterCode, masterIcon, masterTxt, refresh, title);
    }
    // Reached only by a break, so id names the first failed lookup in the package:type/entry form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
