/*
 * Gives typed access to the eleven id'd views of the chat_window_item_text layout; compared with
 * the packet binding, it lacks msgIcon, msgTips and picBox. Control runs from inflate to bind to
 * the private constructor. bind either returns a binding whose every view field is set or throws,
 * so there is no partly bound state.
 */
package com.telsalia.chat.databinding;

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

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.chat.R;

public final class ChatWindowItemTextBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final view fields are set once by the constructor and never change for the life of the
   * binding.
   */
  @NonNull
  public final LinearLayout chatBox;

  @NonNull
  public final RoundedImageView friendAvatar;

  @NonNull
  public final RoundedImageView mineAvatar;

  @NonNull
  public final LinearLayout msgBackground;

  @NonNull
  public final LinearLayout msgBox;

  @NonNull
  public final TextView msgRead;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView triangleLeft;

  @NonNull
  public final ImageView triangleRight;

  /**
   * Reachable only from bind, which passes views already checked for null.
   */
  private ChatWindowItemTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chatBox,
      @NonNull RoundedImageView friendAvatar, @NonNull RoundedImageView mineAvatar,
      @NonNull LinearLayout msgBackground, @NonNull LinearLayout msgBox,
      @NonNull TextView msgRead, @NonNull TextView msgText, @NonNull TextView msgTime,
      @NonNull TextView nickname, @NonNull ImageView triangleLeft,
      @NonNull ImageView triangleRight) {
    this.rootView = rootView;
    this.chatBox = chatBox;
    this.friendAvatar = friendAvatar;
    this.mineAvatar = mineAvatar;
    this.msgBackground = msgBackground;
    this.msgBox = msgBox;
    this.msgRead = msgRead;
    this.msgText = msgText;
    this.msgTime = msgTime;
    this.nickname = nickname;
    this.triangleLeft = triangleLeft;
    this.triangleRight = triangleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatWindowItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent LayoutParams and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatWindowItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for LayoutParams only; the explicit addView below keeps the
    // returned view the layout root whether or not attaching is requested.
    View root = inflater.inflate(R.layout.chat_window_item_text, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatWindowItemTextBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The label lets each failed lookup jump past the constructor call to the error code after the
    // block; only a normal return leaves without reaching it. With msgRead missing, for example,
    // five lookups succeed first and id holds R.id.msgRead when the break fires.
    missingId: {
      id = R.id.chatBox;
      // Looks through the root's descendants and yields null if none carries this id, which sends
      // control to the break.
      LinearLayout chatBox = ViewBindings.findChildViewById(rootView, id);
      if (chatBox == null) {
        break missingId;
      }

      id = R.id.friendAvatar;
      RoundedImageView friendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (friendAvatar == null) {
        break missingId;
      }

      id = R.id.mineAvatar;
      RoundedImageView mineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineAvatar == null) {
        break missingId;
      }

      id = R.id.msgBackground;
      LinearLayout msgBackground = ViewBindings.findChildViewById(rootView, id);
      if (msgBackground == null) {
        break missingId;
      }

      id = R.id.msgBox;
      LinearLayout msgBox = ViewBindings.findChildViewById(rootView, id);
      if (msgBox == null) {
        break missingId;
      }

      id = R.id.msgRead;
      TextView msgRead = ViewBindings.findChildViewById(rootView, id);
      if (msgRead == null) {
        break missingId;
      }

      id = R.id.msgText;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.msgTime;
      TextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.triangleLeft;
      ImageView triangleLeft = ViewBindings.findChildViewById(rootView, id);
      if (triangleLeft == null) {
        break missingId;
      }

      id = R.id.triangleRight;
      ImageView triangleRight = ViewBindings.findChildViewById(rootView, id);
      if (triangleRight == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root element is not a LinearLayout.
      return new ChatWindowItemTextBinding((LinearLayout) rootView, chatBox, friendAvatar,
          mineAvatar, msgBackground, msgBox, msgRead, msgText, msgTime, nickname, triangleLeft,
          triangleRight);
    }
    // getResourceName gives the package-qualified name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
