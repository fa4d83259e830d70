/*
 * Wraps the inflated post_store_activity layout, with a LinearLayout root, and holds typed
 * references to a back icon, a next/save box with its text, a step ListView and a title. Inflate
 * builds the tree and hands it to bind. Bind looks up each child in turn and throws a
 * NullPointerException naming the first one it cannot find. The root itself is also exposed as
 * main.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.store.R;

public final class PostStoreActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView goBack;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout nextSave;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final ListView stepList;

  @NonNull
  public final CustomTextView title;

  private PostStoreActivityBinding(@NonNull LinearLayout rootView, @NonNull IconFontView goBack,
      @NonNull LinearLayout main, @NonNull LinearLayout nextSave, @NonNull TextView nextStep,
      @NonNull ListView stepList, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.main = main;
    this.nextSave = nextSave;
    this.nextStep = nextStep;
    this.stepList = stepList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostStoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_store_activity, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostStoreActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id left in "id".
    int id;
    // Lookup order is goBack, nextSave, nextStep, stepList, title; the first of these that is
    // absent is the one named in the exception.
    missingId: {
      id = R.id.goBack;
      IconFontView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      // Main is the root view itself, cast rather than looked up, so it can never take the
      // missing-view path and leaves id unchanged.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nextSave;
      LinearLayout nextSave = ViewBindings.findChildViewById(rootView, id);
      if (nextSave == null) {
        break missingId;
      }

      id = R.id.nextStep;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.stepList;
      ListView stepList = ViewBindings.findChildViewById(rootView, id);
      if (stepList == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same root object goes in twice, as rootView and as main, so getRoot() and main are
      // always the same view.
      return new PostStoreActivityBinding((LinearLayout) rootView, goBack, main, nextSave, nextStep,
          stepList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
