/*
 * Binds the activity_master layout to seventeen typed final fields so callers avoid findViewById.
 * inflate creates the tree and calls bind. bind searches sixteen children in declaration order and
 * treats the root FrameLayout as main. All checks must pass before the private constructor runs.
 * The first absent child aborts the whole binding with an exception naming its resource. The
 * fields are set once and never change, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;

/**
 * A new instance is needed for each inflated tree; its fields point into that tree only.
 */
public final class ActivityMasterBinding implements ViewBinding {
  /**
   * Holds the same object as main. getRoot exposes it with the FrameLayout type, so callers need
   * no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FrameLayout avatarBox;

  @NonNull
  public final IconFontView back;

  @NonNull
  public final CustomTextView chat;

  @NonNull
  public final EditText codeText;

  /**
   * An ordinary RelativeLayout child found by id like the others, not a separate window.
   */
  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final LinearLayout dialogCenter;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CustomTextView dialogTitle;

  /**
   * The root view itself, assigned directly in bind rather than searched for.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final LinearLayout masterBox;

  @NonNull
  public final LinearLayout positive;

  @NonNull
  public final CustomTextView positiveTxt;

  @NonNull
  public final CustomTextView setting;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView uid;

  @NonNull
  public final CustomTextView username;

  /**
   * Private, so bind is the only way to build an instance. Every argument has already passed a
   * null check, which is why all fields can be marked non-null.
   */
  private ActivityMasterBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull FrameLayout avatarBox, @NonNull IconFontView back, @NonNull CustomTextView chat,
      @NonNull EditText codeText, @NonNull RelativeLayout dialog,
      @NonNull LinearLayout dialogCenter, @NonNull ImageView dialogClose,
      @NonNull CustomTextView dialogTitle, @NonNull FrameLayout main,
      @NonNull LinearLayout masterBox, @NonNull LinearLayout positive,
      @NonNull CustomTextView positiveTxt, @NonNull CustomTextView setting,
      @NonNull CustomTextView title, @NonNull CustomTextView uid, @NonNull CustomTextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBox = avatarBox;
    this.back = back;
    this.chat = chat;
    this.codeText = codeText;
    this.dialog = dialog;
    this.dialogCenter = dialogCenter;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.main = main;
    this.masterBox = masterBox;
    this.positive = positive;
    this.positiveTxt = positiveTxt;
    this.setting = setting;
    this.title = title;
    this.uid = uid;
    this.username = username;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The root gets parent layout parameters
    // only after a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only to obtain layout parameters. Attachment is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. Each one assigns id first, so a break leaves id pointing at
    // the first view not found. If avatar, avatarBox and back exist but chat is missing, the
    // exception names chat, and later views are never searched.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarBox;
      FrameLayout avatarBox = ViewBindings.findChildViewById(rootView, id);
      if (avatarBox == null) {
        break missingId;
      }

      id = R.id.back;
      IconFontView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chat;
      CustomTextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.codeText;
      // The found view is cast to EditText on assignment. A view with this id but a different
      // class throws ClassCastException, not the missing-view exception.
      EditText codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.dialog;
      RelativeLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialogCenter;
      LinearLayout dialogCenter = ViewBindings.findChildViewById(rootView, id);
      if (dialogCenter == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Cast of the root placed in the sequence at main's position; a non-FrameLayout root fails
      // here with ClassCastException.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.masterBox;
      LinearLayout masterBox = ViewBindings.findChildViewById(rootView, id);
      if (masterBox == null) {
        break missingId;
      }

      id = R.id.positive;
      LinearLayout positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.positiveTxt;
      CustomTextView positiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (positiveTxt == null) {
        break missingId;
      }

      id = R.id.setting;
      CustomTextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uid;
      CustomTextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      id = R.id.username;
      CustomTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the private root and once as main.
      return new ActivityMasterBinding((FrameLayout) rootView, avatar, avatarBox, back, chat,
          codeText, dialog, dialogCenter, dialogClose, dialogTitle, main, masterBox, positive,
          positiveTxt, setting, title, uid, username);
    }
    // Converts the id left over from the failed step into its package:type/name resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
