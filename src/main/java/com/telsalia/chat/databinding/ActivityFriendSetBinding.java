/*
 * Binds the views of the activity_friend_set layout to typed final fields, so callers reach them
 * without their own findViewById calls. Control enters through either inflate overload, or through
 * bind when the view tree already exists; both inflate paths end in bind. bind resolves each
 * required child id in a fixed order and throws at the first one that is absent. Otherwise it
 * builds one instance holding seventeen public view references plus the root. The instance never
 * changes after construction, and every field points into the tree that getRoot returns.
 */
package com.telsalia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBrokenView;
import com.telsalia.chat.R;

public final class ActivityFriendSetBinding implements ViewBinding {
  /**
   * The view passed to bind, held as a LinearLayout; getRoot returns this same object, and main
   * refers to it as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout applyBox;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final IconBrokenView back;

  @NonNull
  public final ImageView black;

  @NonNull
  public final TextView delete;

  @NonNull
  public final IconBrokenView groupArrow;

  @NonNull
  public final TextView intro;

  @NonNull
  public final RelativeLayout introBox;

  /**
   * Not a child lookup: bind assigns the root view itself here, so main and getRoot() are the same
   * object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText msgNote;

  @NonNull
  public final EditText msgVerify;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final LinearLayout note;

  @NonNull
  public final LinearLayout settingBox;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final TextView uid;

  /**
   * Private, so instances only come from bind, which has already confirmed that every argument was
   * found; the constructor stores the references with no further checks.
   */
  private ActivityFriendSetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout applyBox,
      @NonNull TextView applyBtn, @NonNull RoundedImageView avatar, @NonNull IconBrokenView back,
      @NonNull ImageView black, @NonNull TextView delete, @NonNull IconBrokenView groupArrow,
      @NonNull TextView intro, @NonNull RelativeLayout introBox, @NonNull LinearLayout main,
      @NonNull EditText msgNote, @NonNull EditText msgVerify, @NonNull TextView nickName,
      @NonNull LinearLayout note, @NonNull LinearLayout settingBox, @NonNull CustomTextView title,
      @NonNull TextView uid) {
    this.rootView = rootView;
    this.applyBox = applyBox;
    this.applyBtn = applyBtn;
    this.avatar = avatar;
    this.back = back;
    this.black = black;
    this.delete = delete;
    this.groupArrow = groupArrow;
    this.intro = intro;
    this.introBox = introBox;
    this.main = main;
    this.msgNote = msgNote;
    this.msgVerify = msgVerify;
    this.nickName = nickName;
    this.note = note;
    this.settingBox = settingBox;
    this.title = title;
    this.uid = uid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the returned view is the layout root rather than the
    // parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_friend_set, parent, false);
    // Attaching is done by hand after inflation; calling with attachToParent true and a null
    // parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendSetBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; each step sets it before the lookup, so after a break it names
    // exactly the view that was absent.
    int id;
    // Labeled block used as a single failure exit: any break jumps past the constructor call to
    // the error at the end, and only a run in which every lookup succeeds reaches the return.
    missingId: {
      // Lookups run in field order; if several ids are missing, only the first in this order is
      // reported.
      id = R.id.applyBox;
      LinearLayout applyBox = ViewBindings.findChildViewById(rootView, id);
      if (applyBox == null) {
        break missingId;
      }

      id = R.id.applyBtn;
      TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      IconBrokenView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.black;
      ImageView black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.groupArrow;
      IconBrokenView groupArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupArrow == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.introBox;
      RelativeLayout introBox = ViewBindings.findChildViewById(rootView, id);
      if (introBox == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast instead of searched; a root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-id error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.msgNote;
      EditText msgNote = ViewBindings.findChildViewById(rootView, id);
      if (msgNote == null) {
        break missingId;
      }

      id = R.id.msgVerify;
      EditText msgVerify = ViewBindings.findChildViewById(rootView, id);
      if (msgVerify == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.note;
      LinearLayout note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.settingBox;
      LinearLayout settingBox = ViewBindings.findChildViewById(rootView, id);
      if (settingBox == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      return new ActivityFriendSetBinding((LinearLayout) rootView, applyBox, applyBtn, avatar, back,
          black, delete, groupArrow, intro, introBox, main, msgNote, msgVerify, nickName, note,
          settingBox, title, uid);
    }
    // Turns the numeric id into its resource name, in the form package:id/name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view ends binding with an unchecked exception; no partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
