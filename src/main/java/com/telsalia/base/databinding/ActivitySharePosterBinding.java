/*
 * Binds the activity_share_poster layout to typed final fields. The inflate overloads inflate the
 * tree and hand it to bind. bind checks seven children by id and uses the root FrameLayout as
 * main. It returns a fully populated binding or throws, naming the first child it could not find.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;

/**
 * 邀请海报
 */
public final class ActivitySharePosterBinding implements ViewBinding {
  /**
   * Same object as main, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IconFontView back;

  @NonNull
  public final CustomTextView btnCopy;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final CustomTextView inviteCode;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final ViewPager posterPager;

  /**
   * A FrameLayout child found by id, separate from the root FrameLayout held in main.
   */
  @NonNull
  public final FrameLayout share;

  @NonNull
  public final CustomTextView title;

  private ActivitySharePosterBinding(@NonNull FrameLayout rootView, @NonNull IconFontView back,
      @NonNull CustomTextView btnCopy, @NonNull LinearLayout btnSave,
      @NonNull CustomTextView inviteCode, @NonNull FrameLayout main,
      @NonNull ViewPager posterPager, @NonNull FrameLayout share, @NonNull CustomTextView title) {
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
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips the parent, so the root receives layout parameters only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent provides layout parameters but no attachment. addView below
    // attaches only when requested and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharePosterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first. After a break, id names the first view that was missing;
    // if back and btnCopy exist but btnSave does not, the error reports btnSave.
    missingId: {
      id = R.id.back;
      IconFontView back = ViewBindings.findChildViewById(rootView, id);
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

      // The root view doubles as main; a root that is not a FrameLayout throws ClassCastException
      // at this cast.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.posterPager;
      ViewPager posterPager = ViewBindings.findChildViewById(rootView, id);
      if (posterPager == null) {
        break missingId;
      }

      id = R.id.share;
      FrameLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivitySharePosterBinding((FrameLayout) rootView, back, btnCopy, btnSave,
          inviteCode, main, posterPager, share, title);
    }
    // Reached only via break, so id is one of the ids searched above; it is turned into its
    // package:type/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
