/*
 * Gives typed access to the recycler_home_bid_item layout: an avatar, a recommend icon and four
 * text views in a FrameLayout root. bind looks up six children by id. taskBox takes the root
 * itself, so taskBox and getRoot() are the same object. Construction succeeds only when all six
 * lookups return views; otherwise bind throws with the first missing id.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.help.R;

public final class RecyclerHomeBidItemBinding implements ViewBinding {
  /**
   * The item root; bind casts it to FrameLayout, and taskBox refers to the same view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView platform;

  @NonNull
  public final TextView reward;

  /**
   * Not a separate child: bind assigns the root itself here.
   */
  @NonNull
  public final FrameLayout taskBox;

  @NonNull
  public final ImageView taskRecommend;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private RecyclerHomeBidItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView platform, @NonNull TextView reward,
      @NonNull FrameLayout taskBox, @NonNull ImageView taskRecommend, @NonNull TextView title,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.platform = platform;
    this.reward = reward;
    this.taskBox = taskBox;
    this.taskRecommend = taskRecommend;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomeBidItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeBidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the item view. The optional addView then
    // places it in parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.recycler_home_bid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeBidItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order avatar, platform, reward, taskRecommend, title, type. The first
    // null breaks out with id naming it. For example, a layout missing both reward and type
    // reports reward.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.platform;
      TextView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      // No lookup is done here: the root doubles as taskBox. Its cast sits among the lookups, so a
      // non-FrameLayout root fails here once avatar, platform and reward are found.
      FrameLayout taskBox = (FrameLayout) rootView;

      id = R.id.taskRecommend;
      ImageView taskRecommend = ViewBindings.findChildViewById(rootView, id);
      if (taskRecommend == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null.
      return new RecyclerHomeBidItemBinding((FrameLayout) rootView, avatar, platform, reward,
          taskBox, taskRecommend, title, type);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
