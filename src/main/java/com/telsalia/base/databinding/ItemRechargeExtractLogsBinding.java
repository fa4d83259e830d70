/*
 * Holds typed references to the item_recharge_extract_logs layout, a LinearLayout root with
 * fifteen child views: eleven TextViews, the FrameLayout abnormal, the LinearLayouts actionBox and
 * infoBox, and the ImageView icon. inflate creates the view tree, attaches it to parent only when
 * asked, and passes the root to bind. bind resolves every child by id in a fixed order. It either
 * returns an instance with all fields set or throws naming the first id it could not find. The
 * fields are final and public, so callers can read and update the views directly but cannot
 * replace them.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;

public final class ItemRechargeExtractLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field below matches one layout id by name, and all fifteen are required: bind never
   * produces an instance with any of them unset.
   */
  @NonNull
  public final TextView OAID;

  @NonNull
  public final FrameLayout abnormal;

  @NonNull
  public final TextView account;

  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout infoBox;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView username;

  /**
   * The constructor is private and only stores its arguments. bind is its only caller, and bind
   * passes each view only after its lookup returned non-null.
   */
  private ItemRechargeExtractLogsBinding(@NonNull LinearLayout rootView, @NonNull TextView OAID,
      @NonNull FrameLayout abnormal, @NonNull TextView account, @NonNull LinearLayout actionBox,
      @NonNull TextView apply, @NonNull TextView cancel, @NonNull ImageView icon,
      @NonNull TextView info, @NonNull LinearLayout infoBox, @NonNull TextView money,
      @NonNull TextView reason, @NonNull TextView status, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView username) {
    this.rootView = rootView;
    this.OAID = OAID;
    this.abnormal = abnormal;
    this.account = account;
    this.actionBox = actionBox;
    this.apply = apply;
    this.cancel = cancel;
    this.icon = icon;
    this.info = info;
    this.infoBox = infoBox;
    this.money = money;
    this.reason = reason;
    this.status = status;
    this.time = time;
    this.title = title;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeExtractLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeExtractLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false means the parent's layout parameters apply to the root,
    // while attaching stays under the check below. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_recharge_extract_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeExtractLogsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the fields, and each assigns id before searching, so leaving the
    // block early keeps the id that failed. If both money and status are absent, the message names
    // money, because status is never tried.
    missingId: {
      id = R.id.OAID;
      TextView OAID = ViewBindings.findChildViewById(rootView, id);
      if (OAID == null) {
        break missingId;
      }

      id = R.id.abnormal;
      FrameLayout abnormal = ViewBindings.findChildViewById(rootView, id);
      if (abnormal == null) {
        break missingId;
      }

      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.actionBox;
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.infoBox;
      LinearLayout infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups succeeded. The root is cast to
      // LinearLayout, so a root of another type throws ClassCastException here.
      return new ItemRechargeExtractLogsBinding((LinearLayout) rootView, OAID, abnormal, account,
          actionBox, apply, cancel, icon, info, infoBox, money, reason, status, time, title,
          username);
    }
    // getResourceName maps the failing id to its package-qualified entry name, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
