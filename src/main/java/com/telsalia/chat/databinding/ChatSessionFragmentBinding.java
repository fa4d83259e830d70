/*
 * Binds the chat_session_fragment layout, whose LinearLayout root contains a ListView and a
 * SwipeRefreshView, to the fields list and refresh. Either inflate overload builds the tree and
 * hands it to bind. bind also works on a view inflated elsewhere, and it throws if either id is
 * missing.
 */
package com.telsalia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.chat.R;

public final class ChatSessionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshView refresh;

  private ChatSessionFragmentBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull SwipeRefreshView refresh) {
    this.rootView = rootView;
    this.list = list;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSessionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root stays detached and carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSessionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; this keeps the return value the layout root even when
    // parent is non-null.
    View root = inflater.inflate(R.layout.chat_session_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSessionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block means a lookup returned null; the code after the block reports id,
    // the one that failed.
    missingId: {
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout with no lookup; a root of another type throws
      // ClassCastException.
      return new ChatSessionFragmentBinding((LinearLayout) rootView, list, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name, for example Missing required
    // view with ID: package:id/refresh.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
