/*
 * Gives typed access to the recycler_home_banner_item layout, an image and a title under a
 * RelativeLayout root. bind looks up bannerImage and then bannerTitle. bannerWrap is not looked
 * up: it is the root itself. So getRoot() and bannerWrap return the same object. A missing child
 * makes bind throw with the name of the first absent id.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.help.R;

public final class RecyclerHomeBannerItemBinding implements ViewBinding {
  /**
   * The layout root as a RelativeLayout; bannerWrap holds the same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView bannerImage;

  @NonNull
  public final TextView bannerTitle;

  /**
   * Same view as rootView, taken from the root without any id lookup.
   */
  @NonNull
  public final RelativeLayout bannerWrap;

  private RecyclerHomeBannerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView bannerImage, @NonNull TextView bannerTitle,
      @NonNull RelativeLayout bannerWrap) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerTitle = bannerTitle;
    this.bannerWrap = bannerWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached and added to parent only on request, so the binding always
    // wraps the item view.
    View root = inflater.inflate(R.layout.recycler_home_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Only the two child lookups can break out here. id holds the failing one, checked in the
    // order bannerImage, then bannerTitle.
    missingId: {
      id = R.id.bannerImage;
      RoundedImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      // The root itself serves as bannerWrap, so this cast, like the one on the next line, needs a
      // RelativeLayout root.
      RelativeLayout bannerWrap = (RelativeLayout) rootView;

      return new RecyclerHomeBannerItemBinding((RelativeLayout) rootView, bannerImage, bannerTitle,
          bannerWrap);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
