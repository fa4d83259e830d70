/*
 * Binds the comment row layout item_admin_step_comment to typed references: one avatar image and
 * four text views under a LinearLayout root. Both inflate methods end in bind, and bind can also
 * take a view that is already inflated. bind finds every child before the private constructor
 * runs, so a returned instance never holds a null field. The object keeps no other state, and its
 * references never change after construction.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ItemAdminStepCommentBinding implements ViewBinding {
    /**
     * bind casts the incoming view to LinearLayout, so a layout whose root is of another type
     * fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Binded view: {@code R.id.avatar}
     */
    @NonNull
    public final RoundedImageView avatar;

    /**
     * Binded view: {@code R.id.date}
     */
    @NonNull
    public final CustomTextView date;

    /**
     * Binded view: {@code R.id.text}
     */
    @NonNull
    public final CustomTextView text;

    /**
     * Binded view: {@code R.id.username}
     */
    @NonNull
    public final CustomTextView username;

    /**
     * Binded view: {@code R.id.value}
     */
    @NonNull
    public final CustomTextView value;

    private ItemAdminStepCommentBinding(
            @NonNull LinearLayout rootView,
            @NonNull RoundedImageView avatar,
            @NonNull CustomTextView date,
            @NonNull CustomTextView text,
            @NonNull CustomTextView username,
            @NonNull CustomTextView value) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.date = date;
        this.text = text;
        this.username = username;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdminStepCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout attributes take effect only once a parent adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdminStepCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so that the inflater returns the layout's own root, not the
        // parent. A non-null parent still supplies layout params. Passing attachToParent as true
        // requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.item_admin_step_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdminStepCommentBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the throw below, with id still set to the
        // ID that was not found. The lookups run in the order shown, so if both date and username
        // are missing, the message names date.
        missingId:
        {
            id = R.id.avatar;
            RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.date;
            CustomTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.text;
            CustomTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.username;
            CustomTextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            id = R.id.value;
            CustomTextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            return new ItemAdminStepCommentBinding((LinearLayout) rootView, avatar, date, text, username, value);
        }
        // getResourceName turns the numeric ID into the readable "package:id/name" form used in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
