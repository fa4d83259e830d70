/*
 * Finds the views of the post_extract_activity layout once and holds them in public final fields.
 * These include two EditText inputs (taskNum, taskReward), a RoundedImageView and several
 * CustomTextView labels. inflate creates the layout and passes its root to bind, or bind is called
 * directly on an existing root. bind looks up each child by id in a fixed order and builds the
 * instance only after all are found. A missing child ends binding with a NullPointerException that
 * names its resource. The root FrameLayout is both getRoot() and the main field.
 */
package com.telsalia.task.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

/**
 * Stores references only; reading or writing the EditText fields works on the live views in the
 * layout.
 */
public final class PostExtractActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout aliPayBox;

  @NonNull
  public final ImageView aliPaySelect;

  @NonNull
  public final LinearLayout auditLimitBox;

  @NonNull
  public final ImageView back;

  /**
   * Identical to rootView, taken from the cast root without an id lookup.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final CustomTextView moneyTax;

  @NonNull
  public final CustomTextView moneyTotal;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final LinearLayout selectImageBox;

  @NonNull
  public final RoundedImageView showImage;

  @NonNull
  public final LinearLayout stepImageSelectBox;

  @NonNull
  public final LinearLayout submitLimitBox;

  @NonNull
  public final CustomTextView taskAuditLimit;

  @NonNull
  public final EditText taskNum;

  @NonNull
  public final EditText taskReward;

  @NonNull
  public final CustomTextView taskSubmitLimit;

  @NonNull
  public final TextView tips;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final LinearLayout weChatBox;

  @NonNull
  public final ImageView weChatSelect;

  /**
   * Reachable only through bind, which passes each argument after its null check.
   */
  private PostExtractActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout aliPayBox, @NonNull ImageView aliPaySelect,
      @NonNull LinearLayout auditLimitBox, @NonNull ImageView back, @NonNull FrameLayout main,
      @NonNull CustomTextView moneyTax, @NonNull CustomTextView moneyTotal,
      @NonNull LinearLayout next, @NonNull LinearLayout selectImageBox,
      @NonNull RoundedImageView showImage, @NonNull LinearLayout stepImageSelectBox,
      @NonNull LinearLayout submitLimitBox, @NonNull CustomTextView taskAuditLimit,
      @NonNull EditText taskNum, @NonNull EditText taskReward,
      @NonNull CustomTextView taskSubmitLimit, @NonNull TextView tips, @NonNull CustomTextView title,
      @NonNull LinearLayout weChatBox, @NonNull ImageView weChatSelect) {
    this.rootView = rootView;
    this.aliPayBox = aliPayBox;
    this.aliPaySelect = aliPaySelect;
    this.auditLimitBox = auditLimitBox;
    this.back = back;
    this.main = main;
    this.moneyTax = moneyTax;
    this.moneyTotal = moneyTotal;
    this.next = next;
    this.selectImageBox = selectImageBox;
    this.showImage = showImage;
    this.stepImageSelectBox = stepImageSelectBox;
    this.submitLimitBox = submitLimitBox;
    this.taskAuditLimit = taskAuditLimit;
    this.taskNum = taskNum;
    this.taskReward = taskReward;
    this.taskSubmitLimit = taskSubmitLimit;
    this.tips = tips;
    this.title = title;
    this.weChatBox = weChatBox;
    this.weChatSelect = weChatSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Gives back the root handed to bind, the view a caller sets as content or adds to a
    // container.
    return rootView;
  }

  @NonNull
  public static PostExtractActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller must put getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostExtractActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the returned View is the layout root; the
    // parent only informs its layout params.
    View root = inflater.inflate(R.layout.post_extract_activity, parent, false);
    // Adds the root by hand; parent must be non-null here, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failure leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static PostExtractActivityBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; the throwing code after the block reads it to name the
    // missing view.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throwing code.
    missingId: {
      id = R.id.aliPayBox;
      // The generic lookup result is cast on assignment, so a view of the wrong class under this
      // id throws ClassCastException, while an absent one gives null.
      LinearLayout aliPayBox = ViewBindings.findChildViewById(rootView, id);
      if (aliPayBox == null) {
        break missingId;
      }

      id = R.id.aliPaySelect;
      ImageView aliPaySelect = ViewBindings.findChildViewById(rootView, id);
      if (aliPaySelect == null) {
        break missingId;
      }

      id = R.id.auditLimitBox;
      LinearLayout auditLimitBox = ViewBindings.findChildViewById(rootView, id);
      if (auditLimitBox == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Cast placed between lookups: a non-FrameLayout root fails after aliPayBox through back
      // were found, but before any later view is checked.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.moneyTax;
      CustomTextView moneyTax = ViewBindings.findChildViewById(rootView, id);
      if (moneyTax == null) {
        break missingId;
      }

      id = R.id.moneyTotal;
      CustomTextView moneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (moneyTotal == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.selectImageBox;
      LinearLayout selectImageBox = ViewBindings.findChildViewById(rootView, id);
      if (selectImageBox == null) {
        break missingId;
      }

      id = R.id.showImage;
      RoundedImageView showImage = ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.stepImageSelectBox;
      LinearLayout stepImageSelectBox = ViewBindings.findChildViewById(rootView, id);
      if (stepImageSelectBox == null) {
        break missingId;
      }

      id = R.id.submitLimitBox;
      LinearLayout submitLimitBox = ViewBindings.findChildViewById(rootView, id);
      if (submitLimitBox == null) {
        break missingId;
      }

      id = R.id.taskAuditLimit;
      CustomTextView taskAuditLimit = ViewBindings.findChildViewById(rootView, id);
      if (taskAuditLimit == null) {
        break missingId;
      }

      id = R.id.taskNum;
      // An EditText is required under this id; a plain TextView with the same id would fail the
      // assignment cast.
      EditText taskNum = ViewBindings.findChildViewById(rootView, id);
      if (taskNum == null) {
        break missingId;
      }

      id = R.id.taskReward;
      EditText taskReward = ViewBindings.findChildViewById(rootView, id);
      if (taskReward == null) {
        break missingId;
      }

      id = R.id.taskSubmitLimit;
      CustomTextView taskSubmitLimit = ViewBindings.findChildViewById(rootView, id);
      if (taskSubmitLimit == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weChatBox;
      LinearLayout weChatBox = ViewBindings.findChildViewById(rootView, id);
      if (weChatBox == null) {
        break missingId;
      }

      id = R.id.weChatSelect;
      ImageView weChatSelect = ViewBindings.findChildViewById(rootView, id);
      if (weChatSelect == null) {
        break missingId;
      }

      // Only reached after all 19 lookups returned views.
      return new PostExtractActivityBinding((FrameLayout) rootView, aliPayBox, aliPaySelect,
          auditLimitBox, back, main, moneyTax, moneyTotal, next, selectImageBox, showImage,
          stepImageSelectBox, submitLimitBox, taskAuditLimit, taskNum, taskReward, taskSubmitLimit,
          tips, title, weChatBox, weChatSelect);
    }
    // Example: if weChatSelect is the only absent view, id is R.id.weChatSelect here and the
    // message ends with its name in the form package:id/weChatSelect.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, because every later lookup is skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
