/*
 * Gives typed access to the views of the activity_welcome layout, whose root is a FrameLayout. The
 * inflate overloads inflate that layout and pass the root to bind. bind looks up seven required
 * children by id in a fixed order and builds the binding only if all are present. The first one
 * missing causes a NullPointerException carrying its resource name. The root is exposed both
 * through getRoot and as the main field.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.help.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * A FrameLayout here, so getRoot returns that type rather than LinearLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final RoundedImageView imageWelcome;

  /**
   * The root itself, filled in by bind through a cast, not found by id.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final TextView openTips;

  /**
   * A FrameLayout found by id, distinct from the root FrameLayout held in main.
   */
  @NonNull
  public final FrameLayout splashAds;

  @NonNull
  public final LinearLayout splashBox;

  @NonNull
  public final LinearLayout splashFooter;

  @NonNull
  public final TextView versionCode;

  /**
   * Reached only through bind, with every view already found.
   */
  private ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageFirst,
      @NonNull RoundedImageView imageWelcome, @NonNull FrameLayout main,
      @NonNull TextView openTips, @NonNull FrameLayout splashAds, @NonNull LinearLayout splashBox,
      @NonNull LinearLayout splashFooter, @NonNull TextView versionCode) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.imageWelcome = imageWelcome;
    this.main = main;
    this.openTips = openTips;
    this.splashAds = splashAds;
    this.splashBox = splashBox;
    this.splashFooter = splashFooter;
    this.versionCode = versionCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the flag is applied afterwards with addView, which needs parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The bound root must be a FrameLayout; any other root type makes the cast throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is assigned before its lookup so the exception can name whichever lookup returned
      // null.
      id = R.id.imageFirst;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.imageWelcome;
      RoundedImageView imageWelcome = ViewBindings.findChildViewById(rootView, id);
      if (imageWelcome == null) {
        break missingId;
      }

      // Taken from the root directly, so no null check follows.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.openTips;
      TextView openTips = ViewBindings.findChildViewById(rootView, id);
      if (openTips == null) {
        break missingId;
      }

      id = R.id.splashAds;
      FrameLayout splashAds = ViewBindings.findChildViewById(rootView, id);
      if (splashAds == null) {
        break missingId;
      }

      id = R.id.splashBox;
      LinearLayout splashBox = ViewBindings.findChildViewById(rootView, id);
      if (splashBox == null) {
        break missingId;
      }

      id = R.id.splashFooter;
      LinearLayout splashFooter = ViewBindings.findChildViewById(rootView, id);
      if (splashFooter == null) {
        break missingId;
      }

      id = R.id.versionCode;
      TextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      // Reached only when all seven lookups have found a view.
      return new ActivityWelcomeBinding((FrameLayout) rootView, imageFirst, imageWelcome, main,
          openTips, splashAds, splashBox, splashFooter, versionCode);
    }
    // Example: if imageFirst and imageWelcome are found but openTips is not, id holds
    // R.id.openTips and the message ends with its package:id/openTips name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
