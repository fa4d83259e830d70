/*
 * Gives typed access to the views of the activity_web_browser layout, whose root is a
 * RelativeLayout, including its WebView and ProgressBar. inflate creates the layout root and
 * passes it to bind, which resolves each required child by id and returns an instance only if all
 * of them exist. The first child that is missing ends the search, and bind throws with that id's
 * resource name.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBrokenView;

public final class ActivityWebBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconBrokenView back;

  /**
   * Looked up under its own id, separate from back, though both fields have the same view class.
   */
  @NonNull
  public final IconBrokenView back2;

  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final WebView browser;

  /**
   * Not found by id: bind assigns the root itself here, so it and getRoot() are the same view.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final FrameLayout titleBox;

  @NonNull
  public final CustomTextView toolbar;

  /**
   * Reached only through bind, which rules out null for every argument before calling it.
   */
  private ActivityWebBrowserBinding(@NonNull RelativeLayout rootView,
      @NonNull IconBrokenView back, @NonNull IconBrokenView back2, @NonNull ProgressBar bar,
      @NonNull WebView browser, @NonNull RelativeLayout main, @NonNull FrameLayout titleBox,
      @NonNull CustomTextView toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.back2 = back2;
    this.bar = bar;
    this.browser = browser;
    this.main = main;
    this.titleBox = titleBox;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout parameters but not attached, so the returned view is
    // the layout root; the later addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById looks only below rootView and returns null on an absent id; a child of an
   * unexpected class under a matching id throws ClassCastException at its assignment rather than
   * taking the break.
   */
  @NonNull
  public static ActivityWebBrowserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order, and each break leaves id on the view that failed; if browser and
    // toolbar were both missing, the error would name browser.
    missingId: {
      id = R.id.back;
      IconBrokenView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back2;
      IconBrokenView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.bar;
      ProgressBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.browser;
      WebView browser = ViewBindings.findChildViewById(rootView, id);
      if (browser == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a RelativeLayout, after the back, back2,
      // bar and browser lookups.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.titleBox;
      FrameLayout titleBox = ViewBindings.findChildViewById(rootView, id);
      if (titleBox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomTextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWebBrowserBinding((RelativeLayout) rootView, back, back2, bar, browser,
          main, titleBox, toolbar);
    }
    // Reached only through a break; the id becomes a resource name for the message, or
    // Resources.NotFoundException is thrown if it is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
