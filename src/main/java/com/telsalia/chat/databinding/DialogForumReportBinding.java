/*
 * Gives typed access to the ten id'd views of the dialog_forum_report layout: two TextViews, an
 * EditText, two Buttons, four RadioButtons and a RadioGroup. inflate builds the tree and passes it
 * to bind, which looks up each id and throws on the first miss. The constructor then keeps the
 * views with the root. Fields are final, so the binding stays tied to the one tree it was built
 * from.
 */
package com.telsalia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.chat.R;

public final class DialogForumReportBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearAvatar;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText message;

  @NonNull
  public final Button negative;

  @NonNull
  public final RadioButton other1;

  @NonNull
  public final RadioButton other2;

  @NonNull
  public final Button positive;

  @NonNull
  public final RadioButton reason1;

  @NonNull
  public final RadioButton reason2;

  @NonNull
  public final RadioGroup reportGroup;

  private DialogForumReportBinding(@NonNull LinearLayout rootView, @NonNull TextView clearAvatar,
      @NonNull TextView dialogTitle, @NonNull EditText message, @NonNull Button negative,
      @NonNull RadioButton other1, @NonNull RadioButton other2, @NonNull Button positive,
      @NonNull RadioButton reason1, @NonNull RadioButton reason2,
      @NonNull RadioGroup reportGroup) {
    this.rootView = rootView;
    this.clearAvatar = clearAvatar;
    this.dialogTitle = dialogTitle;
    this.message = message;
    this.negative = negative;
    this.other1 = other1;
    this.other2 = other2;
    this.positive = positive;
    this.reason1 = reason1;
    this.reason2 = reason2;
    this.reportGroup = reportGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForumReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes do not become LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForumReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, since an attaching inflate would return the parent
    // and bind must receive the layout root.
    View root = inflater.inflate(R.layout.dialog_forum_report, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForumReportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups search the whole subtree, so nested views are found at any depth. They run in
    // alphabetical order of id name rather than nesting order. If reason2 and reportGroup were
    // both absent, for example, id would be R.id.reason2 at the break and only that name would be
    // reported.
    missingId: {
      id = R.id.clearAvatar;
      TextView clearAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clearAvatar == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negative;
      // Typed as Button; a view of another type with this id fails with ClassCastException at this
      // assignment.
      Button negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.other1;
      RadioButton other1 = ViewBindings.findChildViewById(rootView, id);
      if (other1 == null) {
        break missingId;
      }

      id = R.id.other2;
      RadioButton other2 = ViewBindings.findChildViewById(rootView, id);
      if (other2 == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.reason1;
      RadioButton reason1 = ViewBindings.findChildViewById(rootView, id);
      if (reason1 == null) {
        break missingId;
      }

      id = R.id.reason2;
      RadioButton reason2 = ViewBindings.findChildViewById(rootView, id);
      if (reason2 == null) {
        break missingId;
      }

      id = R.id.reportGroup;
      RadioGroup reportGroup = ViewBindings.findChildViewById(rootView, id);
      if (reportGroup == null) {
        break missingId;
      }

      return new DialogForumReportBinding((LinearLayout) rootView, clearAvatar, dialogTitle,
          message, negative, other1, other2, positive, reason1, reason2, reportGroup);
    }
    // Only reached by a break; the message carries the failing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
