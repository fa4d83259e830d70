/*
 * Wraps the activity_post_type layout, whose root is a LinearLayout, and holds a typed final field
 * for each required child: many LinearLayout entries, an ImageView, a CustomTextView and an
 * IconFontView. Both inflate overloads end in bind, which finds every child by id under the root
 * in field order. It throws a NullPointerException naming the first id it cannot find; otherwise
 * it passes all the views to the private constructor. The root is stored twice, privately for
 * getRoot and publicly as main.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.task.R;

public final class ActivityPostTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout business;

  @NonNull
  public final LinearLayout deposit;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final LinearLayout extract;

  @NonNull
  public final LinearLayout follow;

  @NonNull
  public final LinearLayout game;

  /**
   * Not a looked-up child: bind casts the root into it, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final IconFontView menu;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final LinearLayout other;

  @NonNull
  public final LinearLayout register;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final LinearLayout verify;

  @NonNull
  public final LinearLayout vote;

  /**
   * Private and called only by bind. Most parameters share the LinearLayout type, so the order
   * must match bind's call exactly; a swap would still compile and store the wrong view in a
   * field.
   */
  private ActivityPostTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout business, @NonNull LinearLayout deposit,
      @NonNull LinearLayout download, @NonNull LinearLayout extract,
      @NonNull LinearLayout follow, @NonNull LinearLayout game, @NonNull LinearLayout main,
      @NonNull IconFontView menu, @NonNull LinearLayout next, @NonNull LinearLayout other,
      @NonNull LinearLayout register, @NonNull LinearLayout share, @NonNull CustomTextView title,
      @NonNull LinearLayout verify, @NonNull LinearLayout vote) {
    this.rootView = rootView;
    this.back = back;
    this.business = business;
    this.deposit = deposit;
    this.download = download;
    this.extract = extract;
    this.follow = follow;
    this.game = game;
    this.main = main;
    this.menu = menu;
    this.next = next;
    this.other = other;
    this.register = register;
    this.share = share;
    this.title = title;
    this.verify = verify;
    this.vote = vote;
  }

  /**
   * Typed as LinearLayout because bind requires the root to be one, so call sites need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. The inflater gets false so it returns the
   * layout's own LinearLayout root instead of parent; the attach is then done by hand before bind
   * runs.
   */
  @NonNull
  public static ActivityPostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout or an equivalent tree; any root type other than
   * LinearLayout fails the casts with ClassCastException.
   */
  @NonNull
  public static ActivityPostTypeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; id then names the missing view.
    int id;
    // Each failed lookup breaks here with id left at the id just tried. If back and vote are both
    // missing, the message names back, the first one checked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.business;
      LinearLayout business = ViewBindings.findChildViewById(rootView, id);
      if (business == null) {
        break missingId;
      }

      id = R.id.deposit;
      LinearLayout deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.download;
      LinearLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.extract;
      LinearLayout extract = ViewBindings.findChildViewById(rootView, id);
      if (extract == null) {
        break missingId;
      }

      id = R.id.follow;
      LinearLayout follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.game;
      LinearLayout game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      // The root itself fills main, by cast rather than lookup, so there is no null check for it.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.menu;
      IconFontView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.other;
      LinearLayout other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.register;
      LinearLayout register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verify;
      LinearLayout verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      id = R.id.vote;
      LinearLayout vote = ViewBindings.findChildViewById(rootView, id);
      if (vote == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the root is cast again for the
      // private field, matching main.
      return new ActivityPostTypeBinding((LinearLayout) rootView, back, business, deposit, download,
          extract, follow, game, main, menu, next, other, register, share, title, verify, vote);
    }
    // Converts the numeric id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates up through inflate to the caller unless caught there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
