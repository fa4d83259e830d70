/*
 * Gives typed access to the task_home_activity layout. This is a FrameLayout root holding a
 * ViewPager, a TabLayout, a fragment container, a search bar, and a row of home, task, share and
 * mine entries, each made of a box, an icon and a text, plus further frames, icon views, texts and
 * an image view. inflate builds the layout unattached, optionally adds it to parent and calls
 * bind. bind looks up twenty-five children by id in a fixed order and uses the root itself for
 * main. A binding therefore exists only when every child is present, and the exception reports the
 * first missing id.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.base.view.IconFontView;
import com.telsalia.help.R;

public final class TaskHomeActivityBinding implements ViewBinding {
  /**
   * Holds the same view as main; bind passes the cast root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields are public and final and set once in the constructor, so callers read views directly
   * but cannot swap them; only rootView is private and reached through getRoot().
   */
  @NonNull
  public final LinearLayout activityMainBox;

  @NonNull
  public final IconFontView btnPost;

  @NonNull
  public final FrameLayout centerBox;

  @NonNull
  public final IconFontView centerIcon;

  @NonNull
  public final FrameLayout chatMsg;

  @NonNull
  public final FrameLayout fragmentMainBox;

  @NonNull
  public final LinearLayout homeBox;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final ImageView imageCache;

  /**
   * Not a looked-up child: main is the root's own id, so bind fills it by casting rootView, and it
   * equals getRoot().
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final LinearLayout mineBox;

  @NonNull
  public final ImageView mineIcon;

  @NonNull
  public final TextView mineText;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout searchBox;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final LinearLayout shareBox;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final LinearLayout taskBox;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView taskText;

  @NonNull
  public final TextView unreadNumber;

  /**
   * Private, so instances come only from bind, which has already checked every view for null
   * before calling it.
   */
  private TaskHomeActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activityMainBox, @NonNull IconFontView btnPost,
      @NonNull FrameLayout centerBox, @NonNull IconFontView centerIcon,
      @NonNull FrameLayout chatMsg, @NonNull FrameLayout fragmentMainBox,
      @NonNull LinearLayout homeBox, @NonNull ImageView homeIcon, @NonNull TextView homeText,
      @NonNull ImageView imageCache, @NonNull FrameLayout main, @NonNull LinearLayout mineBox,
      @NonNull ImageView mineIcon, @NonNull TextView mineText, @NonNull ViewPager pager,
      @NonNull RelativeLayout searchBox, @NonNull ImageView searchIcon,
      @NonNull TextView searchText, @NonNull LinearLayout shareBox, @NonNull ImageView shareIcon,
      @NonNull TextView shareText, @NonNull TabLayout tab, @NonNull LinearLayout taskBox,
      @NonNull ImageView taskIcon, @NonNull TextView taskText, @NonNull TextView unreadNumber) {
    this.rootView = rootView;
    this.activityMainBox = activityMainBox;
    this.btnPost = btnPost;
    this.centerBox = centerBox;
    this.centerIcon = centerIcon;
    this.chatMsg = chatMsg;
    this.fragmentMainBox = fragmentMainBox;
    this.homeBox = homeBox;
    this.homeIcon = homeIcon;
    this.homeText = homeText;
    this.imageCache = imageCache;
    this.main = main;
    this.mineBox = mineBox;
    this.mineIcon = mineIcon;
    this.mineText = mineText;
    this.pager = pager;
    this.searchBox = searchBox;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.shareBox = shareBox;
    this.shareIcon = shareIcon;
    this.shareText = shareText;
    this.tab = tab;
    this.taskBox = taskBox;
    this.taskIcon = taskIcon;
    this.taskText = taskText;
    this.unreadNumber = unreadNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): without a parent, the root's layout_ attributes
    // produce no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated FrameLayout instead of parent, so bind's cast
    // works; addView then attaches it, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.task_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, since the inflate call
    // itself never attaches.
    return bind(root);
  }

  @NonNull
  public static TaskHomeActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first absent view, and later ones are never tried. With homeText and
    // pager both missing, id is R.id.homeText when the block exits, and pager goes unreported.
    missingId: {
      id = R.id.activityMainBox;
      LinearLayout activityMainBox = ViewBindings.findChildViewById(rootView, id);
      if (activityMainBox == null) {
        break missingId;
      }

      id = R.id.btnPost;
      IconFontView btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.centerBox;
      FrameLayout centerBox = ViewBindings.findChildViewById(rootView, id);
      if (centerBox == null) {
        break missingId;
      }

      id = R.id.centerIcon;
      IconFontView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.chatMsg;
      FrameLayout chatMsg = ViewBindings.findChildViewById(rootView, id);
      if (chatMsg == null) {
        break missingId;
      }

      id = R.id.fragmentMainBox;
      FrameLayout fragmentMainBox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainBox == null) {
        break missingId;
      }

      id = R.id.homeBox;
      LinearLayout homeBox = ViewBindings.findChildViewById(rootView, id);
      if (homeBox == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.homeText;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.imageCache;
      ImageView imageCache = ViewBindings.findChildViewById(rootView, id);
      if (imageCache == null) {
        break missingId;
      }

      // main is the root's own id, so it is cast from rootView instead of looked up. A root that
      // is not a FrameLayout fails here with ClassCastException, after the first ten lookups
      // succeed.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.mineBox;
      LinearLayout mineBox = ViewBindings.findChildViewById(rootView, id);
      if (mineBox == null) {
        break missingId;
      }

      id = R.id.mineIcon;
      ImageView mineIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineIcon == null) {
        break missingId;
      }

      id = R.id.mineText;
      TextView mineText = ViewBindings.findChildViewById(rootView, id);
      if (mineText == null) {
        break missingId;
      }

      id = R.id.pager;
      // The lookup result is cast to androidx ViewPager, so a view of another class under this id
      // makes bind throw ClassCastException.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.searchBox;
      RelativeLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.shareBox;
      LinearLayout shareBox = ViewBindings.findChildViewById(rootView, id);
      if (shareBox == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tab;
      // TabLayout comes from the Material Components library, so the layout's view under this id
      // must be that class or a subclass.
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.taskBox;
      LinearLayout taskBox = ViewBindings.findChildViewById(rootView, id);
      if (taskBox == null) {
        break missingId;
      }

      id = R.id.taskIcon;
      ImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.taskText;
      TextView taskText = ViewBindings.findChildViewById(rootView, id);
      if (taskText == null) {
        break missingId;
      }

      id = R.id.unreadNumber;
      TextView unreadNumber = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumber == null) {
        break missingId;
      }

      // main is passed twice, once as the root and once for the main field, so both refer to one
      // FrameLayout.
      return new TaskHomeActivityBinding(main, activityMainBox, btnPost, centerBox, centerIcon,
          chatMsg, fragmentMainBox, homeBox, homeIcon, homeText, imageCache, main, mineBox, mineIcon,
          mineText, pager, searchBox, searchIcon, searchText, shareBox, shareIcon, shareText, tab,
          taskBox, taskIcon, taskText, unreadNumber);
    }
    // getResourceName gives package:id/entry, so the message names the absent view, for example
    // the entry homeText, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
