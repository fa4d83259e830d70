/*
 * Binds the item_image_select layout: a LinearLayout root holding two RoundedImageViews, attach
 * and selectFlag, and a CustomTextView named delete. bind looks up attach, delete and selectFlag
 * in that order and stops at the first absent one. itemBox is not searched but taken from the
 * root, so itemBox and getRoot() are one object.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

public final class ItemImageSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView attach;

  @NonNull
  public final CustomTextView delete;

  @NonNull
  public final LinearLayout itemBox;

  @NonNull
  public final RoundedImageView selectFlag;

  /**
   * The constructor is private, so every instance comes from bind after each view has been found.
   */
  private ItemImageSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView attach, @NonNull CustomTextView delete,
      @NonNull LinearLayout itemBox, @NonNull RoundedImageView selectFlag) {
    this.rootView = rootView;
    this.attach = attach;
    this.delete = delete;
    this.itemBox = itemBox;
    this.selectFlag = selectFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides what is reported. If both delete and selectFlag are absent, id
    // still holds the delete id when the block is left, so only delete is named.
    missingId: {
      id = R.id.attach;
      RoundedImageView attach = ViewBindings.findChildViewById(rootView, id);
      if (attach == null) {
        break missingId;
      }

      id = R.id.delete;
      CustomTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // Taking the root here instead of searching means itemBox can never be missing, but a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout itemBox = (LinearLayout) rootView;

      id = R.id.selectFlag;
      RoundedImageView selectFlag = ViewBindings.findChildViewById(rootView, id);
      if (selectFlag == null) {
        break missingId;
      }

      return new ItemImageSelectBinding((LinearLayout) rootView, attach, delete, itemBox,
          selectFlag);
    }
    // id holds the last id tried; for example, it holds selectFlag when attach and delete were
    // found but selectFlag was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
