/*
 * Binds the store_search_activity layout, a LinearLayout root that holds a back image, a search
 * box, a swipe-refresh container and a list. The root itself is exposed twice, as getRoot and as
 * the main field. inflate builds the layout and hands the root to bind, and bind can also wrap a
 * root inflated elsewhere. bind looks up twelve children in a fixed order, taking main straight
 * from the root between the back and searchBtn lookups. It either returns a binding holding every
 * reference or throws, naming the first child it could not find.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.store.R;

/**
 * A view binding class for the layout {@code R.layout.store_search_activity}
 *
 */
public final class StoreSearchActivityBinding implements ViewBinding {
  /**
   * Same object as main, since bind takes main from the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView appList;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchTask;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final SwipeRefreshView swipeRefresh;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final CustomTextView title;

  /**
   * Private, so every instance comes from bind with each view already checked for null.
   */
  private StoreSearchActivityBinding(@NonNull LinearLayout rootView, @NonNull ListView appList,
      @NonNull ImageView back, @NonNull LinearLayout main, @NonNull TextView searchBtn,
      @NonNull ImageView searchIcon, @NonNull LinearLayout searchTask,
      @NonNull EditText searchText, @NonNull SwipeRefreshView swipeRefresh, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.appList = appList;
    this.back = back;
    this.main = main;
    this.searchBtn = searchBtn;
    this.searchIcon = searchIcon;
    this.searchTask = searchTask;
    this.searchText = searchText;
    this.swipeRefresh = swipeRefresh;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params, and the root is added by
    // addView below. When attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.store_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreSearchActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id holding that view's id, skips the
    // constructor and ends at the throw.
    missingId: {
      id = R.id.appList;
      ListView appList = ViewBindings.findChildViewById(rootView, id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // main is the root itself, not a lookup, so it can never be reported missing. Because this
      // cast runs after the appList and back checks, a root that is not a LinearLayout but lacks
      // appList gets the missing-view error. A root that has both appList and back throws
      // ClassCastException here instead.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.searchBtn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchTask;
      LinearLayout searchTask = ViewBindings.findChildViewById(rootView, id);
      if (searchTask == null) {
        break missingId;
      }

      id = R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshView swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; rootView is cast again and passed as the
      // root, while main holds the earlier cast of the same view.
      return new StoreSearchActivityBinding((LinearLayout) rootView, appList, back, main, searchBtn,
          searchIcon, searchTask, searchText, swipeRefresh, text1, text2, text3, text4, title);
    }
    // Reached only through a break; the resource name of the failing id is built into the message.
    // For example, if searchText is the first view missing, the message names searchText, even if
    // swipeRefresh or title are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
