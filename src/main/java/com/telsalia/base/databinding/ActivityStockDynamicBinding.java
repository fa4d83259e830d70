/*
 * Binds the views of the activity_stock_dynamic layout to typed fields so callers reach them
 * without repeated lookups. A caller either inflates the layout through an inflate method or
 * passes an already inflated root to bind. Both paths end in bind, which looks up each required
 * child by id and calls the private constructor only when all are found. The root must be a
 * LinearLayout and is exposed both through getRoot and through the main field.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.ArcProgressView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;

/**
 * Holds one final reference per view, each set once in the constructor; none is null, because bind
 * throws instead of building an instance when a lookup fails.
 */
public final class ActivityStockDynamicBinding implements ViewBinding {
  /**
   * The inflated top-level view, kept private and handed out through getRoot; it is the same
   * object as main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArcProgressView arcProgress;

  @NonNull
  public final IconFontView arrow;

  @NonNull
  public final IconFontView back;

  @NonNull
  public final CustomTextView bonus;

  @NonNull
  public final TextView currentMoney;

  /**
   * Not a child found by id: bind fills it by casting the root, so it refers to the same view as
   * rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView minMoney;

  @NonNull
  public final LinearLayout modeMonth;

  @NonNull
  public final LinearLayout modeWeek;

  @NonNull
  public final LinearLayout modeYear;

  @NonNull
  public final TextView moneyLogs;

  @NonNull
  public final TextView monthDesc;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final ImageView monthYes;

  @NonNull
  public final TextView myStock;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final TextView profile;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final LinearLayout rule;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final TextView weekDesc;

  @NonNull
  public final TextView weekName;

  @NonNull
  public final ImageView weekYes;

  @NonNull
  public final TextView yearDesc;

  @NonNull
  public final TextView yearName;

  @NonNull
  public final ImageView yearYes;

  /**
   * Private, so instances come only from bind, which has already checked every argument; it only
   * stores the references.
   */
  private ActivityStockDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull ArcProgressView arcProgress, @NonNull IconFontView arrow,
      @NonNull IconFontView back, @NonNull CustomTextView bonus, @NonNull TextView currentMoney,
      @NonNull LinearLayout main, @NonNull TextView minMoney, @NonNull LinearLayout modeMonth,
      @NonNull LinearLayout modeWeek, @NonNull LinearLayout modeYear, @NonNull TextView moneyLogs,
      @NonNull TextView monthDesc, @NonNull TextView monthName, @NonNull ImageView monthYes,
      @NonNull TextView myStock, @NonNull TextView openVip, @NonNull TextView profile,
      @NonNull SwipeRefreshLayout refresh, @NonNull LinearLayout rule,
      @NonNull CustomTextView title, @NonNull TextView weekDesc, @NonNull TextView weekName,
      @NonNull ImageView weekYes, @NonNull TextView yearDesc, @NonNull TextView yearName,
      @NonNull ImageView yearYes) {
    this.rootView = rootView;
    this.arcProgress = arcProgress;
    this.arrow = arrow;
    this.back = back;
    this.bonus = bonus;
    this.currentMoney = currentMoney;
    this.main = main;
    this.minMoney = minMoney;
    this.modeMonth = modeMonth;
    this.modeWeek = modeWeek;
    this.modeYear = modeYear;
    this.moneyLogs = moneyLogs;
    this.monthDesc = monthDesc;
    this.monthName = monthName;
    this.monthYes = monthYes;
    this.myStock = myStock;
    this.openVip = openVip;
    this.profile = profile;
    this.refresh = refresh;
    this.rule = rule;
    this.title = title;
    this.weekDesc = weekDesc;
    this.weekName = weekName;
    this.weekYes = weekYes;
    this.yearDesc = yearDesc;
    this.yearName = yearName;
    this.yearYes = yearYes;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root's
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater builds no layout parameters for the
   * root from a container.
   */
  @NonNull
  public static ActivityStockDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout attributes become params for
   * it. Inflation itself uses attachToParent false, so the inflater returns the layout root rather
   * than the parent, which is what bind needs. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ActivityStockDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stock_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and records the id before each lookup, so only the first
   * absent view is reported. For example, if both arrow and title are missing, the message names
   * arrow. If the root is not a LinearLayout, the cast to main throws ClassCastException once the
   * lookups get that far.
   */
  @NonNull
  public static ActivityStockDynamicBinding bind(@NonNull View rootView) {
    // Any missing required view jumps out of the block below with its id set.
    int id;
    missingId: {
      id = R.id.arcProgress;
      // findChildViewById searches below rootView and returns null when nothing matches. Its
      // generic result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException.
      ArcProgressView arcProgress = ViewBindings.findChildViewById(rootView, id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.arrow;
      IconFontView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back;
      IconFontView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bonus;
      CustomTextView bonus = ViewBindings.findChildViewById(rootView, id);
      if (bonus == null) {
        break missingId;
      }

      id = R.id.currentMoney;
      TextView currentMoney = ViewBindings.findChildViewById(rootView, id);
      if (currentMoney == null) {
        break missingId;
      }

      // No lookup is done here, so id keeps the previous value; a failure at this line is a cast
      // error, not the missing-view exception.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.minMoney;
      TextView minMoney = ViewBindings.findChildViewById(rootView, id);
      if (minMoney == null) {
        break missingId;
      }

      id = R.id.modeMonth;
      LinearLayout modeMonth = ViewBindings.findChildViewById(rootView, id);
      if (modeMonth == null) {
        break missingId;
      }

      id = R.id.modeWeek;
      LinearLayout modeWeek = ViewBindings.findChildViewById(rootView, id);
      if (modeWeek == null) {
        break missingId;
      }

      id = R.id.modeYear;
      LinearLayout modeYear = ViewBindings.findChildViewById(rootView, id);
      if (modeYear == null) {
        break missingId;
      }

      id = R.id.moneyLogs;
      TextView moneyLogs = ViewBindings.findChildViewById(rootView, id);
      if (moneyLogs == null) {
        break missingId;
      }

      id = R.id.monthDesc;
      TextView monthDesc = ViewBindings.findChildViewById(rootView, id);
      if (monthDesc == null) {
        break missingId;
      }

      id = R.id.monthName;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.monthYes;
      ImageView monthYes = ViewBindings.findChildViewById(rootView, id);
      if (monthYes == null) {
        break missingId;
      }

      id = R.id.myStock;
      TextView myStock = ViewBindings.findChildViewById(rootView, id);
      if (myStock == null) {
        break missingId;
      }

      id = R.id.openVip;
      TextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.profile;
      TextView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rule;
      LinearLayout rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weekDesc;
      TextView weekDesc = ViewBindings.findChildViewById(rootView, id);
      if (weekDesc == null) {
        break missingId;
      }

      id = R.id.weekName;
      TextView weekName = ViewBindings.findChildViewById(rootView, id);
      if (weekName == null) {
        break missingId;
      }

      id = R.id.weekYes;
      ImageView weekYes = ViewBindings.findChildViewById(rootView, id);
      if (weekYes == null) {
        break missingId;
      }

      id = R.id.yearDesc;
      TextView yearDesc = ViewBindings.findChildViewById(rootView, id);
      if (yearDesc == null) {
        break missingId;
      }

      id = R.id.yearName;
      TextView yearName = ViewBindings.findChildViewById(rootView, id);
      if (yearName == null) {
        break missingId;
      }

      id = R.id.yearYes;
      ImageView yearYes = ViewBindings.findChildViewById(rootView, id);
      if (yearYes == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. rootView is passed twice, as the private root
      // and as main.
      return new ActivityStockDynamicBinding((LinearLayout) rootView, arcProgress, arrow, back,
          bonus, currentMoney, main, minMoney, modeMonth, modeWeek, modeYear, moneyLogs, monthDesc,
          monthName, monthYes, myStock, openVip, profile, refresh, rule, title, weekDesc, weekName,
          weekYes, yearDesc, yearName, yearYes);
    }
    // getResourceName turns the recorded id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view is reported as a NullPointerException, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
