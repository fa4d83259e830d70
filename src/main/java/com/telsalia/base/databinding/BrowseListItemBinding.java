/*
 * Binds the browse_list_item layout to typed fields: a LinearLayout root holding text views, two
 * nested LinearLayouts and a rounded avatar image. The inflate overloads inflate the layout and
 * pass the root to bind. bind fetches each required descendant by id and either returns a complete
 * binding or throws naming the first missing id. itemBox and getRoot() both refer to the root
 * LinearLayout.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.R;

public final class BrowseListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout itemBox;

  @NonNull
  public final TextView num;

  @NonNull
  public final LinearLayout numBox;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBox;

  @NonNull
  public final RoundedImageView userAvatar;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields are non-null for the
   * life of the instance.
   */
  private BrowseListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull LinearLayout itemBox, @NonNull TextView num, @NonNull LinearLayout numBox,
      @NonNull TextView price, @NonNull TextView text, @NonNull TextView title,
      @NonNull LinearLayout titleBox, @NonNull RoundedImageView userAvatar) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.itemBox = itemBox;
    this.num = num;
    this.numBox = numBox;
    this.price = price;
    this.text = text;
    this.title = title;
    this.titleBox = titleBox;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: no parent is supplied for layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it. When attachToParent is true the add happens on the next line, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.browse_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      // itemBox is the root itself, cast to LinearLayout. If the root has another type, the cast
      // throws ClassCastException rather than the missing-view exception. Because it sits after
      // endTime in the order, a missing endTime is reported before the cast is tried.
      LinearLayout itemBox = (LinearLayout) rootView;

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.numBox;
      LinearLayout numBox = ViewBindings.findChildViewById(rootView, id);
      if (numBox == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBox;
      LinearLayout titleBox = ViewBindings.findChildViewById(rootView, id);
      if (titleBox == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new BrowseListItemBinding((LinearLayout) rootView, endTime, itemBox, num, numBox,
          price, text, title, titleBox, userAvatar);
    }
    // With endTime, num and numBox present but price absent, id equals R.id.price here, so the
    // message names the price id and text, title, titleBox and userAvatar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
