/*
 * Binds one row of the bonus_list_item layout: a FrameLayout root holding a RoundedImageView
 * avatar, a LinearLayout, an icon, a plain View and four CustomTextViews. Each inflate overload
 * builds the row and passes it to bind. bind requires all eight children, looks them up in a fixed
 * order and throws on the first one that is absent, so callers never see a binding with a null
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

public final class BonusListItemBinding implements ViewBinding {
    /**
     * Root of the row, returned by getRoot; bind casts it to FrameLayout, so any other root type
     * throws ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final LinearLayout bgPacket;

    @NonNull
    public final ImageView icon;

    /**
     * Typed as a plain View, so only View methods are available through it and the lookup accepts
     * a view of any class for this id.
     */
    @NonNull
    public final View line;

    @NonNull
    public final CustomTextView money;

    @NonNull
    public final CustomTextView tips;

    @NonNull
    public final CustomTextView title;

    @NonNull
    public final CustomTextView username;

    private BonusListItemBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView avatar,
            @NonNull LinearLayout bgPacket, @NonNull ImageView icon, @NonNull View line,
            @NonNull CustomTextView money, @NonNull CustomTextView tips,
            @NonNull CustomTextView title, @NonNull CustomTextView username) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.bgPacket = bgPacket;
        this.icon = icon;
        this.line = line;
        this.money = money;
        this.tips = tips;
        this.title = title;
        this.username = username;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BonusListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BonusListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater shape the row's layout params for it; attaching happens
        // only through addView below, which needs parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.bonus_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BonusListItemBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // The first lookup that returns null breaks out with id set, so only that view is named;
        // if avatar is missing, the other seven are never searched for.
        missingId: {
            id = R.id.avatar;
            // findChildViewById searches below the root, not the root itself, and returns null
            // when nothing has this id.
            RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.bgPacket;
            LinearLayout bgPacket = ViewBindings.findChildViewById(rootView, id);
            if (bgPacket == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.line;
            // Declared as View, so any view class with this id satisfies the check; only a missing
            // id breaks out.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.money;
            CustomTextView money = ViewBindings.findChildViewById(rootView, id);
            if (money == null) {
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

            id = R.id.username;
            CustomTextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            // All eight children were found, so every field of the row binding is non-null.
            return new BonusListItemBinding((FrameLayout) rootView, avatar, bgPacket, icon, line,
                    money, tips, title, username);
        }
        // getResourceName gives the package:type/entry name of the id that failed, so a missing
        // username produces a message ending in id/username.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
