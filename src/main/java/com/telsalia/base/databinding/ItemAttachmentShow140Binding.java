/*
 * Gives typed access to the item_attachment_show140 layout: a LinearLayout root holding one
 * ImageView. inflate builds the view tree and passes its root to bind, which finds the image and
 * builds the instance, or throws when the image is absent. item refers to the same LinearLayout as
 * getRoot().
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;

public final class ItemAttachmentShow140Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout item;

  private ItemAttachmentShow140Binding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout item) {
    this.rootView = rootView;
    this.image = image;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentShow140Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentShow140Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attachment_show140, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentShow140Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Casting the root rather than searching for it means a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout item = (LinearLayout) rootView;

      return new ItemAttachmentShow140Binding((LinearLayout) rootView, image, item);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a layout with no
    // image view yields a message ending in id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
