/*
 * Gives typed access to every view of the examine_view_activity screen layout. The inflate
 * overloads build the layout and delegate to bind, which resolves fifteen children by id and casts
 * the FrameLayout root for the sixteenth field. bind then passes them all to the private
 * constructor in one step, so either every field is set or no binding exists. Callers reach the
 * content view through getRoot and the individual controls, such as the pager and the pass and
 * fail boxes, through the public final fields.
 */
package com.telsalia.task.databinding;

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

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ExamineViewActivityBinding implements ViewBinding {
  /**
   * The FrameLayout at the top of the layout; the main field refers to the same instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout auditBox;

  @NonNull
  public final ViewPager auditPager;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout failBox;

  @NonNull
  public final CustomTextView failTxt;

  @NonNull
  public final LinearLayout failure;

  @NonNull
  public final TextView failureTxt;

  @NonNull
  public final RelativeLayout leftAndRight;

  /**
   * Same object as the root: bind casts rootView into it instead of looking it up by id.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final LinearLayout passBox;

  @NonNull
  public final CustomTextView passTxt;

  @NonNull
  public final LinearLayout success;

  @NonNull
  public final TextView successTxt;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final ImageView toLeft;

  @NonNull
  public final ImageView toRight;

  private ExamineViewActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout auditBox, @NonNull ViewPager auditPager, @NonNull ImageView back,
      @NonNull LinearLayout failBox, @NonNull CustomTextView failTxt,
      @NonNull LinearLayout failure, @NonNull TextView failureTxt,
      @NonNull RelativeLayout leftAndRight, @NonNull FrameLayout main,
      @NonNull LinearLayout passBox, @NonNull CustomTextView passTxt,
      @NonNull LinearLayout success, @NonNull TextView successTxt,
      @NonNull CustomTextView title, @NonNull ImageView toLeft, @NonNull ImageView toRight) {
    this.rootView = rootView;
    this.auditBox = auditBox;
    this.auditPager = auditPager;
    this.back = back;
    this.failBox = failBox;
    this.failTxt = failTxt;
    this.failure = failure;
    this.failureTxt = failureTxt;
    this.leftAndRight = leftAndRight;
    this.main = main;
    this.passBox = passBox;
    this.passTxt = passTxt;
    this.success = success;
    this.successTxt = successTxt;
    this.title = title;
    this.toLeft = toLeft;
    this.toRight = toRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, which suits a view that will be given
   * to the activity as its content.
   */
  @NonNull
  public static ExamineViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamineViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent; the manual addView below gives the same attaching while keeping root as the
    // value passed to bind. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.examine_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order and stop at the first null, so only one missing view is ever
   * reported. If both back and title are absent, the message names back, because its lookup comes
   * third and title's comes thirteenth. A root that is not a FrameLayout makes the casts throw
   * ClassCastException.
   */
  @NonNull
  public static ExamineViewActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.auditBox;
      // findChildViewById returns null when the root has no children to search, so a non-ViewGroup
      // root fails here with auditBox named.
      LinearLayout auditBox = ViewBindings.findChildViewById(rootView, id);
      if (auditBox == null) {
        break missingId;
      }

      id = R.id.auditPager;
      ViewPager auditPager = ViewBindings.findChildViewById(rootView, id);
      if (auditPager == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.failBox;
      LinearLayout failBox = ViewBindings.findChildViewById(rootView, id);
      if (failBox == null) {
        break missingId;
      }

      id = R.id.failTxt;
      CustomTextView failTxt = ViewBindings.findChildViewById(rootView, id);
      if (failTxt == null) {
        break missingId;
      }

      id = R.id.failure;
      LinearLayout failure = ViewBindings.findChildViewById(rootView, id);
      if (failure == null) {
        break missingId;
      }

      id = R.id.failureTxt;
      TextView failureTxt = ViewBindings.findChildViewById(rootView, id);
      if (failureTxt == null) {
        break missingId;
      }

      id = R.id.leftAndRight;
      RelativeLayout leftAndRight = ViewBindings.findChildViewById(rootView, id);
      if (leftAndRight == null) {
        break missingId;
      }

      // Cast rather than looked up because this view is the root, and the child search never
      // inspects the root itself.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.passBox;
      LinearLayout passBox = ViewBindings.findChildViewById(rootView, id);
      if (passBox == null) {
        break missingId;
      }

      id = R.id.passTxt;
      CustomTextView passTxt = ViewBindings.findChildViewById(rootView, id);
      if (passTxt == null) {
        break missingId;
      }

      id = R.id.success;
      LinearLayout success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.successTxt;
      TextView successTxt = ViewBindings.findChildViewById(rootView, id);
      if (successTxt == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toLeft;
      ImageView toLeft = ViewBindings.findChildViewById(rootView, id);
      if (toLeft == null) {
        break missingId;
      }

      id = R.id.toRight;
      ImageView toRight = ViewBindings.findChildViewById(rootView, id);
      if (toRight == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded by this point, and the root is passed twice: once as
      // rootView and once as main.
      return new ExamineViewActivityBinding((FrameLayout) rootView, auditBox, auditPager, back,
          failBox, failTxt, failure, failureTxt, leftAndRight, main, passBox, passTxt, success,
          successTxt, title, toLeft, toRight);
    }
    // id was last assigned just before the lookup that broke out, so it names exactly the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // The check fails loudly at bind time, so later code can rely on every @NonNull field being
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
