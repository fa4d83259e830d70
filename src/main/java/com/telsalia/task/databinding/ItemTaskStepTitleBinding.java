/*
 * Binds the item_task_step_title layout, whose FrameLayout root holds one CustomTextView, title.
 * With a single lookup, bind uses a plain if in place of a labeled block, and it takes the root
 * itself as titleBox instead of searching for it.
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

public final class ItemTaskStepTitleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CustomTextView title;

    /**
     * titleBox is the same object as the root returned by getRoot, since bind passes rootView for
     * both.
     */
    @NonNull
    public final FrameLayout titleBox;

    /**
     * Only bind calls this, after title was found.
     */
    private ItemTaskStepTitleBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView title,
            @NonNull FrameLayout titleBox) {
        this.rootView = rootView;
        this.title = title;
        this.titleBox = titleBox;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskStepTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent for the addView call.
     */
    @NonNull
    public static ItemTaskStepTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps bind working on this layout's root, not on parent.
        View root = inflater.inflate(R.layout.item_task_step_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskStepTitleBinding bind(@NonNull View rootView) {
        // A missing title throws NullPointerException naming its resource ID, so no binding with a
        // null title is returned.
        int id = R.id.title;
        CustomTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Taken from rootView instead of a lookup by ID; the cast throws ClassCastException if the
        // root is not a FrameLayout.
        FrameLayout titleBox = (FrameLayout) rootView;

        return new ItemTaskStepTitleBinding((FrameLayout) rootView, title, titleBox);
    }
}
