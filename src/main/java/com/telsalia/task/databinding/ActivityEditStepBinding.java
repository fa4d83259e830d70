/*
 * Gives typed access to the views of the activity_edit_step layout: thirteen views found by id
 * under a FrameLayout root, plus that root exposed again as main. inflate creates the view tree
 * and forwards its root to bind. bind resolves every view in a fixed order and only then calls the
 * private constructor, so a returned binding never holds a null view. If any lookup fails, bind
 * throws instead of returning a partial binding.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ActivityEditStepBinding implements ViewBinding {
  /**
   * Top-level view of the layout. A root that is not a FrameLayout makes bind fail with a
   * ClassCastException at the cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addCollectInfo;

  @NonNull
  public final LinearLayout addCollectPic;

  @NonNull
  public final LinearLayout addSetCode;

  @NonNull
  public final LinearLayout addSetData;

  @NonNull
  public final LinearLayout addSetPic;

  @NonNull
  public final LinearLayout addSetUrl;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout demo;

  /**
   * Alias of rootView, assigned from the root by cast rather than found by id.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final LinearLayout menuBox;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final CustomTextView nextTips;

  @NonNull
  public final ListView stepList;

  @NonNull
  public final CustomTextView title;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityEditStepBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addCollectInfo, @NonNull LinearLayout addCollectPic,
      @NonNull LinearLayout addSetCode, @NonNull LinearLayout addSetData,
      @NonNull LinearLayout addSetPic, @NonNull LinearLayout addSetUrl, @NonNull ImageView back,
      @NonNull LinearLayout demo, @NonNull FrameLayout main, @NonNull LinearLayout menuBox,
      @NonNull LinearLayout next, @NonNull CustomTextView nextTips, @NonNull ListView stepList,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.addCollectInfo = addCollectInfo;
    this.addCollectPic = addCollectPic;
    this.addSetCode = addSetCode;
    this.addSetData = addSetData;
    this.addSetPic = addSetPic;
    this.addSetUrl = addSetUrl;
    this.back = back;
    this.demo = demo;
    this.main = main;
    this.menuBox = menuBox;
    this.next = next;
    this.nextTips = nextTips;
    this.stepList = stepList;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. Adding it to parent below gives the
    // same attached result, while parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_edit_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStepBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    // Only the return at the end of this block skips the throw below, and every failed lookup
    // jumps straight to that throw.
    missingId: {
      id = R.id.addCollectInfo;
      // id is set before each lookup so that, on a break, it names the view that was not found.
      // For example, a missing stepList leaves id at R.id.stepList after twelve successful
      // lookups.
      LinearLayout addCollectInfo = ViewBindings.findChildViewById(rootView, id);
      if (addCollectInfo == null) {
        break missingId;
      }

      id = R.id.addCollectPic;
      LinearLayout addCollectPic = ViewBindings.findChildViewById(rootView, id);
      if (addCollectPic == null) {
        break missingId;
      }

      id = R.id.addSetCode;
      LinearLayout addSetCode = ViewBindings.findChildViewById(rootView, id);
      if (addSetCode == null) {
        break missingId;
      }

      id = R.id.addSetData;
      LinearLayout addSetData = ViewBindings.findChildViewById(rootView, id);
      if (addSetData == null) {
        break missingId;
      }

      id = R.id.addSetPic;
      LinearLayout addSetPic = ViewBindings.findChildViewById(rootView, id);
      if (addSetPic == null) {
        break missingId;
      }

      id = R.id.addSetUrl;
      LinearLayout addSetUrl = ViewBindings.findChildViewById(rootView, id);
      if (addSetUrl == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.demo;
      LinearLayout demo = ViewBindings.findChildViewById(rootView, id);
      if (demo == null) {
        break missingId;
      }

      // main needs no lookup since it is the root. No id is set here, so a later failure still
      // reports its own id.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.menuBox;
      LinearLayout menuBox = ViewBindings.findChildViewById(rootView, id);
      if (menuBox == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextTips;
      CustomTextView nextTips = ViewBindings.findChildViewById(rootView, id);
      if (nextTips == null) {
        break missingId;
      }

      id = R.id.stepList;
      ListView stepList = ViewBindings.findChildViewById(rootView, id);
      if (stepList == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityEditStepBinding((FrameLayout) rootView, addCollectInfo, addCollectPic,
          addSetCode, addSetData, addSetPic, addSetUrl, back, demo, main, menuBox, next, nextTips,
          stepList, title);
    }
    // getResourceName expands the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
