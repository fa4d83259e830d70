/*
 * Binds the common_dialog_tips layout, exposing its close icon, title and tips text views, plus
 * the root as dialogBox. inflate produces the view and hands it to bind, which checks the three
 * child IDs and builds the instance. bind can also wrap a view inflated elsewhere.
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

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;

public final class CommonDialogTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView close;

  @NonNull
  public final LinearLayout dialogBox;

  @NonNull
  public final CustomTextView tips;

  @NonNull
  public final CustomTextView title;

  private CommonDialogTipsBinding(@NonNull LinearLayout rootView, @NonNull IconFontView close,
      @NonNull LinearLayout dialogBox, @NonNull CustomTextView tips, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.dialogBox = dialogBox;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the returned view is the layout root. It is then
    // added to parent only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.close;
      IconFontView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // dialogBox is the root view itself, not a child lookup, so it can never be missing, and
      // getRoot and dialogBox return the same object.
      LinearLayout dialogBox = (LinearLayout) rootView;

      id = R.id.tips;
      CustomTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CommonDialogTipsBinding((LinearLayout) rootView, close, dialogBox, tips, title);
    }
    // Reached only through a break. id still holds the last ID tried, which is the missing one:
    // for example, the title ID when close and tips were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
