/*
 * Gives typed access to the views of the activity_we_chat layout: an avatar image, a login area
 * with its text, a progress bar and a username label. Each inflate overload inflates the layout
 * and passes the root to bind. bind finds the five required children by id in order and builds the
 * binding only when none is missing; otherwise it throws a NullPointerException naming the first
 * missing view. The root serves both as getRoot's result and as main.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.help.R;

public final class ActivityWeChatBinding implements ViewBinding {
  /**
   * Same object as main; both come from the one cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayout login;

  @NonNull
  public final CustomTextView loginText;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CustomTextView username;

  /**
   * Private; bind passes only views it has already found.
   */
  private ActivityWeChatBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull LinearLayout login,
      @NonNull CustomTextView loginText, @NonNull LinearLayout main, @NonNull ProgressBar progress,
      @NonNull CustomTextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.login = login;
    this.loginText = loginText;
    this.main = main;
    this.progress = progress;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent then requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_we_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, since it is cast without a check and any other type throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityWeChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so a failed one leaves id pointing at the missing view.
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.login;
      LinearLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginText;
      CustomTextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      // main is the root itself, so it has no lookup or null check.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.username;
      CustomTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new ActivityWeChatBinding((LinearLayout) rootView, avatar, login, loginText, main,
          progress, username);
    }
    // For example, a layout lacking progress leaves id at R.id.progress after the first three
    // lookups pass, and the message carries its full package:id/progress name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
