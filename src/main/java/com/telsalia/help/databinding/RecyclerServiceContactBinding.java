/*
 * Binds the recycler_service_contact layout, a LinearLayout root holding one MyGridView, to a
 * typed object. The inflate overloads inflate the layout unattached, add it to parent on request
 * and hand the root to bind. bind returns a binding when contactGrid is present and throws
 * otherwise.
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

import com.telsalia.base.view.MyGridView;
import com.telsalia.help.R;

public final class RecyclerServiceContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView contactGrid;

  private RecyclerServiceContactBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView contactGrid) {
    this.rootView = rootView;
    this.contactGrid = contactGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerServiceContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerServiceContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's LinearLayout for bind's cast; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_service_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerServiceContactBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.contactGrid;
      MyGridView contactGrid = ViewBindings.findChildViewById(rootView, id);
      if (contactGrid == null) {
        break missingId;
      }

      return new RecyclerServiceContactBinding((LinearLayout) rootView, contactGrid);
    }
    // Only the contactGrid check can break out of the block, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
