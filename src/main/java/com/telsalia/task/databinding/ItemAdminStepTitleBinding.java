/*
 * Binds the step title layout item_admin_step_title, whose FrameLayout root is itself exposed as
 * titleBox, with one child text view. inflate delegates to bind. bind needs only one lookup,
 * because the root is also a field. If that lookup fails, it throws, naming title.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ItemAdminStepTitleBinding implements ViewBinding {
    /**
     * rootView and titleBox end up holding the same FrameLayout object, since bind passes the root
     * for both.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The root view itself.
     */
    @NonNull
    public final FrameLayout titleBox;

    /**
     * Binded view: {@code R.id.title}
     */
    @NonNull
    public final CustomTextView title;

    /**
     * The parameter order (title before titleBox) differs from the field order. title is a
     * CustomTextView and titleBox a FrameLayout, so a swap in the call would not compile.
     */
    private ItemAdminStepTitleBinding(
            @NonNull FrameLayout rootView,
            @NonNull CustomTextView title,
            @NonNull FrameLayout titleBox) {
        this.rootView = rootView;
        this.titleBox = titleBox;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdminStepTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdminStepTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returns the layout's own root, not the parent, since attachToRoot is false. If
        // attachToParent is true, parent must not be null for addView.
        View root = inflater.inflate(R.layout.item_admin_step_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdminStepTitleBinding bind(@NonNull View rootView) {
        int id;
        // title is the only lookup, so a missing view can only ever report title.
        missingId:
        {
            id = R.id.title;
            CustomTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // No lookup is needed for titleBox, because the root itself is that view. The cast
            // requires the root to be a FrameLayout.
            FrameLayout titleBox = (FrameLayout) rootView;
            return new ItemAdminStepTitleBinding((FrameLayout) rootView, title, titleBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
