/*
 * Binds the dialog_timer layout, whose root RelativeLayout is exposed both through getRoot and as
 * main, and whose one child is the timeDisplay text view. bind checks that child by ID and builds
 * the binding. The inflate overloads produce the root and pass it to bind.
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

public final class DialogTimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView timeDisplay;

  private DialogTimerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main,
      @NonNull TextView timeDisplay) {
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
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the returned view is the layout root that bind expects; addView
    // does the attaching.
    View root = inflater.inflate(R.layout.dialog_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    RelativeLayout main = (RelativeLayout) rootView;

    // main is cast before any lookup, so a root that is not a RelativeLayout fails with a
    // ClassCastException before timeDisplay is checked.
    int id;
    missingId: {
      id = R.id.timeDisplay;
      TextView timeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (timeDisplay == null) {
        break missingId;
      }

      return new DialogTimerBinding((RelativeLayout) rootView, main, timeDisplay);
    }
    // Only timeDisplay can be missing, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
