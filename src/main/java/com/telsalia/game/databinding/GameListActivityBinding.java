/*
 * Binds the game_list_activity layout, which has a FrameLayout root. inflate builds the tree and
 * always returns through bind. bind finds six child views by ID, including a ViewPager and a
 * TabLayout, and throws on the first one that is missing. The main field gets no lookup; bind
 * fills it with the root itself.
 */
package com.telsalia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.game.R;

public final class GameListActivityBinding implements ViewBinding {
  /**
   * FrameLayout root, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout activityBox;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView joined;

  /**
   * Same object as rootView, set from the root cast in bind rather than found by a child lookup.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TabLayout tab;

  private GameListActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activityBox, @NonNull ImageView back, @NonNull ImageView joined,
      @NonNull FrameLayout main, @NonNull ViewPager pager, @NonNull ImageView search,
      @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.activityBox = activityBox;
    this.back = back;
    this.joined = joined;
    this.main = main;
    this.pager = pager;
    this.search = search;
    this.tab = tab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static GameListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. Attaching happens through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static GameListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is activityBox, back, joined, pager, search, tab. id is set before each
   * search, so after a break it names the first view not found. For example, a layout without
   * search reports R.id.search and never checks tab.
   */
  @NonNull
  public static GameListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activityBox;
      LinearLayout activityBox = ViewBindings.findChildViewById(rootView, id);
      if (activityBox == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.joined;
      ImageView joined = ViewBindings.findChildViewById(rootView, id);
      if (joined == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // The root is cast to FrameLayout for both rootView and main; any other root type throws
      // ClassCastException.
      return new GameListActivityBinding((FrameLayout) rootView, activityBox, back, joined,
          (FrameLayout) rootView, pager, search, tab);
    }
    // Reached only via a break, so id is the missing view's ID and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
