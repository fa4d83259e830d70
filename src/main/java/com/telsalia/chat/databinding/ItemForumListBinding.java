/*
 * Gives field access to the thirteen child views of the item_forum_list layout, among them a
 * RecyclerView and a RichTextView, plus its LinearLayout root. Inflation goes through the
 * three-argument inflate, which creates the tree, attaches it only on request, and then calls
 * bind; bind may also be called directly on a tree that was inflated elsewhere. bind resolves each
 * id in turn and either returns a fully populated binding or throws for the first id it cannot
 * find, so no instance ever holds a null field.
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
import com.telsalia.base.view.IconBoldView;
import com.telsalia.base.view.RichTextView;
import com.telsalia.chat.R;

public final class ItemForumListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayout commentBox;

  @NonNull
  public final TextView comments;

  @NonNull
  public final LinearLayout contentBox;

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
   * Only bind calls this, after all thirteen lookups have succeeded; the assignments simply store
   * what bind found.
   */
  private ItemForumListBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull LinearLayout commentBox, @NonNull TextView comments,
      @NonNull LinearLayout contentBox, @NonNull TextView nickname, @NonNull RecyclerView recycler,
      @NonNull RichTextView richText, @NonNull TextView tag, @NonNull TextView time,
      @NonNull LinearLayout titleBox, @NonNull TextView views, @NonNull LinearLayout viewsBox,
      @NonNull IconBoldView viewsIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentBox = commentBox;
    this.comments = comments;
    this.contentBox = contentBox;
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
  public static ItemForumListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, which is the only combination under
    // which the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is still given so the root receives layout
    // parameters from it, and the manual addView below does the attaching, which throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_forum_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as a tree passed to bind by a caller,
    // so a layout lacking any expected id fails here at once.
    return bind(root);
  }

  @NonNull
  public static ItemForumListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // A labeled block used as a single exit for every failed lookup: any null result breaks
    // straight to the code that builds the error, and only a run in which all thirteen views are
    // found reaches the return inside.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.commentBox;
      LinearLayout commentBox = ViewBindings.findChildViewById(rootView, id);
      if (commentBox == null) {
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

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The value is cast to the declared variable type, so a view with this id that is not a
      // RecyclerView throws ClassCastException rather than falling into the missing-view path.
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

      // The root itself is cast to LinearLayout, so bind also requires that exact root type and
      // throws ClassCastException otherwise.
      return new ItemForumListBinding((LinearLayout) rootView, avatar, commentBox, comments,
          contentBox, nickname, recycler, richText, tag, time, titleBox, views, viewsBox, viewsIcon);
    }
    // id holds the lookup that failed; if avatar through recycler are found but richText is not,
    // the message names R.id.richText and no later ids are tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
