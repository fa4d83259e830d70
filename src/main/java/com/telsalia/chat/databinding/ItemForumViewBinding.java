/*
 * Binds the item_forum_view layout: fifteen child views are looked up by id and held as final
 * public fields, and the LinearLayout root is held privately and returned by getRoot. The set of
 * children matches the one bound for item_forum_list with two more, commentTitle, a
 * CustomTextView, and follow, a TextView. inflate creates the tree and delegates to bind; bind
 * checks each id in a fixed order and either builds the instance through the private constructor
 * or throws an exception naming the first missing id. A caller holding an instance can therefore
 * read any field without checking it for null.
 */
package com.telsalia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBoldView;
import com.telsalia.base.view.RichTextView;
import com.telsalia.chat.R;

public final class ItemForumViewBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; getRoot hands it back as the LinearLayout it was cast to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayout commentBox;

  @NonNull
  public final CustomTextView commentTitle;

  @NonNull
  public final TextView comments;

  @NonNull
  public final LinearLayout contentBox;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RichTextView richText;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout titleBox;

  @NonNull
  public final TextView views;

  @NonNull
  public final LinearLayout viewsBox;

  @NonNull
  public final IconBoldView viewsIcon;

  /**
   * Reachable only from bind, so each parameter is already a located, non-null view of the
   * declared type.
   */
  private ItemForumViewBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull LinearLayout commentBox, @NonNull CustomTextView commentTitle,
      @NonNull TextView comments, @NonNull LinearLayout contentBox, @NonNull TextView follow,
      @NonNull TextView nickname, @NonNull RecyclerView recycler, @NonNull RichTextView richText,
      @NonNull TextView tag, @NonNull TextView time, @NonNull LinearLayout titleBox,
      @NonNull TextView views, @NonNull LinearLayout viewsBox, @NonNull IconBoldView viewsIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentBox = commentBox;
    this.commentTitle = commentTitle;
    this.comments = comments;
    this.contentBox = contentBox;
    this.follow = follow;
    this.nickname = nickname;
    this.recycler = recycler;
    this.richText = richText;
    this.tag = tag;
    this.time = time;
    this.titleBox = titleBox;
    this.views = views;
    this.viewsBox = viewsBox;
    this.viewsIcon = viewsIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent null and no attaching: the root is built without layout parameters from a parent and
    // stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false lets the inflater derive the root's layout
    // parameters from that parent while keeping control of attachment; the addView that follows
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_forum_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks out of this block and falls through to the throw; id is written
    // before each search so it always names the view being looked for at that moment.
    missingId: {
      id = R.id.avatar;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, so
      // an id carried by the root would not be found here.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.commentBox;
      LinearLayout commentBox = ViewBindings.findChildViewById(rootView, id);
      if (commentBox == null) {
        break missingId;
      }

      id = R.id.commentTitle;
      // The result is cast to CustomTextView, so a view with this id of another type throws
      // ClassCastException instead of being reported as missing.
      CustomTextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.contentBox;
      LinearLayout contentBox = ViewBindings.findChildViewById(rootView, id);
      if (contentBox == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.richText;
      RichTextView richText = ViewBindings.findChildViewById(rootView, id);
      if (richText == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleBox;
      LinearLayout titleBox = ViewBindings.findChildViewById(rootView, id);
      if (titleBox == null) {
        break missingId;
      }

      id = R.id.views;
      TextView views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      id = R.id.viewsBox;
      LinearLayout viewsBox = ViewBindings.findChildViewById(rootView, id);
      if (viewsBox == null) {
        break missingId;
      }

      id = R.id.viewsIcon;
      IconBoldView viewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewsIcon == null) {
        break missingId;
      }

      // Fifteen children plus the root go to the constructor in declaration order; the cast of
      // rootView throws ClassCastException if the root is not a LinearLayout.
      return new ItemForumViewBinding((LinearLayout) rootView, avatar, commentBox, commentTitle,
          comments, contentBox, follow, nickname, recycler, richText, tag, time, titleBox, views,
          viewsBox, viewsIcon);
    }
    // Only reached after a break; for instance, if every view through commentTitle is found but
    // comments is absent, id is R.id.comments and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
