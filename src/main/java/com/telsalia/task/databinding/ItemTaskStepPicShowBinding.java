/*
 * Binds the item_task_step_pic_show layout, whose root is a LinearLayout, to seven views: the
 * ImageView setPic, the TextViews picTips, stepNumber and stepTitle, and the LinearLayouts
 * picTipsBox, saveBox and saveCode. inflate builds the tree and passes its root to bind. bind
 * checks each ID in a fixed order and returns a binding only when all seven are present; otherwise
 * it throws, naming the first one missing.
 */
package com.telsalia.task.databinding;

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

import com.telsalia.task.R;

/**
 * Instances exist only through bind, because the constructor is private. Each field then
 * references a view inside the tree that getRoot returns.
 */
public final class ItemTaskStepPicShowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView picTips;

    @NonNull
    public final LinearLayout picTipsBox;

    @NonNull
    public final LinearLayout saveBox;

    @NonNull
    public final LinearLayout saveCode;

    /**
     * setPic is declared as a plain ImageView, so any ImageView subclass placed under this ID
     * passes the cast in bind.
     */
    @NonNull
    public final ImageView setPic;

    @NonNull
    public final TextView stepNumber;

    @NonNull
    public final TextView stepTitle;

    /**
     * Stores references that bind has already checked for null; no further checks are made here.
     */
    private ItemTaskStepPicShowBinding(@NonNull LinearLayout rootView, @NonNull TextView picTips,
            @NonNull LinearLayout picTipsBox, @NonNull LinearLayout saveBox,
            @NonNull LinearLayout saveCode, @NonNull ImageView setPic,
            @NonNull TextView stepNumber, @NonNull TextView stepTitle) {
        this.rootView = rootView;
        this.picTips = picTips;
        this.picTipsBox = picTipsBox;
        this.saveBox = saveBox;
        this.saveCode = saveCode;
        this.setPic = setPic;
        this.stepNumber = stepNumber;
        this.stepTitle = stepTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no LayoutParams from a container.
     */
    @NonNull
    public static ItemTaskStepPicShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskStepPicShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from returning parent, so bind searches the layout's own root.
        // The explicit addView below attaches it when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_task_step_pic_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskStepPicShowBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it on the failing ID. For example,
        // if picTips is found but picTipsBox is missing, the message names picTipsBox and the five
        // later IDs are skipped.
        missingId: {
            id = R.id.picTips;
            TextView picTips = ViewBindings.findChildViewById(rootView, id);
            if (picTips == null) {
                break missingId;
            }

            id = R.id.picTipsBox;
            LinearLayout picTipsBox = ViewBindings.findChildViewById(rootView, id);
            if (picTipsBox == null) {
                break missingId;
            }

            id = R.id.saveBox;
            LinearLayout saveBox = ViewBindings.findChildViewById(rootView, id);
            if (saveBox == null) {
                break missingId;
            }

            id = R.id.saveCode;
            LinearLayout saveCode = ViewBindings.findChildViewById(rootView, id);
            if (saveCode == null) {
                break missingId;
            }

            id = R.id.setPic;
            // The lookup result is cast to ImageView on assignment, so a non-ImageView under ID
            // setPic throws ClassCastException rather than returning null.
            ImageView setPic = ViewBindings.findChildViewById(rootView, id);
            if (setPic == null) {
                break missingId;
            }

            id = R.id.stepNumber;
            TextView stepNumber = ViewBindings.findChildViewById(rootView, id);
            if (stepNumber == null) {
                break missingId;
            }

            id = R.id.stepTitle;
            TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
            if (stepTitle == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the root must be a LinearLayout, or
            // the cast throws.
            return new ItemTaskStepPicShowBinding((LinearLayout) rootView, picTips, picTipsBox,
                    saveBox, saveCode, setPic, stepNumber, stepTitle);
        }
        // Resolves the failing numeric ID to its resource name, so the message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
