/*
 * Gives typed access to the views of the about-us layout, so callers do not have to look each one
 * up. A caller either inflates the layout through one of the inflate methods, which pass the new
 * root to bind, or hands an already inflated root straight to bind. Bind resolves every required
 * child once and throws if any is absent, so a finished binding never holds a null view.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

/**
 * The constructor is private, so instances come only from bind, and each field is final and set
 * once there.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutWeChat;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView company;

  @NonNull
  public final RoundedImageView logo;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout qqGroup;

  @NonNull
  public final CustomTextView title;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutWeChat,
      @NonNull ImageView back, @NonNull TextView company, @NonNull RoundedImageView logo,
      @NonNull LinearLayout main, @NonNull LinearLayout qqGroup, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.aboutWeChat = aboutWeChat;
    this.back = back;
    this.company = company;
    this.logo = logo;
    this.main = main;
    this.qqGroup = qqGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and has no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attaching is requested, so the parent
    // only supplies layout parameters here and attachment happens explicitly below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource id in id before searching, so on a miss the break leaves id
    // naming exactly that view, and only the first missing id in this order is reported.
    missingId: {
      id = R.id.aboutWeChat;
      TextView aboutWeChat = ViewBindings.findChildViewById(rootView, id);
      if (aboutWeChat == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.logo;
      RoundedImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // main is the root itself, cast rather than looked up, so it is the same object getRoot
      // returns, and a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.qqGroup;
      LinearLayout qqGroup = ViewBindings.findChildViewById(rootView, id);
      if (qqGroup == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, aboutWeChat, back, company, logo,
          main, qqGroup, title);
    }
    // Example: if qqGroup is missing, the four earlier lookups succeed, id holds R.id.qqGroup at
    // the break, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
