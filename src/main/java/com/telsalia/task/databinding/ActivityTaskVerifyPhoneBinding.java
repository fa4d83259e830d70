/*
 * Wraps the activity_task_verify_phone layout in an object whose final fields hold its root
 * FrameLayout and ten views found by id, so callers reach the widgets without their own
 * findViewById calls. Either inflate overload builds a view tree and hands it to bind. bind
 * resolves every id and either builds the instance or throws, naming the first id it could not
 * find. A caller may also skip inflation and call bind directly on a view tree that already
 * exists. Fields are set once in the private constructor and never change.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ActivityTaskVerifyPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as main, because bind casts the root view for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText code;

  /**
   * Not looked up by id: bind fills it with the root view itself, so main and getRoot() refer to
   * one FrameLayout.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText password;

  @NonNull
  public final LinearLayout passwordBox;

  @NonNull
  public final CustomTextView positive;

  @NonNull
  public final LinearLayout positiveBox;

  @NonNull
  public final CustomTextView sendCode;

  @NonNull
  public final LinearLayout sendCodeBox;

  @NonNull
  public final CustomTextView title;

  private ActivityTaskVerifyPhoneBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull EditText code, @NonNull FrameLayout main, @NonNull EditText mobile,
      @NonNull EditText password, @NonNull LinearLayout passwordBox,
      @NonNull CustomTextView positive, @NonNull LinearLayout positiveBox,
      @NonNull CustomTextView sendCode, @NonNull LinearLayout sendCodeBox,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.code = code;
    this.main = main;
    this.mobile = mobile;
    this.password = password;
    this.passwordBox = passwordBox;
    this.positive = positive;
    this.positiveBox = positiveBox;
    this.sendCode = sendCode;
    this.sendCodeBox = sendCodeBox;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached; the caller
    // must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the inflated root itself rather than
    // parent, which is what bind needs; parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_task_verify_phone, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskVerifyPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still set to the id that failed, so control
    // falls through to the error path. Reaching the return means all ten lookups succeeded.
    // Lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout, and
      // the later lookups never run.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordBox;
      LinearLayout passwordBox = ViewBindings.findChildViewById(rootView, id);
      if (passwordBox == null) {
        break missingId;
      }

      id = R.id.positive;
      CustomTextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.positiveBox;
      LinearLayout positiveBox = ViewBindings.findChildViewById(rootView, id);
      if (positiveBox == null) {
        break missingId;
      }

      id = R.id.sendCode;
      CustomTextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.sendCodeBox;
      LinearLayout sendCodeBox = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeBox == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityTaskVerifyPhoneBinding((FrameLayout) rootView, back, code, main, mobile,
          password, passwordBox, positive, positiveBox, sendCode, sendCodeBox, title);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws
    // Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
