/*
 * Wraps the auto_refresh_post_activity layout so callers get its child views as typed, non-null
 * fields instead of repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * every required child under the root and builds the binding in one step. The FrameLayout root is
 * both getRoot's result and the main field. If any required child is absent, bind throws before an
 * instance exists, so any binding that does exist has every field filled.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

/**
 * Instances come only from bind, because the constructor is private, and every public field is
 * final, so the references never change after construction.
 */
public final class AutoRefreshPostActivityBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed through getRoot; bind stores the same
   * object here and in main.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView allRefresh;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout buyRefresh;

  @NonNull
  public final CustomTextView countTips;

  @NonNull
  public final LinearLayout endBox;

  @NonNull
  public final CustomTextView endText;

  @NonNull
  public final CustomTextView interval;

  @NonNull
  public final LinearLayout intervalBox;

  /**
   * Not a looked-up child: bind assigns the root itself here, so main and getRoot() return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final ImageView modeAll;

  @NonNull
  public final LinearLayout modeAllBox;

  @NonNull
  public final ImageView modeSort;

  @NonNull
  public final LinearLayout modeSortBox;

  @NonNull
  public final ImageView modeTop;

  @NonNull
  public final LinearLayout modeTopBox;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final CustomTextView refreshCount;

  @NonNull
  public final RelativeLayout refreshCountBox;

  @NonNull
  public final ImageView repeatNo;

  @NonNull
  public final LinearLayout repeatNoBox;

  @NonNull
  public final ImageView repeatYes;

  @NonNull
  public final LinearLayout repeatYesBox;

  @NonNull
  public final LinearLayout startBox;

  @NonNull
  public final CustomTextView startText;

  @NonNull
  public final LinearLayout taskBox;

  @NonNull
  public final CustomTextView taskName;

  @NonNull
  public final CustomTextView title;

  /**
   * Only stores the references and checks nothing, relying on bind to have rejected every null
   * before calling it.
   */
  private AutoRefreshPostActivityBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView allRefresh, @NonNull ImageView arrow, @NonNull ImageView back,
      @NonNull LinearLayout buyRefresh, @NonNull CustomTextView countTips,
      @NonNull LinearLayout endBox, @NonNull CustomTextView endText,
      @NonNull CustomTextView interval, @NonNull LinearLayout intervalBox,
      @NonNull FrameLayout main, @NonNull ImageView modeAll, @NonNull LinearLayout modeAllBox,
      @NonNull ImageView modeSort, @NonNull LinearLayout modeSortBox, @NonNull ImageView modeTop,
      @NonNull LinearLayout modeTopBox, @NonNull LinearLayout next,
      @NonNull CustomTextView refreshCount, @NonNull RelativeLayout refreshCountBox,
      @NonNull ImageView repeatNo, @NonNull LinearLayout repeatNoBox,
      @NonNull ImageView repeatYes, @NonNull LinearLayout repeatYesBox,
      @NonNull LinearLayout startBox, @NonNull CustomTextView startText,
      @NonNull LinearLayout taskBox, @NonNull CustomTextView taskName,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.allRefresh = allRefresh;
    this.arrow = arrow;
    this.back = back;
    this.buyRefresh = buyRefresh;
    this.countTips = countTips;
    this.endBox = endBox;
    this.endText = endText;
    this.interval = interval;
    this.intervalBox = intervalBox;
    this.main = main;
    this.modeAll = modeAll;
    this.modeAllBox = modeAllBox;
    this.modeSort = modeSort;
    this.modeSortBox = modeSortBox;
    this.modeTop = modeTop;
    this.modeTopBox = modeTopBox;
    this.next = next;
    this.refreshCount = refreshCount;
    this.refreshCountBox = refreshCountBox;
    this.repeatNo = repeatNo;
    this.repeatNoBox = repeatNoBox;
    this.repeatYes = repeatYes;
    this.repeatYesBox = repeatYesBox;
    this.startBox = startBox;
    this.startText = startText;
    this.taskBox = taskBox;
    this.taskName = taskName;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoRefreshPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // own layout_ attributes are dropped until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoRefreshPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching stays
    // false here and is done by addView below, because inflating with attach set to true would
    // return the parent instead of the layout root, and bind could not treat the parent as the
    // FrameLayout root.
    View root = inflater.inflate(R.layout.auto_refresh_post_activity, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent then fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoRefreshPostActivityBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Because the lookups run in sequence, only the first missing child is reported: if both
      // arrow and title are absent, the error names arrow and title is never searched.
      id = R.id.allRefresh;
      CustomTextView allRefresh = ViewBindings.findChildViewById(rootView, id);
      if (allRefresh == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buyRefresh;
      LinearLayout buyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buyRefresh == null) {
        break missingId;
      }

      id = R.id.countTips;
      CustomTextView countTips = ViewBindings.findChildViewById(rootView, id);
      if (countTips == null) {
        break missingId;
      }

      id = R.id.endBox;
      LinearLayout endBox = ViewBindings.findChildViewById(rootView, id);
      if (endBox == null) {
        break missingId;
      }

      id = R.id.endText;
      CustomTextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.interval;
      CustomTextView interval = ViewBindings.findChildViewById(rootView, id);
      if (interval == null) {
        break missingId;
      }

      id = R.id.intervalBox;
      LinearLayout intervalBox = ViewBindings.findChildViewById(rootView, id);
      if (intervalBox == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, since findChildViewById looks only below the
      // root. The cast throws ClassCastException if the root is not a FrameLayout, even after the
      // nine lookups above have succeeded.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.modeAll;
      ImageView modeAll = ViewBindings.findChildViewById(rootView, id);
      if (modeAll == null) {
        break missingId;
      }

      id = R.id.modeAllBox;
      LinearLayout modeAllBox = ViewBindings.findChildViewById(rootView, id);
      if (modeAllBox == null) {
        break missingId;
      }

      id = R.id.modeSort;
      ImageView modeSort = ViewBindings.findChildViewById(rootView, id);
      if (modeSort == null) {
        break missingId;
      }

      id = R.id.modeSortBox;
      LinearLayout modeSortBox = ViewBindings.findChildViewById(rootView, id);
      if (modeSortBox == null) {
        break missingId;
      }

      id = R.id.modeTop;
      ImageView modeTop = ViewBindings.findChildViewById(rootView, id);
      if (modeTop == null) {
        break missingId;
      }

      id = R.id.modeTopBox;
      LinearLayout modeTopBox = ViewBindings.findChildViewById(rootView, id);
      if (modeTopBox == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.refreshCount;
      CustomTextView refreshCount = ViewBindings.findChildViewById(rootView, id);
      if (refreshCount == null) {
        break missingId;
      }

      id = R.id.refreshCountBox;
      RelativeLayout refreshCountBox = ViewBindings.findChildViewById(rootView, id);
      if (refreshCountBox == null) {
        break missingId;
      }

      id = R.id.repeatNo;
      ImageView repeatNo = ViewBindings.findChildViewById(rootView, id);
      if (repeatNo == null) {
        break missingId;
      }

      id = R.id.repeatNoBox;
      LinearLayout repeatNoBox = ViewBindings.findChildViewById(rootView, id);
      if (repeatNoBox == null) {
        break missingId;
      }

      id = R.id.repeatYes;
      ImageView repeatYes = ViewBindings.findChildViewById(rootView, id);
      if (repeatYes == null) {
        break missingId;
      }

      id = R.id.repeatYesBox;
      LinearLayout repeatYesBox = ViewBindings.findChildViewById(rootView, id);
      if (repeatYesBox == null) {
        break missingId;
      }

      id = R.id.startBox;
      LinearLayout startBox = ViewBindings.findChildViewById(rootView, id);
      if (startBox == null) {
        break missingId;
      }

      id = R.id.startText;
      CustomTextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.taskBox;
      LinearLayout taskBox = ViewBindings.findChildViewById(rootView, id);
      if (taskBox == null) {
        break missingId;
      }

      id = R.id.taskName;
      CustomTextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view, so every constructor argument is non-null;
      // the root is cast again for the rootView field.
      return new AutoRefreshPostActivityBinding((FrameLayout) rootView, allRefresh, arrow, back,
          buyRefresh, countTips, endBox, endText, interval, intervalBox, main, modeAll, modeAllBox,
          modeSort, modeSortBox, modeTop, modeTopBox, next, refreshCount, refreshCountBox, repeatNo,
          repeatNoBox, repeatYes, repeatYesBox, startBox, startText, taskBox, taskName, title);
    }
    // Turns the integer id left by the failed step into a readable resource name, of the form
    // package:id/arrow when arrow was the missing child, so the message points at the layout entry
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding; a layout edit that
    // removes or renames one of these ids fails on the first bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
