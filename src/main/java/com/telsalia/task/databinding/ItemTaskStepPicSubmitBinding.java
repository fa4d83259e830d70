/*
 * Binds the item_task_step_pic_submit layout, whose root is a LinearLayout, to ten views. These
 * are the ImageView btnCancel, the IconFontView icon, the RoundedImageViews showCollectPic and
 * showPic, the LinearLayouts btnCollect, picTipsBox and showSave, and the TextViews picTips,
 * stepNumber and stepTitle. inflate produces the tree and hands its root to bind. bind finds each
 * view by ID in a fixed order and either builds the binding or throws on the first gap. Because
 * lookups stay inside the given root, IDs shared with other layouts, such as stepNumber and
 * picTips, resolve only within this tree.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.task.R;

/**
 * The private constructor means bind is the only way to create an instance, and it runs only when
 * every view was found.
 */
public final class ItemTaskStepPicSubmitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnCancel;

    @NonNull
    public final LinearLayout btnCollect;

    /**
     * icon uses the project's IconFontView type, so the layout must declare that class, or a
     * subclass, under this ID.
     */
    @NonNull
    public final IconFontView icon;

    @NonNull
    public final TextView picTips;

    @NonNull
    public final LinearLayout picTipsBox;

    /**
     * showCollectPic and showPic are both RoundedImageView. Their order here matches the
     * constructor parameters, which must stay aligned with the argument list in bind.
     */
    @NonNull
    public final RoundedImageView showCollectPic;

    @NonNull
    public final RoundedImageView showPic;

    @NonNull
    public final LinearLayout showSave;

    @NonNull
    public final TextView stepNumber;

    @NonNull
    public final TextView stepTitle;

    /**
     * No validation is done here, because bind passes only non-null views of the declared types.
     */
    private ItemTaskStepPicSubmitBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnCancel, @NonNull LinearLayout btnCollect,
            @NonNull IconFontView icon, @NonNull TextView picTips,
            @NonNull LinearLayout picTipsBox, @NonNull RoundedImageView showCollectPic,
            @NonNull RoundedImageView showPic, @NonNull LinearLayout showSave,
            @NonNull TextView stepNumber, @NonNull TextView stepTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnCollect = btnCollect;
        this.icon = icon;
        this.picTips = picTips;
        this.picTipsBox = picTipsBox;
        this.showCollectPic = showCollectPic;
        this.showPic = showPic;
        this.showSave = showSave;
        this.stepNumber = stepNumber;
        this.stepTitle = stepTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root receives no container LayoutParams.
     */
    @NonNull
    public static ItemTaskStepPicSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static ItemTaskStepPicSubmitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed, so inflate returns this layout's root rather than parent, and
        // bind searches the right tree. Attaching happens through the explicit addView.
        View root = inflater.inflate(R.layout.item_task_step_pic_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskStepPicSubmitBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID in id before its lookup. For example, if btnCancel is found but
        // btnCollect is missing, the message names btnCollect and the other eight IDs are not
        // searched.
        missingId: {
            id = R.id.btnCancel;
            ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnCollect;
            LinearLayout btnCollect = ViewBindings.findChildViewById(rootView, id);
            if (btnCollect == null) {
                break missingId;
            }

            id = R.id.icon;
            // Assigning to an IconFontView variable casts the lookup result, so a view of another
            // class under ID icon throws ClassCastException.
            IconFontView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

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

            id = R.id.showCollectPic;
            RoundedImageView showCollectPic = ViewBindings.findChildViewById(rootView, id);
            if (showCollectPic == null) {
                break missingId;
            }

            id = R.id.showPic;
            RoundedImageView showPic = ViewBindings.findChildViewById(rootView, id);
            if (showPic == null) {
                break missingId;
            }

            id = R.id.showSave;
            LinearLayout showSave = ViewBindings.findChildViewById(rootView, id);
            if (showSave == null) {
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

            // Reached only when all ten lookups succeed. The root must be a LinearLayout, or this
            // cast throws.
            return new ItemTaskStepPicSubmitBinding((LinearLayout) rootView, btnCancel, btnCollect,
                    icon, picTips, picTipsBox, showCollectPic, showPic, showSave, stepNumber,
                    stepTitle);
        }
        // Turns the ID of the first missing view into its resource name, so the exception says
        // which one is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
