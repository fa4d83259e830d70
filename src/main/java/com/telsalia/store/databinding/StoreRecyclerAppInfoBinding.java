/*
 * Holds typed references to the views of the store_recycler_app_info layout, so callers read them
 * as fields instead of looking each one up. A caller gets an instance from inflate, which builds
 * the layout and passes the new root to bind, or from bind directly on a root that is already
 * inflated. bind finds thirteen child views in a fixed order. It then either returns a binding
 * holding all of them or throws, naming the first view it could not find. Every field is final and
 * set once in the private constructor, so a binding never changes which views it points to.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.store.R;

/**
 * A view binding class for the layout {@code R.layout.store_recycler_app_info}
 *
 */
public final class StoreRecyclerAppInfoBinding implements ViewBinding {
  /**
   * Outermost LinearLayout of the layout; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classify;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView copyCode;

  @NonNull
  public final TextView describe;

  @NonNull
  public final LinearLayout describeBox;

  @NonNull
  public final TextView developer;

  @NonNull
  public final TextView downTimes;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final LinearLayout inviteCodeBox;

  @NonNull
  public final RoundedImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView simple;

  /**
   * Private, so instances come only from bind, which passes in only views it has already checked
   * for null.
   */
  private StoreRecyclerAppInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView classify,
      @NonNull TextView comment, @NonNull TextView copyCode, @NonNull TextView describe,
      @NonNull LinearLayout describeBox, @NonNull TextView developer, @NonNull TextView downTimes,
      @NonNull TextView inviteCode, @NonNull LinearLayout inviteCodeBox,
      @NonNull RoundedImageView logo, @NonNull TextView name, @NonNull TextView score,
      @NonNull TextView simple) {
    this.rootView = rootView;
    this.classify = classify;
    this.comment = comment;
    this.copyCode = copyCode;
    this.describe = describe;
    this.describeBox = describeBox;
    this.developer = developer;
    this.downTimes = downTimes;
    this.inviteCode = inviteCode;
    this.inviteCodeBox = inviteCodeBox;
    this.logo = logo;
    this.name = name;
    this.score = score;
    this.simple = simple;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreRecyclerAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreRecyclerAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; parent is passed only so the root's layout params are built
    // for that container. Attaching is done separately by addView, and when attachToParent is
    // true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.store_recycler_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreRecyclerAppInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: the first lookup that returns null breaks out while id still holds that
    // view's id, which skips the constructor and reaches the throw. For example, if describe is
    // missing, classify, comment and copyCode resolve and id is R.id.describe at the break, so the
    // message names describe even if later views are missing too.
    missingId: {
      id = R.id.classify;
      TextView classify = ViewBindings.findChildViewById(rootView, id);
      if (classify == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.copyCode;
      TextView copyCode = ViewBindings.findChildViewById(rootView, id);
      if (copyCode == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.describeBox;
      LinearLayout describeBox = ViewBindings.findChildViewById(rootView, id);
      if (describeBox == null) {
        break missingId;
      }

      id = R.id.developer;
      TextView developer = ViewBindings.findChildViewById(rootView, id);
      if (developer == null) {
        break missingId;
      }

      id = R.id.downTimes;
      TextView downTimes = ViewBindings.findChildViewById(rootView, id);
      if (downTimes == null) {
        break missingId;
      }

      id = R.id.inviteCode;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.inviteCodeBox;
      LinearLayout inviteCodeBox = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeBox == null) {
        break missingId;
      }

      id = R.id.logo;
      RoundedImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.simple;
      TextView simple = ViewBindings.findChildViewById(rootView, id);
      if (simple == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a LinearLayout fails with a
      // ClassCastException instead of the missing-view error.
      return new StoreRecyclerAppInfoBinding((LinearLayout) rootView, classify, comment, copyCode,
          describe, describeBox, developer, downTimes, inviteCode, inviteCodeBox, logo, name,
          score, simple);
    }
    // Reached only after a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
