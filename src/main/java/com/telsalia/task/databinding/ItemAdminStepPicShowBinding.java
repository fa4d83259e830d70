/*
 * Binds the picture-display step layout item_admin_step_pic_show to typed references under a
 * LinearLayout root. The seven children are one ImageView, three LinearLayout containers and three
 * CustomTextView fields. inflate builds the view tree and hands it to bind. bind checks each child
 * in turn, and constructs the binding only when all are present; otherwise it throws, naming the
 * first missing ID. The same picTips, picTipsBox, stepNumber and stepTitle IDs appear in other
 * step bindings, and each binding resolves them only within its own root.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ItemAdminStepPicShowBinding implements ViewBinding {
    /**
     * The root type is enforced by the cast in bind, and getRoot returns exactly this object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Binded view: {@code R.id.picTips}
     */
    @NonNull
    public final CustomTextView picTips;

    /**
     * Binded view: {@code R.id.picTipsBox}
     */
    @NonNull
    public final LinearLayout picTipsBox;

    /**
     * Binded view: {@code R.id.saveBox}
     */
    @NonNull
    public final LinearLayout saveBox;

    /**
     * Binded view: {@code R.id.saveCode}
     */
    @NonNull
    public final LinearLayout saveCode;

    /**
     * Binded view: {@code R.id.setPic}
     */
    @NonNull
    public final ImageView setPic;

    /**
     * Binded view: {@code R.id.stepNumber}
     */
    @NonNull
    public final CustomTextView stepNumber;

    /**
     * Binded view: {@code R.id.stepTitle}
     */
    @NonNull
    public final CustomTextView stepTitle;

    /**
     * Called only from bind, with arguments in this order. picTipsBox, saveBox and saveCode are
     * all LinearLayout, so swapping any two in the call would still compile but bind the wrong
     * containers.
     */
    private ItemAdminStepPicShowBinding(
            @NonNull LinearLayout rootView,
            @NonNull CustomTextView picTips,
            @NonNull LinearLayout picTipsBox,
            @NonNull LinearLayout saveBox,
            @NonNull LinearLayout saveCode,
            @NonNull ImageView setPic,
            @NonNull CustomTextView stepNumber,
            @NonNull CustomTextView stepTitle) {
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

    @NonNull
    public static ItemAdminStepPicShowBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated root receives no layout params from a parent here. A caller that later adds
        // it to a container relies on that container's defaults.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdminStepPicShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach, so it returns this layout's root. The separate addView
        // below attaches only when requested, and only with a non-null parent.
        View root = inflater.inflate(R.layout.item_admin_step_pic_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdminStepPicShowBinding bind(@NonNull View rootView) {
        int id;
        // A missing child breaks to the throw, and id records which lookup failed. Lookups follow
        // the order shown. If saveBox and setPic are both missing, the message names saveBox.
        missingId:
        {
            id = R.id.picTips;
            CustomTextView picTips = ViewBindings.findChildViewById(rootView, id);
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
            // setPic is typed as ImageView, so any ImageView subclass under this ID is accepted. A
            // view of another class fails the implicit cast on this line.
            ImageView setPic = ViewBindings.findChildViewById(rootView, id);
            if (setPic == null) {
                break missingId;
            }

            id = R.id.stepNumber;
            CustomTextView stepNumber = ViewBindings.findChildViewById(rootView, id);
            if (stepNumber == null) {
                break missingId;
            }

            id = R.id.stepTitle;
            CustomTextView stepTitle = ViewBindings.findChildViewById(rootView, id);
            if (stepTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views. The root cast happens
            // here, so a non-LinearLayout root fails even with all children present.
            return new ItemAdminStepPicShowBinding((LinearLayout) rootView, picTips, picTipsBox, saveBox, saveCode, setPic, stepNumber, stepTitle);
        }
        // Converts the numeric ID to its "package:id/name" resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
