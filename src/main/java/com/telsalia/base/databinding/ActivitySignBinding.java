/*
 * Binds the views of the activity_sign layout to typed final fields. These are some single
 * controls and text views, plus seven numbered sets (suffixes 0 to 6), each set made of a box, a
 * reward text, a star image and a title text. inflate builds the tree from the layout and passes
 * it to bind, which resolves every id in a fixed order. bind stops at the first id missing; if
 * none is missing, it runs the private constructor. The root FrameLayout is held both privately
 * for getRoot and publicly as main, so both name the same object.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

/**
 * Instances exist only through bind, since the constructor is private; each field then holds a
 * non-null view that stays fixed for the life of the binding, while the contents of those views
 * can still change.
 */
public final class ActivitySignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView back;

  @NonNull
  public final RoundedImageView gameBox;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final CustomTextView reward;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final CustomTextView signAction;

  /**
   * The seven sets are separate fields rather than an array, so code that wants set n must pick
   * the fields by their suffix itself; for n = 3 that means signBox3, signReward3, signStar3 and
   * signTitle3.
   */
  @NonNull
  public final LinearLayout signBox0;

  @NonNull
  public final LinearLayout signBox1;

  @NonNull
  public final LinearLayout signBox2;

  @NonNull
  public final LinearLayout signBox3;

  @NonNull
  public final LinearLayout signBox4;

  @NonNull
  public final LinearLayout signBox5;

  @NonNull
  public final LinearLayout signBox6;

  @NonNull
  public final CustomTextView signReward0;

  @NonNull
  public final CustomTextView signReward1;

  @NonNull
  public final CustomTextView signReward2;

  @NonNull
  public final CustomTextView signReward3;

  @NonNull
  public final CustomTextView signReward4;

  @NonNull
  public final CustomTextView signReward5;

  @NonNull
  public final CustomTextView signReward6;

  @NonNull
  public final ImageView signStar0;

  @NonNull
  public final ImageView signStar1;

  @NonNull
  public final ImageView signStar2;

  @NonNull
  public final ImageView signStar3;

  @NonNull
  public final ImageView signStar4;

  @NonNull
  public final ImageView signStar5;

  @NonNull
  public final ImageView signStar6;

  @NonNull
  public final CustomTextView signTitle0;

  @NonNull
  public final CustomTextView signTitle1;

  @NonNull
  public final CustomTextView signTitle2;

  @NonNull
  public final CustomTextView signTitle3;

  @NonNull
  public final CustomTextView signTitle4;

  @NonNull
  public final CustomTextView signTitle5;

  @NonNull
  public final CustomTextView signTitle6;

  @NonNull
  public final CustomTextView tips;

  @NonNull
  public final CustomTextView title;

  /**
   * Parameters come in the same order as the fields, alphabetical by id, and bind must pass them
   * in that order. Many adjacent parameters share a type, so a swapped pair such as signReward1
   * and signReward2 would compile and silently bind the wrong view.
   */
  private ActivitySignBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView back,
      @NonNull RoundedImageView gameBox, @NonNull FrameLayout main,
      @NonNull SwipeRefreshLayout refresh, @NonNull CustomTextView reward, @NonNull ImageView rule,
      @NonNull CustomTextView signAction, @NonNull LinearLayout signBox0,
      @NonNull LinearLayout signBox1, @NonNull LinearLayout signBox2,
      @NonNull LinearLayout signBox3, @NonNull LinearLayout signBox4,
      @NonNull LinearLayout signBox5, @NonNull LinearLayout signBox6,
      @NonNull CustomTextView signReward0, @NonNull CustomTextView signReward1,
      @NonNull CustomTextView signReward2, @NonNull CustomTextView signReward3,
      @NonNull CustomTextView signReward4, @NonNull CustomTextView signReward5,
      @NonNull CustomTextView signReward6, @NonNull ImageView signStar0,
      @NonNull ImageView signStar1, @NonNull ImageView signStar2, @NonNull ImageView signStar3,
      @NonNull ImageView signStar4, @NonNull ImageView signStar5, @NonNull ImageView signStar6,
      @NonNull CustomTextView signTitle0, @NonNull CustomTextView signTitle1,
      @NonNull CustomTextView signTitle2, @NonNull CustomTextView signTitle3,
      @NonNull CustomTextView signTitle4, @NonNull CustomTextView signTitle5,
      @NonNull CustomTextView signTitle6, @NonNull CustomTextView tips,
      @NonNull CustomTextView title) {
    // There are no null checks here; the non-null guarantee comes from bind, which breaks out
    // before this call on any null lookup.
    this.rootView = rootView;
    this.back = back;
    this.gameBox = gameBox;
    this.main = main;
    this.refresh = refresh;
    this.reward = reward;
    this.rule = rule;
    this.signAction = signAction;
    this.signBox0 = signBox0;
    this.signBox1 = signBox1;
    this.signBox2 = signBox2;
    this.signBox3 = signBox3;
    this.signBox4 = signBox4;
    this.signBox5 = signBox5;
    this.signBox6 = signBox6;
    this.signReward0 = signReward0;
    this.signReward1 = signReward1;
    this.signReward2 = signReward2;
    this.signReward3 = signReward3;
    this.signReward4 = signReward4;
    this.signReward5 = signReward5;
    this.signReward6 = signReward6;
    this.signStar0 = signStar0;
    this.signStar1 = signStar1;
    this.signStar2 = signStar2;
    this.signStar3 = signStar3;
    this.signStar4 = signStar4;
    this.signStar5 = signStar5;
    this.signStar6 = signStar6;
    this.signTitle0 = signTitle0;
    this.signTitle1 = signTitle1;
    this.signTitle2 = signTitle2;
    this.signTitle3 = signTitle3;
    this.signTitle4 = signTitle4;
    this.signTitle5 = signTitle5;
    this.signTitle6 = signTitle6;
    this.tips = tips;
    this.title = title;
  }

  /**
   * The return type is narrowed from ViewBinding's View to FrameLayout, so callers can use
   * FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached; the
    // caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, and the parent still produces the root's layout
    // params. Attaching in the inflater would return the parent instead of the layout root, and
    // bind could not use that.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    // A true flag with a null parent fails on this addView call, so that combination needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, a missing id throws with the root already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run from back down to title in field order; only the first id found missing is
      // reported, and later ids are not checked.
      id = R.id.back;
      CustomTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gameBox;
      // findChildViewById returns an unchecked generic, and the cast to RoundedImageView happens
      // at this assignment. A view with this id but of another class throws ClassCastException
      // here, rather than reaching the NullPointerException path.
      RoundedImageView gameBox = ViewBindings.findChildViewById(rootView, id);
      if (gameBox == null) {
        break missingId;
      }

      // main needs no lookup because it is the root. This cast, like the one in the return, throws
      // ClassCastException if the root is not a FrameLayout, but only after back and gameBox have
      // been found.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.reward;
      CustomTextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.rule;
      ImageView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.signAction;
      CustomTextView signAction = ViewBindings.findChildViewById(rootView, id);
      if (signAction == null) {
        break missingId;
      }

      // Traced case: if signBox0 to signBox2 are found but signBox3 is absent, id holds
      // R.id.signBox3 when the break fires. The error then names signBox3, even if later views are
      // missing too.
      id = R.id.signBox0;
      LinearLayout signBox0 = ViewBindings.findChildViewById(rootView, id);
      if (signBox0 == null) {
        break missingId;
      }

      id = R.id.signBox1;
      LinearLayout signBox1 = ViewBindings.findChildViewById(rootView, id);
      if (signBox1 == null) {
        break missingId;
      }

      id = R.id.signBox2;
      LinearLayout signBox2 = ViewBindings.findChildViewById(rootView, id);
      if (signBox2 == null) {
        break missingId;
      }

      id = R.id.signBox3;
      LinearLayout signBox3 = ViewBindings.findChildViewById(rootView, id);
      if (signBox3 == null) {
        break missingId;
      }

      id = R.id.signBox4;
      LinearLayout signBox4 = ViewBindings.findChildViewById(rootView, id);
      if (signBox4 == null) {
        break missingId;
      }

      id = R.id.signBox5;
      LinearLayout signBox5 = ViewBindings.findChildViewById(rootView, id);
      if (signBox5 == null) {
        break missingId;
      }

      id = R.id.signBox6;
      LinearLayout signBox6 = ViewBindings.findChildViewById(rootView, id);
      if (signBox6 == null) {
        break missingId;
      }

      // The reward, star and title groups follow the same pattern as the boxes; all 28 numbered
      // lookups must succeed for a binding to exist.
      id = R.id.signReward0;
      CustomTextView signReward0 = ViewBindings.findChildViewById(rootView, id);
      if (signReward0 == null) {
        break missingId;
      }

      id = R.id.signReward1;
      CustomTextView signReward1 = ViewBindings.findChildViewById(rootView, id);
      if (signReward1 == null) {
        break missingId;
      }

      id = R.id.signReward2;
      CustomTextView signReward2 = ViewBindings.findChildViewById(rootView, id);
      if (signReward2 == null) {
        break missingId;
      }

      id = R.id.signReward3;
      CustomTextView signReward3 = ViewBindings.findChildViewById(rootView, id);
      if (signReward3 == null) {
        break missingId;
      }

      id = R.id.signReward4;
      CustomTextView signReward4 = ViewBindings.findChildViewById(rootView, id);
      if (signReward4 == null) {
        break missingId;
      }

      id = R.id.signReward5;
      CustomTextView signReward5 = ViewBindings.findChildViewById(rootView, id);
      if (signReward5 == null) {
        break missingId;
      }

      id = R.id.signReward6;
      CustomTextView signReward6 = ViewBindings.findChildViewById(rootView, id);
      if (signReward6 == null) {
        break missingId;
      }

      id = R.id.signStar0;
      ImageView signStar0 = ViewBindings.findChildViewById(rootView, id);
      if (signStar0 == null) {
        break missingId;
      }

      id = R.id.signStar1;
      ImageView signStar1 = ViewBindings.findChildViewById(rootView, id);
      if (signStar1 == null) {
        break missingId;
      }

      id = R.id.signStar2;
      ImageView signStar2 = ViewBindings.findChildViewById(rootView, id);
      if (signStar2 == null) {
        break missingId;
      }

      id = R.id.signStar3;
      ImageView signStar3 = ViewBindings.findChildViewById(rootView, id);
      if (signStar3 == null) {
        break missingId;
      }

      id = R.id.signStar4;
      ImageView signStar4 = ViewBindings.findChildViewById(rootView, id);
      if (signStar4 == null) {
        break missingId;
      }

      id = R.id.signStar5;
      ImageView signStar5 = ViewBindings.findChildViewById(rootView, id);
      if (signStar5 == null) {
        break missingId;
      }

      id = R.id.signStar6;
      ImageView signStar6 = ViewBindings.findChildViewById(rootView, id);
      if (signStar6 == null) {
        break missingId;
      }

      id = R.id.signTitle0;
      CustomTextView signTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (signTitle0 == null) {
        break missingId;
      }

      id = R.id.signTitle1;
      CustomTextView signTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (signTitle1 == null) {
        break missingId;
      }

      id = R.id.signTitle2;
      CustomTextView signTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (signTitle2 == null) {
        break missingId;
      }

      id = R.id.signTitle3;
      CustomTextView signTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (signTitle3 == null) {
        break missingId;
      }

      id = R.id.signTitle4;
      CustomTextView signTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (signTitle4 == null) {
        break missingId;
      }

      id = R.id.signTitle5;
      CustomTextView signTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (signTitle5 == null) {
        break missingId;
      }

      id = R.id.signTitle6;
      CustomTextView signTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (signTitle6 == null) {
        break missingId;
      }

      id = R.id.tips;
      CustomTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned non-null views; main is not looked up but passed
      // as the cast root, so it is identical to the first argument.
      return new ActivitySignBinding((FrameLayout) rootView, back, gameBox, main, refresh, reward,
          rule, signAction, signBox0, signBox1, signBox2, signBox3, signBox4, signBox5, signBox6,
          signReward0, signReward1, signReward2, signReward3, signReward4, signReward5, signReward6,
          signStar0, signStar1, signStar2, signStar3, signStar4, signStar5, signStar6, signTitle0,
          signTitle1, signTitle2, signTitle3, signTitle4, signTitle5, signTitle6, tips, title);
    }
    // getResourceName returns the full "package:type/entry" name, so in the trace above the
    // message ends in ":id/signBox3". An id with no resource entry would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
