/*
 * Holds direct references to the views of the forum banner row layout. inflate builds the view
 * tree from that layout resource and passes it to bind, which looks up the icon and title children
 * and wraps them together with the root. The root itself also serves as bannerWrap, so the
 * layout's root has to be a RelativeLayout. A missing child raises a NullPointerException that
 * names the absent id.
 */
package com.telsalia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.chat.R;

public final class RecyclerForumBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerWrap;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private RecyclerForumBannerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerWrap, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.bannerWrap = bannerWrap;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerForumBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerForumBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params and the view is
    // attached separately below; passing attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_forum_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerForumBannerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the first view that was not found, and that id is turned into a resource name for the
    // exception.
    missingId: {
      // The root is cast directly, so a root of any other view type throws ClassCastException
      // here.
      RelativeLayout bannerWrap = (RelativeLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RecyclerForumBannerItemBinding((RelativeLayout) rootView, bannerWrap, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
