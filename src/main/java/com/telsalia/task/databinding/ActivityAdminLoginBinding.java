/*
 * Binds the activity_admin_login layout to typed final fields: two EditText inputs, a TextView,
 * the back view and LinearLayout containers. Inflation feeds bind, which resolves six children by
 * id before the constructor runs, so a caller never sees a partly bound instance.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.IconBrokenView;
import com.telsalia.task.R;

public final class ActivityAdminLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconBrokenView back;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final LinearLayout loginForm;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText username;

  @NonNull
  public final LinearLayout usernameTips;

  private ActivityAdminLoginBinding(@NonNull LinearLayout rootView, @NonNull IconBrokenView back,
      @NonNull TextView loginBtn, @NonNull LinearLayout loginForm, @NonNull LinearLayout main,
      @NonNull EditText password, @NonNull EditText username, @NonNull LinearLayout usernameTips) {
    this.rootView = rootView;
    this.back = back;
    this.loginBtn = loginBtn;
    this.loginForm = loginForm;
    this.main = main;
    this.password = password;
    this.username = username;
    this.usernameTips = usernameTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens in the branch below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_admin_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.back;
      IconBrokenView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginForm;
      LinearLayout loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      // Cast rather than looked up, since findChildViewById does not match the root; main and
      // rootView end up the same object.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernameTips;
      LinearLayout usernameTips = ViewBindings.findChildViewById(rootView, id);
      if (usernameTips == null) {
        break missingId;
      }

      return new ActivityAdminLoginBinding((LinearLayout) rootView, back, loginBtn, loginForm, main,
          password, username, usernameTips);
    }
    // Names the first absent view in lookup order; if loginBtn and username were both missing,
    // only loginBtn is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
