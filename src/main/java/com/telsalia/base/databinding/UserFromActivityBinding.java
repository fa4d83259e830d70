/*
 * Holds typed references to the user_from_activity layout. Its FrameLayout root contains the
 * ImageView back, the title, the search row with searchIcon and the EditText searchText, the
 * TabLayout tab and the ViewPager contactsPager. It also holds the dialog group: dialog,
 * dialogCenter, dialogClose, dialogTitle, positiveBox and positiveTxt. inflate creates the tree,
 * attaches it only when asked, and passes the root to bind. bind finds each view by id in a fixed
 * order and returns an instance with all fields set, or throws for the first id not found. The
 * root is held twice, as rootView and as the public field main.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

public final class UserFromActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field matches one layout id by name. All of them are required, so callers can use
   * any field without a null check.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ViewPager contactsPager;

  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final LinearLayout dialogCenter;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final LinearLayout positiveBox;

  @NonNull
  public final CustomTextView positiveTxt;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final CustomTextView title;

  /**
   * The constructor is private, so instances come only from bind, which passes the root twice:
   * once as rootView and once as main.
   */
  private UserFromActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ViewPager contactsPager, @NonNull RelativeLayout dialog,
      @NonNull LinearLayout dialogCenter, @NonNull ImageView dialogClose,
      @NonNull CustomTextView dialogTitle, @NonNull FrameLayout main,
      @NonNull LinearLayout positiveBox, @NonNull CustomTextView positiveTxt,
      @NonNull LinearLayout search, @NonNull ImageView searchIcon, @NonNull EditText searchText,
      @NonNull TabLayout tab, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.contactsPager = contactsPager;
    this.dialog = dialog;
    this.dialogCenter = dialogCenter;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.main = main;
    this.positiveBox = positiveBox;
    this.positiveTxt = positiveTxt;
    this.search = search;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.tab = tab;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFromActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFromActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching while still using parent for layout
    // parameters. The attach below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_from_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFromActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so breaking out keeps the id that was not found. If both
    // tab and title are absent, only tab is reported, because title is never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contactsPager;
      ViewPager contactsPager = ViewBindings.findChildViewById(rootView, id);
      if (contactsPager == null) {
        break missingId;
      }

      id = R.id.dialog;
      RelativeLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialogCenter;
      LinearLayout dialogCenter = ViewBindings.findChildViewById(rootView, id);
      if (dialogCenter == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // main is not searched but taken from the root, so it can never be missing, and a root that
      // is not a FrameLayout throws ClassCastException here.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.positiveBox;
      LinearLayout positiveBox = ViewBindings.findChildViewById(rootView, id);
      if (positiveBox == null) {
        break missingId;
      }

      id = R.id.positiveTxt;
      CustomTextView positiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (positiveTxt == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned a view. Arguments must follow the
      // constructor's parameter order, since swapping two views of the same type would still
      // compile.
      return new UserFromActivityBinding((FrameLayout) rootView, back, contactsPager, dialog,
          dialogCenter, dialogClose, dialogTitle, main, positiveBox, positiveTxt, search,
          searchIcon, searchText, tab, title);
    }
    // getResourceName turns the failing id into its package-qualified entry name; for example, the
    // message ends in id/searchText when that EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
