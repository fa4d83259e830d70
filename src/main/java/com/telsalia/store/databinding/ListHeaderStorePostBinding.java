/*
 * Holds typed references for the list_header_store_post layout: the root LinearLayout plus eight
 * children. Five of them are EditText fields, alongside a nameTips label, a selectLogo container
 * and a showLogo RoundedImageView. inflate creates the tree and passes it to bind, which walks the
 * eight ids in alphabetical order, stops at the first one not found and reports it by resource
 * name. Because the constructor is private and only bind calls it, a holder always has every field
 * set.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.store.R;

public final class ListHeaderStorePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText describe;

  @NonNull
  public final EditText downUrl;

  @NonNull
  public final EditText inviteCode;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView nameTips;

  @NonNull
  public final LinearLayout selectLogo;

  @NonNull
  public final RoundedImageView showLogo;

  @NonNull
  public final EditText simple;

  private ListHeaderStorePostBinding(@NonNull LinearLayout rootView, @NonNull EditText describe,
      @NonNull EditText downUrl, @NonNull EditText inviteCode, @NonNull EditText name,
      @NonNull TextView nameTips, @NonNull LinearLayout selectLogo,
      @NonNull RoundedImageView showLogo, @NonNull EditText simple) {
    this.rootView = rootView;
    this.describe = describe;
    this.downUrl = downUrl;
    this.inviteCode = inviteCode;
    this.name = name;
    this.nameTips = nameTips;
    this.selectLogo = selectLogo;
    this.showLogo = showLogo;
    this.simple = simple;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderStorePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root's own layout_ attributes have no container to
    // apply to, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderStorePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_header_store_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderStorePostBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup and read only after a break, so it names exactly the
    // failed view. For instance, a header lacking nameTips passes describe through name and exits
    // with id set to R.id.nameTips.
    missingId: {
      id = R.id.describe;
      EditText describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.downUrl;
      EditText downUrl = ViewBindings.findChildViewById(rootView, id);
      if (downUrl == null) {
        break missingId;
      }

      id = R.id.inviteCode;
      EditText inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameTips;
      TextView nameTips = ViewBindings.findChildViewById(rootView, id);
      if (nameTips == null) {
        break missingId;
      }

      id = R.id.selectLogo;
      // selectLogo must be a LinearLayout in the layout; any other type makes the implicit generic
      // cast throw ClassCastException.
      LinearLayout selectLogo = ViewBindings.findChildViewById(rootView, id);
      if (selectLogo == null) {
        break missingId;
      }

      id = R.id.showLogo;
      RoundedImageView showLogo = ViewBindings.findChildViewById(rootView, id);
      if (showLogo == null) {
        break missingId;
      }

      id = R.id.simple;
      EditText simple = ViewBindings.findChildViewById(rootView, id);
      if (simple == null) {
        break missingId;
      }

      return new ListHeaderStorePostBinding((LinearLayout) rootView, describe, downUrl, inviteCode,
          name, nameTips, selectLogo, showLogo, simple);
    }
    // getResourceName converts the int id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
