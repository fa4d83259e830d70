/*
 * Binds the recycler_service_contact_item layout, a LinearLayout root with four icon views and one
 * text view, to public fields. inflate builds the layout unattached, optionally adds it to parent
 * and calls bind; bind can also take a root inflated elsewhere. All five children must be found
 * under the root, or bind throws and no binding exists.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBoldView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.help.R;

public final class RecyclerServiceContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconBoldView iconCash;

  @NonNull
  public final IconBoldView iconReport;

  /**
   * Typed IconFontView, while the other three icons are IconBoldView; a view of a different class
   * under this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final IconFontView iconTask;

  @NonNull
  public final IconBoldView iconUser;

  @NonNull
  public final CustomTextView text;

  private RecyclerServiceContactItemBinding(@NonNull LinearLayout rootView,
      @NonNull IconBoldView iconCash, @NonNull IconBoldView iconReport,
      @NonNull IconFontView iconTask, @NonNull IconBoldView iconUser,
      @NonNull CustomTextView text) {
    this.rootView = rootView;
    this.iconCash = iconCash;
    this.iconReport = iconReport;
    this.iconTask = iconTask;
    this.iconUser = iconUser;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerServiceContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerServiceContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated LinearLayout rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_service_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerServiceContactItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run iconCash, iconReport, iconTask, iconUser, then text, and stop at the first gap.
    // A layout lacking both iconUser and text leaves id at R.id.iconUser, so only that name is
    // reported.
    missingId: {
      id = R.id.iconCash;
      IconBoldView iconCash = ViewBindings.findChildViewById(rootView, id);
      if (iconCash == null) {
        break missingId;
      }

      id = R.id.iconReport;
      IconBoldView iconReport = ViewBindings.findChildViewById(rootView, id);
      if (iconReport == null) {
        break missingId;
      }

      id = R.id.iconTask;
      IconFontView iconTask = ViewBindings.findChildViewById(rootView, id);
      if (iconTask == null) {
        break missingId;
      }

      id = R.id.iconUser;
      IconBoldView iconUser = ViewBindings.findChildViewById(rootView, id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.text;
      CustomTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout passes all five lookups
      // before ClassCastException is thrown.
      return new RecyclerServiceContactItemBinding((LinearLayout) rootView, iconCash, iconReport,
          iconTask, iconUser, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
