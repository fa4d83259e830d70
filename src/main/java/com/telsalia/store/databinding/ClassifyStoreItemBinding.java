/*
 * Gives typed access to the classify_store_item layout: its root LinearLayout plus the arrow, item
 * and title children. inflate builds the tree and delegates to bind, which looks each child up by
 * id and throws, naming the id, if any is absent.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBoldView;
import com.telsalia.store.R;

public final class ClassifyStoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconBoldView arrow;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final CustomTextView title;

  private ClassifyStoreItemBinding(@NonNull LinearLayout rootView, @NonNull IconBoldView arrow,
      @NonNull LinearLayout item, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.item = item;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout parameters from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classify_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyStoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      // findChildViewById is generic, so the found view is cast to IconBoldView on assignment. A
      // view with this id but another type raises ClassCastException rather than the missing-id
      // error.
      IconBoldView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ClassifyStoreItemBinding((LinearLayout) rootView, arrow, item, title);
    }
    // Turns the failing numeric id into its resource name so the exception message shows a
    // readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
