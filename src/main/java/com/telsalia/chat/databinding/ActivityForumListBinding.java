/*
 * Binds the forum list layout to typed fields: its LinearLayout root, back and post
 * IconBrokenViews, a RecyclerView, a SwipeRefreshView and a CustomTextView title. inflate creates
 * the tree and calls bind. bind looks up back, post, recycler, refresh and title in order and
 * throws on the first absent one, so the constructor only ever sees non-null views.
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

public final class ActivityForumListBinding implements ViewBinding {
  /**
   * The same object as main; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconBrokenView back;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final IconBrokenView post;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final CustomTextView title;

  /**
   * back and post share the IconBrokenView type, so swapping their arguments would compile yet
   * bind each field to the other view.
   */
  private ActivityForumListBinding(@NonNull LinearLayout rootView, @NonNull IconBrokenView back,
      @NonNull LinearLayout main, @NonNull IconBrokenView post, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshView refresh, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.post = post;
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
  public static ActivityForumListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root rather than parent.
    // addView then attaches only on request, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_forum_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumListBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.back;
      IconBrokenView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup. The layout root must be a LinearLayout, or this
      // line throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.post;
      IconBrokenView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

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

      return new ActivityForumListBinding((LinearLayout) rootView, back, main, post, recycler,
          refresh, title);
    }
    // Converts the failing numeric ID to its resource name for the message. For example, a missing
    // post view is reported by its id/post name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
