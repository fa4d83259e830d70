/*
 * Binds the item_attachment_show110 layout, whose root is exposed as item and whose single child
 * is the image view. bind checks that one ID and wraps the root; inflate creates the root and
 * passes it on.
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

public final class ItemAttachmentShow110Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Same object as getRoot's result, taken from the root in bind.
   */
  @NonNull
  public final LinearLayout item;

  private ItemAttachmentShow110Binding(@NonNull LinearLayout rootView, @NonNull ImageView image,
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
  public static ItemAttachmentShow110Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentShow110Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the layout root. The flag then decides whether
    // parent gets it through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attachment_show110, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentShow110Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      LinearLayout item = (LinearLayout) rootView;

      return new ItemAttachmentShow110Binding((LinearLayout) rootView, image, item);
    }
    // Reached only when image is absent, so its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
