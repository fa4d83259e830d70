/*
 * Binds the forum post form, whose root is a ScrollView, to typed fields for its views. These
 * include two EditTexts, title and content, a MyGridView named attachGrid with its attachBox, two
 * tip TextViews and sendBtn. Unlike the LinearLayout-rooted bindings, main here is a LinearLayout
 * found by ID below the root. It is therefore checked like the others and is a different object
 * from getRoot. inflate feeds bind, which checks ten IDs in order and throws for the first one
 * absent.
 */
package com.telsalia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBrokenView;
import com.telsalia.base.view.MyGridView;
import com.telsalia.chat.R;

public final class ActivityForumPostBinding implements ViewBinding {
  /**
   * The ScrollView root, distinct from main. getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * activityTitle is a CustomTextView, while the field named title is an EditText, so the two
   * differ in type as well as in name.
   */
  @NonNull
  public final CustomTextView activityTitle;

  @NonNull
  public final LinearLayout attachBox;

  @NonNull
  public final MyGridView attachGrid;

  @NonNull
  public final IconBrokenView back;

  @NonNull
  public final EditText content;

  /**
   * A child LinearLayout found by R.id.main, not the root. It must exist inside the ScrollView, or
   * bind reports it missing.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView picTips;

  @NonNull
  public final TextView ruleTips;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final EditText title;

  /**
   * Private, so every argument has passed bind's lookup. Several parameters share the TextView or
   * EditText types, so argument order must keep matching bind's call.
   */
  private ActivityForumPostBinding(@NonNull ScrollView rootView,
      @NonNull CustomTextView activityTitle, @NonNull LinearLayout attachBox,
      @NonNull MyGridView attachGrid, @NonNull IconBrokenView back, @NonNull EditText content,
      @NonNull LinearLayout main, @NonNull TextView picTips, @NonNull TextView ruleTips,
      @NonNull TextView sendBtn, @NonNull EditText title) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.attachBox = attachBox;
    this.attachGrid = attachGrid;
    this.back = back;
    this.content = content;
    this.main = main;
    this.picTips = picTips;
    this.ruleTips = ruleTips;
    this.sendBtn = sendBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the ScrollView root as the returned view. Attaching would return
    // parent, and the cast in bind would fail on it.
    View root = inflater.inflate(R.layout.activity_forum_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumPostBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup, so a break leaves the failing ID for the error message.
    int id;
    missingId: {
      id = R.id.activityTitle;
      CustomTextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.attachBox;
      LinearLayout attachBox = ViewBindings.findChildViewById(rootView, id);
      if (attachBox == null) {
        break missingId;
      }

      id = R.id.attachGrid;
      MyGridView attachGrid = ViewBindings.findChildViewById(rootView, id);
      if (attachGrid == null) {
        break missingId;
      }

      id = R.id.back;
      IconBrokenView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Looked up like any other view, because the root here is a ScrollView. This lookup can
      // therefore fail and be reported, unlike main in the other bindings.
      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.picTips;
      TextView picTips = ViewBindings.findChildViewById(rootView, id);
      if (picTips == null) {
        break missingId;
      }

      id = R.id.ruleTips;
      TextView ruleTips = ViewBindings.findChildViewById(rootView, id);
      if (ruleTips == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only the root is cast, so the root must be a ScrollView or this throws ClassCastException;
      // main was already typed by its lookup.
      return new ActivityForumPostBinding((ScrollView) rootView, activityTitle, attachBox,
          attachGrid, back, content, main, picTips, ruleTips, sendBtn, title);
    }
    // Reached only by a break. getResourceName gives the full name of the failing ID, for example
    // one ending in id/attachGrid if the grid is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
