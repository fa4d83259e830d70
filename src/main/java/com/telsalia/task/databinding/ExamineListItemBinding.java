/*
 * Binds one row layout for the examine list: an avatar, user and info texts, a time label and a
 * plain View named line, inside a FrameLayout root also exposed as itemBox. inflate builds
 * R.layout.examine_list_item and hands the root to bind. bind returns the binding only if all five
 * child ids are found, and otherwise throws naming the first absent one.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ExamineListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView info;

  /**
   * Same object as getRoot; bind assigns both from rootView.
   */
  @NonNull
  public final FrameLayout itemBox;

  @NonNull
  public final View line;

  @NonNull
  public final CustomTextView time;

  @NonNull
  public final TextView user;

  private ExamineListItemBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView info, @NonNull FrameLayout itemBox, @NonNull View line,
      @NonNull CustomTextView time, @NonNull TextView user) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.info = info;
    this.itemBox = itemBox;
    this.line = line;
    this.time = time;
    this.user = user;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row root gets no LayoutParams from the XML at this point.
   */
  @NonNull
  public static ExamineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the root gets LayoutParams built for that parent. With attachToParent
   * false, it is left unattached for the caller to place.
   */
  @NonNull
  public static ExamineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.examine_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamineListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // itemBox is the root view itself, taken by cast because findChildViewById never tests
      // rootView. No id is set, since nothing can be missing here.
      FrameLayout itemBox = (FrameLayout) rootView;

      id = R.id.line;
      // Looked up as a plain View, so a view of any class carrying this id passes the check.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.time;
      CustomTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here as well, matching the cast used for itemBox.
      return new ExamineListItemBinding((FrameLayout) rootView, avatar, info, itemBox, line, time,
          user);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
