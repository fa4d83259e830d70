/*
 * Holds the views of the activity_reward_video layout: the root LinearLayout and two buttons. The
 * inflate overloads build the layout and pass it to bind. bind casts the root and then finds both
 * buttons, failing with the name of the first one it cannot find. A returned binding therefore
 * always has both buttons.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.help.R;

public final class ActivityRewardVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, reached through a cast in bind rather than a search.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Button rewardVideoLoad;

  @NonNull
  public final Button rewardVideoShow;

  private ActivityRewardVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull Button rewardVideoLoad, @NonNull Button rewardVideoShow) {
    this.rootView = rootView;
    this.main = main;
    this.rewardVideoLoad = rewardVideoLoad;
    this.rewardVideoShow = rewardVideoShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the parent is used only for layout params. When
    // attachToParent is true, the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reward_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Unlike the lookups, this cast runs first. A root that is not a LinearLayout throws
      // ClassCastException before either button is searched for.
      LinearLayout main = (LinearLayout) rootView;
      // Load is checked before show. If both buttons are absent, the exception names
      // reward_video_load.
      id = R.id.reward_video_load;
      Button rewardVideoLoad = ViewBindings.findChildViewById(rootView, id);
      if (rewardVideoLoad == null) {
        break missingId;
      }

      id = R.id.reward_video_show;
      Button rewardVideoShow = ViewBindings.findChildViewById(rootView, id);
      if (rewardVideoShow == null) {
        break missingId;
      }

      return new ActivityRewardVideoBinding((LinearLayout) rootView, main, rewardVideoLoad,
          rewardVideoShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
