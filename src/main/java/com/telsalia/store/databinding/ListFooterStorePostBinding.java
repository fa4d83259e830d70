/*
 * Binds the list_footer_store_post layout, whose root LinearLayout holds a single addStep text
 * view.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.store.R;

public final class ListFooterStorePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addStep;

  /**
   * Both references come from bind after its null check, so neither is null.
   */
  private ListFooterStorePostBinding(@NonNull LinearLayout rootView, @NonNull TextView addStep) {
    this.rootView = rootView;
    this.addStep = addStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFooterStorePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFooterStorePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout parameters at this point. The tree is added to it
    // below only when attachToParent is true, and a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.list_footer_store_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFooterStorePostBinding bind(@NonNull View rootView) {
    // With only one required view, no labelled block is needed: the single null check throws
    // directly with the resource name of addStep.
    int id = R.id.addStep;
    TextView addStep = ViewBindings.findChildViewById(rootView, id);
    if (addStep == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ListFooterStorePostBinding((LinearLayout) rootView, addStep);
  }
}
