/*
 * Gives typed access to the views of the newbie_item layout, so callers avoid repeated id lookups.
 * Both inflate overloads end in bind. bind resolves each required child by id and builds the
 * instance only when all seven are present; otherwise it throws and names the first absent id.
 * Every field is final and set once in the private constructor, so an instance always points into
 * the one view tree it was built from.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.help.R;

public final class NewbieItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out by getRoot. bind casts it to LinearLayout, so a layout
   * whose root is another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final CustomTextView getReward;

  @NonNull
  public final CustomTextView goTask;

  @NonNull
  public final CustomTextView pass;

  @NonNull
  public final CustomTextView remark;

  @NonNull
  public final CustomTextView stepNumber;

  @NonNull
  public final CustomTextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private NewbieItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btn,
      @NonNull CustomTextView getReward, @NonNull CustomTextView goTask,
      @NonNull CustomTextView pass, @NonNull CustomTextView remark,
      @NonNull CustomTextView stepNumber, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.getReward = getReward;
    this.goTask = goTask;
    this.pass = pass;
    this.remark = remark;
    this.stepNumber = stepNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so the returned
    // binding's root is the item view itself and not the parent. Passing attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.newbie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block while id still holds that lookup's id. Checks run in
    // field order, so if btn and title are both absent the message names btn.
    missingId: {
      id = R.id.btn;
      LinearLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.getReward;
      CustomTextView getReward = ViewBindings.findChildViewById(rootView, id);
      if (getReward == null) {
        break missingId;
      }

      id = R.id.goTask;
      CustomTextView goTask = ViewBindings.findChildViewById(rootView, id);
      if (goTask == null) {
        break missingId;
      }

      id = R.id.pass;
      CustomTextView pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.remark;
      CustomTextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.stepNumber;
      CustomTextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new NewbieItemBinding((LinearLayout) rootView, btn, getReward, goTask, pass, remark,
          stepNumber, title);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // says which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
