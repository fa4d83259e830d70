/*
 * Provides typed access to the views of the report_view_item layout. There are ten required
 * children and no alias for the root. The inflate overloads inflate detached, optionally add the
 * tree to a parent, and then call bind. bind searches for each child in a fixed order and throws a
 * NullPointerException naming the first absent ID. The root is cast to LinearLayout only when the
 * binding is constructed, after every search has passed.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.task.R;

public final class ReportViewItemBinding implements ViewBinding {
  /**
   * Held only for getRoot. No public field refers to the root in this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView boxLeft;

  @NonNull
  public final ImageView boxRight;

  @NonNull
  public final RoundedImageView fromAvatar;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout msgBox;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RoundedImageView picMessage1;

  @NonNull
  public final RoundedImageView picMessage2;

  @NonNull
  public final RoundedImageView picMessage3;

  @NonNull
  public final RoundedImageView toAvatar;

  /**
   * Invoked solely from bind, once all ten lookups have produced views.
   */
  private ReportViewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView boxLeft,
      @NonNull ImageView boxRight, @NonNull RoundedImageView fromAvatar, @NonNull TextView message,
      @NonNull LinearLayout msgBox, @NonNull TextView nickname,
      @NonNull RoundedImageView picMessage1, @NonNull RoundedImageView picMessage2,
      @NonNull RoundedImageView picMessage3, @NonNull RoundedImageView toAvatar) {
    this.rootView = rootView;
    this.boxLeft = boxLeft;
    this.boxRight = boxRight;
    this.fromAvatar = fromAvatar;
    this.message = message;
    this.msgBox = msgBox;
    this.nickname = nickname;
    this.picMessage1 = picMessage1;
    this.picMessage2 = picMessage2;
    this.picMessage3 = picMessage3;
    this.toAvatar = toAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout's own root is returned. The root is added to parent
   * only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ReportViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportViewItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing ID is reported.
    int id;
    // Each failed search breaks here with id naming the view that failed. Example: if boxLeft,
    // boxRight and fromAvatar resolve but message does not, id is R.id.message, and msgBox through
    // toAvatar are skipped.
    missingId: {
      id = R.id.boxLeft;
      ImageView boxLeft = ViewBindings.findChildViewById(rootView, id);
      if (boxLeft == null) {
        break missingId;
      }

      id = R.id.boxRight;
      ImageView boxRight = ViewBindings.findChildViewById(rootView, id);
      if (boxRight == null) {
        break missingId;
      }

      id = R.id.fromAvatar;
      RoundedImageView fromAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fromAvatar == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.msgBox;
      LinearLayout msgBox = ViewBindings.findChildViewById(rootView, id);
      if (msgBox == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.picMessage1;
      RoundedImageView picMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (picMessage1 == null) {
        break missingId;
      }

      id = R.id.picMessage2;
      RoundedImageView picMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (picMessage2 == null) {
        break missingId;
      }

      id = R.id.picMessage3;
      RoundedImageView picMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (picMessage3 == null) {
        break missingId;
      }

      id = R.id.toAvatar;
      RoundedImageView toAvatar = ViewBindings.findChildViewById(rootView, id);
      if (toAvatar == null) {
        break missingId;
      }

      // The root is cast only at this point. A root that is not a LinearLayout but has all the
      // children would pass every search and then fail here with ClassCastException, while a
      // missing child is reported first.
      return new ReportViewItemBinding((LinearLayout) rootView, boxLeft, boxRight, fromAvatar,
          message, msgBox, nickname, picMessage1, picMessage2, picMessage3, toAvatar);
    }
    // Builds the exception text from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
