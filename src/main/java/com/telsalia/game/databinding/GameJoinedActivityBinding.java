/*
 * Binds the game_joined_activity layout, whose root is a FrameLayout. inflate builds the tree and
 * always finishes through bind. bind looks up six child views by ID and fails on the first one it
 * cannot find. The main field gets no lookup of its own; bind sets it from the same root object it
 * stores for getRoot.
 */
package com.telsalia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.game.R;

public final class GameJoinedActivityBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListView list;

  /**
   * Same object as rootView. bind casts the root a second time instead of searching for a child,
   * so main and getRoot() always refer to one view.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final IconFontView menu;

  @NonNull
  public final SwipeRefreshView refresh;

  @NonNull
  public final LinearLayout rewardBox;

  @NonNull
  public final CustomTextView title;

  private GameJoinedActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ListView list, @NonNull FrameLayout main, @NonNull IconFontView menu,
      @NonNull SwipeRefreshView refresh, @NonNull LinearLayout rewardBox,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.main = main;
    this.menu = menu;
    this.refresh = refresh;
    this.rewardBox = rewardBox;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent convenience form; the inflated root is neither given parent layout params nor
   * attached.
   */
  @NonNull
  public static GameJoinedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent while inflating with false gives correct layout params without attaching.
   * The optional addView then requires a non-null parent.
   */
  @NonNull
  public static GameJoinedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_joined_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is back, list, menu, refresh, rewardBox, title. id is set before each lookup
   * so a break reports the first view that is absent; for example, a missing menu leaves id at
   * R.id.menu.
   */
  @NonNull
  public static GameJoinedActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.menu;
      IconFontView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rewardBox;
      LinearLayout rewardBox = ViewBindings.findChildViewById(rootView, id);
      if (rewardBox == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout twice, once for rootView and once for main; a root of
      // another type throws ClassCastException.
      return new GameJoinedActivityBinding((FrameLayout) rootView, back, list,
          (FrameLayout) rootView, menu, refresh, rewardBox, title);
    }
    // Only reached after a break, so id holds the ID whose lookup failed; its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
