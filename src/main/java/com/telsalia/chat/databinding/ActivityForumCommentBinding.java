/*
 * Binds the forum comment layout to typed fields: its LinearLayout root, a back IconBrokenView, a
 * commentBox LinearLayout, a RecyclerView, a SwipeRefreshView and a CustomTextView title. Control
 * runs from inflate to bind to the private constructor. bind looks up back, commentBox, recycler,
 * refresh and title in that order and throws for the first one not found. The constructor is
 * reached only after every lookup succeeds.
 */
package com.telsalia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBrokenView;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.chat.R;

public final class ActivityForumCommentBinding implements ViewBinding {
  /**
   * rootView and main hold the same LinearLayout, because bind fills main by casting the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconBrokenView back;

  @NonNull
  public final LinearLayout commentBox;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final CustomTextView title;

  /**
   * Private, so every instance passes through bind's checks. The two LinearLayout parameters sit
   * next to each other, so their order must match bind's call.
   */
  private ActivityForumCommentBinding(@NonNull LinearLayout rootView, @NonNull IconBrokenView back,
      @NonNull LinearLayout commentBox, @NonNull LinearLayout main, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshView refresh, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.commentBox = commentBox;
    this.main = main;
    this.recycler = recycler;
    this.refresh = refresh;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned view is this layout's root, which bind casts
    // and searches. Attaching afterwards with addView has the same visible result without
    // returning parent.
    View root = inflater.inflate(R.layout.activity_forum_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumCommentBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can report exactly which ID failed.
    int id;
    missingId: {
      id = R.id.back;
      IconBrokenView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.commentBox;
      LinearLayout commentBox = ViewBindings.findChildViewById(rootView, id);
      if (commentBox == null) {
        break missingId;
      }

      // main is the root cast to LinearLayout. It cannot be missing, but a different root type
      // throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityForumCommentBinding((LinearLayout) rootView, back, commentBox, main,
          recycler, refresh, title);
    }
    // getResourceName converts the failing ID to its full resource name. A missing refresh view,
    // for instance, is reported by its id/refresh name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
