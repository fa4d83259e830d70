/*
 * Gives typed access to the views of the chat window layout, so callers don't have to repeat ID
 * lookups. Each inflate overload builds the view tree and hands it to bind. bind resolves the
 * required IDs in a fixed order, stops at the first one that is absent and throws naming it. The
 * private constructor runs only after all twenty-one lookups succeed. The root FrameLayout is held
 * twice: privately as rootView for getRoot, and publicly as main.
 */
package com.telsalia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBrokenView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.chat.R;

public final class ActivityChatWindowBinding implements ViewBinding {
  /**
   * The root of the bound tree. It is returned by getRoot, which narrows the interface's return
   * type to FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and set once from a bind in which all lookups succeeded, so
   * none of them is null once an instance exists.
   */
  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final LinearLayout adminFast;

  @NonNull
  public final IconBrokenView back;

  @NonNull
  public final LinearLayout editBox;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RoundedImageView imChange;

  @NonNull
  public final EditText imEdit;

  @NonNull
  public final ImageView imMore;

  @NonNull
  public final TextView imRecord;

  /**
   * The same object as rootView. bind takes it by casting the root rather than by looking up an
   * ID, so it can never be the view reported missing.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final IconFontView menu;

  @NonNull
  public final LinearLayout moreBox;

  @NonNull
  public final ImageView recordTime;

  @NonNull
  public final LinearLayout recordTimeBox;

  @NonNull
  public final TextView recordTips;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout selectImage;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final LinearLayout sendPacket;

  @NonNull
  public final LinearLayout sendTask;

  @NonNull
  public final LinearLayout takePhoto;

  @NonNull
  public final CustomTextView title;

  /**
   * Private, so instances come only from bind, which has already checked each argument. Arguments
   * must stay in the order bind passes them, because neighbouring parameters share types and a
   * swap would still compile.
   */
  private ActivityChatWindowBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout actionBox,
      @NonNull LinearLayout adminFast, @NonNull IconBrokenView back,
      @NonNull LinearLayout editBox, @NonNull TextView headerText,
      @NonNull RoundedImageView imChange, @NonNull EditText imEdit, @NonNull ImageView imMore,
      @NonNull TextView imRecord, @NonNull FrameLayout main, @NonNull IconFontView menu,
      @NonNull LinearLayout moreBox, @NonNull ImageView recordTime,
      @NonNull LinearLayout recordTimeBox, @NonNull TextView recordTips,
      @NonNull RecyclerView recycler, @NonNull LinearLayout selectImage, @NonNull TextView sendBtn,
      @NonNull LinearLayout sendPacket, @NonNull LinearLayout sendTask,
      @NonNull LinearLayout takePhoto, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.adminFast = adminFast;
    this.back = back;
    this.editBox = editBox;
    this.headerText = headerText;
    this.imChange = imChange;
    this.imEdit = imEdit;
    this.imMore = imMore;
    this.imRecord = imRecord;
    this.main = main;
    this.menu = menu;
    this.moreBox = moreBox;
    this.recordTime = recordTime;
    this.recordTimeBox = recordTimeBox;
    this.recordTips = recordTips;
    this.recycler = recycler;
    this.selectImage = selectImage;
    this.sendBtn = sendBtn;
    this.sendPacket = sendPacket;
    this.sendTask = sendTask;
    this.takePhoto = takePhoto;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityChatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return parent instead of
    // the layout's own root, and bind would then cast and search the wrong view. parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_chat_window, parent, false);
    // A true attachToParent requires a non-null parent; otherwise the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout that contains every ID checked below; the first absent ID in
   * this order is the one reported.
   */
  @NonNull
  public static ActivityChatWindowBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a break leaves the labelled block, id still holds the
    // ID that failed and the code after the block can name it.
    int id;
    // Each break skips the return and jumps to the error path. The block always ends in a return
    // when every view is found, so the code after it runs only on a failure.
    missingId: {
      id = R.id.actionBox;
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.adminFast;
      LinearLayout adminFast = ViewBindings.findChildViewById(rootView, id);
      if (adminFast == null) {
        break missingId;
      }

      id = R.id.back;
      IconBrokenView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.editBox;
      LinearLayout editBox = ViewBindings.findChildViewById(rootView, id);
      if (editBox == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.imChange;
      RoundedImageView imChange = ViewBindings.findChildViewById(rootView, id);
      if (imChange == null) {
        break missingId;
      }

      id = R.id.imEdit;
      EditText imEdit = ViewBindings.findChildViewById(rootView, id);
      if (imEdit == null) {
        break missingId;
      }

      id = R.id.imMore;
      ImageView imMore = ViewBindings.findChildViewById(rootView, id);
      if (imMore == null) {
        break missingId;
      }

      id = R.id.imRecord;
      TextView imRecord = ViewBindings.findChildViewById(rootView, id);
      if (imRecord == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly. A layout whose root is not a FrameLayout fails
      // here with ClassCastException, not with the missing-view message.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.menu;
      IconFontView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.moreBox;
      LinearLayout moreBox = ViewBindings.findChildViewById(rootView, id);
      if (moreBox == null) {
        break missingId;
      }

      id = R.id.recordTime;
      ImageView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.recordTimeBox;
      LinearLayout recordTimeBox = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeBox == null) {
        break missingId;
      }

      id = R.id.recordTips;
      TextView recordTips = ViewBindings.findChildViewById(rootView, id);
      if (recordTips == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.selectImage;
      LinearLayout selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.sendPacket;
      LinearLayout sendPacket = ViewBindings.findChildViewById(rootView, id);
      if (sendPacket == null) {
        break missingId;
      }

      id = R.id.sendTask;
      LinearLayout sendTask = ViewBindings.findChildViewById(rootView, id);
      if (sendTask == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      LinearLayout takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time here, so the first argument and main are the same object.
      return new ActivityChatWindowBinding((FrameLayout) rootView, actionBox, adminFast, back,
          editBox, headerText, imChange, imEdit, imMore, imRecord, main, menu, moreBox, recordTime,
          recordTimeBox, recordTips, recycler, selectImage, sendBtn, sendPacket, sendTask,
          takePhoto, title);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, if
    // sendBtn is absent, the message ends in an id/sendBtn resource name rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller that wants to recover from a
    // mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
