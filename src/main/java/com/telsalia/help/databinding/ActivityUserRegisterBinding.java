/*
 * Gives typed access to the views of the activity_user_register layout. Each inflate overload
 * inflates the layout and hands its root to bind. bind resolves thirteen required children by id,
 * one after another, and builds the binding only if all of them exist. The first missing child
 * stops the walk and raises a NullPointerException with its resource name. The root is kept both
 * as rootView, returned by getRoot, and as the public main field.
 */
package com.telsalia.help.databinding;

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

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.help.R;

public final class ActivityUserRegisterBinding implements ViewBinding {
  /**
   * The bound root; main refers to the same LinearLayout, as both come from one cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView back;

  @NonNull
  public final LinearLayout confirmBox;

  @NonNull
  public final LinearLayout inviteBox;

  @NonNull
  public final EditText inviteCode;

  /**
   * Here login is a TextView and register (below) a LinearLayout, the reverse of the types these
   * names have in the login binding, so code working with both screens cannot treat these fields
   * alike.
   */
  @NonNull
  public final TextView login;

  @NonNull
  public final LinearLayout logoBox;

  @NonNull
  public final CustomTextView logoHello;

  /**
   * Filled by bind with the root itself rather than a looked-up child, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText password;

  @NonNull
  public final LinearLayout passwordBox;

  @NonNull
  public final EditText passwordConfirm;

  @NonNull
  public final LinearLayout register;

  @NonNull
  public final EditText username;

  @NonNull
  public final LinearLayout usernameBox;

  /**
   * Only bind calls this, after checking every looked-up view argument is non-null.
   */
  private ActivityUserRegisterBinding(@NonNull LinearLayout rootView, @NonNull IconFontView back,
      @NonNull LinearLayout confirmBox, @NonNull LinearLayout inviteBox,
      @NonNull EditText inviteCode, @NonNull TextView login, @NonNull LinearLayout logoBox,
      @NonNull CustomTextView logoHello, @NonNull LinearLayout main, @NonNull EditText password,
      @NonNull LinearLayout passwordBox, @NonNull EditText passwordConfirm,
      @NonNull LinearLayout register, @NonNull EditText username,
      @NonNull LinearLayout usernameBox) {
    this.rootView = rootView;
    this.back = back;
    this.confirmBox = confirmBox;
    this.inviteBox = inviteBox;
    this.inviteCode = inviteCode;
    this.login = login;
    this.logoBox = logoBox;
    this.logoHello = logoHello;
    this.main = main;
    this.password = password;
    this.passwordBox = passwordBox;
    this.passwordConfirm = passwordConfirm;
    this.register = register;
    this.username = username;
    this.usernameBox = usernameBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached; to show it, the caller places getRoot() into a container itself.
   */
  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; with false here the parent only supplies
    // layout params, and the addView below needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_user_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The bound view must be a LinearLayout root of activity_user_register; any other root type
   * makes the cast throw ClassCastException.
   */
  @NonNull
  public static ActivityUserRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is recorded before its lookup, so a null result leaves id naming the missing view
      // when the block is left.
      id = R.id.back;
      IconFontView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirmBox;
      LinearLayout confirmBox = ViewBindings.findChildViewById(rootView, id);
      if (confirmBox == null) {
        break missingId;
      }

      id = R.id.inviteBox;
      LinearLayout inviteBox = ViewBindings.findChildViewById(rootView, id);
      if (inviteBox == null) {
        break missingId;
      }

      id = R.id.inviteCode;
      EditText inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.logoBox;
      LinearLayout logoBox = ViewBindings.findChildViewById(rootView, id);
      if (logoBox == null) {
        break missingId;
      }

      id = R.id.logoHello;
      CustomTextView logoHello = ViewBindings.findChildViewById(rootView, id);
      if (logoHello == null) {
        break missingId;
      }

      // The root needs no lookup or null check; it is cast and reused as main.
      LinearLayout main = (LinearLayout) rootView;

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

      id = R.id.passwordConfirm;
      EditText passwordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirm == null) {
        break missingId;
      }

      id = R.id.register;
      LinearLayout register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernameBox;
      LinearLayout usernameBox = ViewBindings.findChildViewById(rootView, id);
      if (usernameBox == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded.
      return new ActivityUserRegisterBinding((LinearLayout) rootView, back, confirmBox, inviteBox,
          inviteCode, login, logoBox, logoHello, main, password, passwordBox, passwordConfirm,
          register, username, usernameBox);
    }
    // Example: if back through passwordBox are found but passwordConfirm is not, id holds
    // R.id.passwordConfirm and the message ends with its full package:id/passwordConfirm name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
