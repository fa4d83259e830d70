/*
 * Gives typed access to the views of the activity_verify_phone layout, whose root is a
 * LinearLayout. The inflate overloads inflate the layout and call bind on its root; bind can also
 * be called on a root the caller inflated, as long as it comes from this layout. bind resolves
 * each required child by id in field order, stops at the first one it cannot find and throws with
 * that id's resource name; otherwise it passes all the views to the private constructor. An
 * instance therefore exists only when every field refers to a real view of the expected type.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;

public final class ActivityVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView back;

  @NonNull
  public final EditText code;

  /**
   * The root view itself, set in bind by a cast instead of a lookup, so it is identical to
   * rootView.
   */
  @NonNull
  public final LinearLayout main;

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

  /**
   * Called only from bind once every lookup has succeeded; it stores references and does no
   * checking of its own.
   */
  private ActivityVerifyPhoneBinding(@NonNull LinearLayout rootView, @NonNull IconFontView back,
      @NonNull EditText code, @NonNull LinearLayout main, @NonNull EditText mobile,
      @NonNull EditText password, @NonNull LinearLayout passwordBox, @NonNull CustomTextView positive,
      @NonNull LinearLayout positiveBox, @NonNull CustomTextView sendCode,
      @NonNull LinearLayout sendCodeBox, @NonNull CustomTextView title) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from its layout attributes until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create matching layout parameters; attachment is left to addView
    // below, so inflate returns the layout root that bind expects. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the descendants of rootView, never rootView itself, and return null for an
   * absent id; a view of an unexpected class under a matching id causes ClassCastException at its
   * assignment.
   */
  @NonNull
  public static ActivityVerifyPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id attempted, so a break from any check leaves the name of the missing
    // view available to the code after this block. Only the first gap is reported: with both
    // mobile and title absent, the message names mobile.
    missingId: {
      id = R.id.back;
      IconFontView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // Cast after the back and code lookups; a root that is not a LinearLayout throws
      // ClassCastException here, before mobile is checked.
      LinearLayout main = (LinearLayout) rootView;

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

      // Reached only when no check broke out, so every argument passed here is non-null.
      return new ActivityVerifyPhoneBinding((LinearLayout) rootView, back, code, main, mobile,
          password, passwordBox, positive, positiveBox, sendCode, sendCodeBox, title);
    }
    // The numeric id is converted to its full resource name for the message; an id unknown to
    // these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
