/*
 * Binds the browse_view_activity layout, a RelativeLayout root with one required TextView, to
 * typed fields. inflate delegates to bind, which either returns the binding or throws naming the
 * missing id.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;

public final class BrowseViewActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same RelativeLayout object as the root returned by getRoot().
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView timeDisplay;

  private BrowseViewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout main, @NonNull TextView timeDisplay) {
    this.rootView = rootView;
    this.main = main;
    this.timeDisplay = timeDisplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browse_view_activity, parent, false);
    // attachToParent true needs a non-null parent, since the add happens here rather than inside
    // inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseViewActivityBinding bind(@NonNull View rootView) {
    // Only one lookup can fail, so whenever the block is left, id equals R.id.timeDisplay.
    int id;
    missingId: {
      // The cast runs before id is assigned. A root that is not a RelativeLayout throws
      // ClassCastException before timeDisplay is looked up.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.timeDisplay;
      TextView timeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (timeDisplay == null) {
        break missingId;
      }

      return new BrowseViewActivityBinding((RelativeLayout) rootView, main, timeDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
