/*
 * Binds the activity_image_select layout to typed final fields. The inflate overloads create the
 * view tree and delegate to bind. bind resolves nine children by id, then reuses the root
 * FrameLayout as main. Any missing child stops the binding with a NullPointerException naming that
 * id, so a built instance never holds a null view. Callers then hold the binding and use getRoot
 * as the content view.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBrokenView;

/**
 * 图片选择
 */
public final class ActivityImageSelectBinding implements ViewBinding {
  /**
   * Same instance as main; kept privately so getRoot can return it with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final TextView album;

  @NonNull
  public final RecyclerView attachRecycler;

  @NonNull
  public final IconBrokenView back;

  @NonNull
  public final TextView camera;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final LinearLayout positive;

  @NonNull
  public final RoundedImageView showPicture;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView uploadTips;

  private ActivityImageSelectBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionBox, @NonNull TextView album,
      @NonNull RecyclerView attachRecycler, @NonNull IconBrokenView back,
      @NonNull TextView camera, @NonNull FrameLayout main, @NonNull LinearLayout positive,
      @NonNull RoundedImageView showPicture, @NonNull CustomTextView title,
      @NonNull CustomTextView uploadTips) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.album = album;
    this.attachRecycler = attachRecycler;
    this.back = back;
    this.camera = camera;
    this.main = main;
    this.positive = positive;
    this.showPicture = showPicture;
    this.title = title;
    this.uploadTips = uploadTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root has no parent-derived layout parameters
    // until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; addView below attaches the root only
    // when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is exited by break at the first view that cannot be found. id still holds
    // that view's id, which is how the code after the block knows what to report. With back
    // missing, for example, actionBox, album and attachRecycler are found first, and the message
    // names back.
    missingId: {
      id = R.id.actionBox;
      // The result of findChildViewById is cast to the declared type, so a view with this id but a
      // different class throws ClassCastException rather than returning null.
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.album;
      TextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.attachRecycler;
      RecyclerView attachRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attachRecycler == null) {
        break missingId;
      }

      id = R.id.back;
      IconBrokenView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails with ClassCastException at this cast.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.positive;
      LinearLayout positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.showPicture;
      RoundedImageView showPicture = ViewBindings.findChildViewById(rootView, id);
      if (showPicture == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uploadTips;
      CustomTextView uploadTips = ViewBindings.findChildViewById(rootView, id);
      if (uploadTips == null) {
        break missingId;
      }

      return new ActivityImageSelectBinding((FrameLayout) rootView, actionBox, album, attachRecycler,
          back, camera, main, positive, showPicture, title, uploadTips);
    }
    // Reached only through a break, so id is always one of the ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
