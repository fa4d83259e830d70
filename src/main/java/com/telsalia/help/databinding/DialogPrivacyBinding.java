/*
 * Gives typed access to the dialog_privacy layout's close image, title, body text, negative and
 * positive actions, two TextViews named regRuleUrlA and regRuleUrlB, and the ruleBox container.
 * The inflate overloads inflate the layout and end by calling bind; bind may also be called on a
 * root inflated elsewhere. bind looks up all eight views in a fixed order and builds the binding
 * only if every lookup succeeds; the first failure throws a NullPointerException carrying that
 * view's resource name.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.help.R;

public final class DialogPrivacyBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a LinearLayout so callers skip a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CustomTextView dialogTitle;

  /**
   * negative is a TextView while positive is a LinearLayout. Each type must match the layout's
   * view with that id, or bind throws ClassCastException on the lookup.
   */
  @NonNull
  public final TextView negative;

  @NonNull
  public final LinearLayout positive;

  @NonNull
  public final TextView regRuleUrlA;

  @NonNull
  public final TextView regRuleUrlB;

  @NonNull
  public final LinearLayout ruleBox;

  @NonNull
  public final TextView text;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogClose,
      @NonNull CustomTextView dialogTitle, @NonNull TextView negative,
      @NonNull LinearLayout positive, @NonNull TextView regRuleUrlA, @NonNull TextView regRuleUrlB,
      @NonNull LinearLayout ruleBox, @NonNull TextView text) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.negative = negative;
    this.positive = positive;
    this.regRuleUrlA = regRuleUrlA;
    this.regRuleUrlB = regRuleUrlB;
    this.ruleBox = ruleBox;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate yields the layout's own root rather than the
    // parent. Attaching, if wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The order is dialogClose, dialogTitle, negative, positive, regRuleUrlA, regRuleUrlB,
    // ruleBox, text. The first lookup that returns null breaks out, and nothing after it is
    // examined.
    missingId: {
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

      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      LinearLayout positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.regRuleUrlA;
      TextView regRuleUrlA = ViewBindings.findChildViewById(rootView, id);
      if (regRuleUrlA == null) {
        break missingId;
      }

      id = R.id.regRuleUrlB;
      TextView regRuleUrlB = ViewBindings.findChildViewById(rootView, id);
      if (regRuleUrlB == null) {
        break missingId;
      }

      id = R.id.ruleBox;
      LinearLayout ruleBox = ViewBindings.findChildViewById(rootView, id);
      if (ruleBox == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other type throws ClassCastException here.
      return new DialogPrivacyBinding((LinearLayout) rootView, dialogClose, dialogTitle, negative,
          positive, regRuleUrlA, regRuleUrlB, ruleBox, text);
    }
    // Only a break reaches this line. For example, if the first five views are found but
    // regRuleUrlB is not, id holds R.id.regRuleUrlB, so the message names that id, and ruleBox and
    // text are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
