/*
 * Gives typed access to the views of the activity_task_poster layout. Both inflate overloads
 * create the root view and pass it to bind. bind finds each required child by id in a fixed order,
 * then either builds the holder or throws, naming the first id it could not find. Every field is
 * final, so a binding never changes after bind returns, and the root FrameLayout is held twice, as
 * rootView and as main.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ActivityTaskPosterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextView btnCopy;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final CustomTextView inviteCode;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child with this
   * id.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final ViewPager posterPager;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final CustomTextView title;

  private ActivityTaskPosterBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull CustomTextView btnCopy, @NonNull LinearLayout btnSave,
      @NonNull CustomTextView inviteCode, @NonNull FrameLayout main,
      @NonNull ViewPager posterPager, @NonNull LinearLayout share, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.btnCopy = btnCopy;
    this.btnSave = btnSave;
    this.inviteCode = inviteCode;
    this.main = main;
    this.posterPager = posterPager;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, and the view is added by hand below only on request. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_task_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskPosterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first absent view. For example, with back present
    // and btnCopy absent, id still holds R.id.btnCopy when the block is left, so that name appears
    // in the error.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      CustomTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnSave;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.inviteCode;
      CustomTextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // here, before posterPager is checked.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.posterPager;
      ViewPager posterPager = ViewBindings.findChildViewById(rootView, id);
      if (posterPager == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityTaskPosterBinding((FrameLayout) rootView, back, btnCopy, btnSave,
          inviteCode, main, posterPager, share, title);
    }
    // getResourceName gives the package:type/entry form, so the message shows the id's name
    // instead of its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
