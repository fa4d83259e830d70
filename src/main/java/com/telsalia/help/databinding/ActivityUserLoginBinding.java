/*
 * Gives typed access to the views of the activity_user_login layout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child by id in a fixed
 * order and only then calls the private constructor, so an instance never exists with a view
 * missing. A missing child ends the lookup at once with a NullPointerException carrying that
 * child's resource name. The root view is stored twice, as rootView for getRoot and as the public
 * main field.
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

public final class ActivityUserLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the same cast of the bound view as main, so both fields point at
   * one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView back;

  @NonNull
  public final TextView forget;

  @NonNull
  public final LinearLayout login;

  @NonNull
  public final LinearLayout logoBox;

  @NonNull
  public final CustomTextView logoHello;

  /**
   * Not a child lookup: bind fills this with the root itself, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText password;

  @NonNull
  public final LinearLayout passwordBox;

  @NonNull
  public final TextView register;

  @NonNull
  public final EditText username;

  @NonNull
  public final LinearLayout usernameBox;

  @NonNull
  public final LinearLayout weChat;

  /**
   * Private so that bind is the only way in; it stores arguments that bind has already checked for
   * null.
   */
  private ActivityUserLoginBinding(@NonNull LinearLayout rootView, @NonNull IconFontView back,
      @NonNull TextView forget, @NonNull LinearLayout login, @NonNull LinearLayout logoBox,
      @NonNull CustomTextView logoHello, @NonNull LinearLayout main, @NonNull EditText password,
      @NonNull LinearLayout passwordBox, @NonNull TextView register, @NonNull EditText username,
      @NonNull LinearLayout usernameBox, @NonNull LinearLayout weChat) {
    this.rootView = rootView;
    this.back = back;
    this.forget = forget;
    this.login = login;
    this.logoBox = logoBox;
    this.logoHello = logoHello;
    this.main = main;
    this.password = password;
    this.passwordBox = passwordBox;
    this.register = register;
    this.username = username;
    this.usernameBox = usernameBox;
    this.weChat = weChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root, since nothing is attached; to show it, the caller places getRoot()
   * into a window or container itself.
   */
  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent used only for layout params; attaching
    // is done below by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an activity_user_login layout: the root is cast to LinearLayout, which
   * throws ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityUserLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before every lookup so that, when a lookup returns null and the block is left,
      // it still names the view that was not found.
      id = R.id.back;
      IconFontView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.forget;
      TextView forget = ViewBindings.findChildViewById(rootView, id);
      if (forget == null) {
        break missingId;
      }

      id = R.id.login;
      LinearLayout login = ViewBindings.findChildViewById(rootView, id);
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

      // No lookup or null check here, since the root is the view that was passed in.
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

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.weChat;
      LinearLayout weChat = ViewBindings.findChildViewById(rootView, id);
      if (weChat == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their views.
      return new ActivityUserLoginBinding((LinearLayout) rootView, back, forget, login, logoBox,
          logoHello, main, password, passwordBox, register, username, usernameBox, weChat);
    }
    // For example, if the first five lookups succeed and password is absent, id still holds
    // R.id.password and getResourceName yields its full package:id/password name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
