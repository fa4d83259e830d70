/*
 * Binds the item_attachment_select layout: an add box, an attachment image inside a frame, a
 * delete image, and the root exposed as itemBox. The inflate overloads feed bind, which finds the
 * four children by ID in field order. It takes itemBox from the root itself and only then
 * constructs the binding.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.R;

public final class ItemAttachmentSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addBox;

  @NonNull
  public final RoundedImageView attach;

  @NonNull
  public final FrameLayout attachBox;

  @NonNull
  public final RoundedImageView delete;

  /**
   * Refers to the root view, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout itemBox;

  private ItemAttachmentSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addBox, @NonNull RoundedImageView attach,
      @NonNull FrameLayout attachBox, @NonNull RoundedImageView delete,
      @NonNull LinearLayout itemBox) {
    this.rootView = rootView;
    this.addBox = addBox;
    this.attach = attach;
    this.attachBox = attachBox;
    this.delete = delete;
    this.itemBox = itemBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater returns the root rather than parent; this lets bind cast
    // the result directly.
    View root = inflater.inflate(R.layout.item_attachment_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from any check skips the return and leaves id at the failed ID. With attach and
    // delete both absent, attach is reported, since it is checked first.
    missingId: {
      id = R.id.addBox;
      LinearLayout addBox = ViewBindings.findChildViewById(rootView, id);
      if (addBox == null) {
        break missingId;
      }

      id = R.id.attach;
      RoundedImageView attach = ViewBindings.findChildViewById(rootView, id);
      if (attach == null) {
        break missingId;
      }

      id = R.id.attachBox;
      FrameLayout attachBox = ViewBindings.findChildViewById(rootView, id);
      if (attachBox == null) {
        break missingId;
      }

      id = R.id.delete;
      RoundedImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so it needs no check. The cast requires the root
      // element to be a LinearLayout.
      LinearLayout itemBox = (LinearLayout) rootView;

      return new ItemAttachmentSelectBinding((LinearLayout) rootView, addBox, attach, attachBox,
          delete, itemBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
