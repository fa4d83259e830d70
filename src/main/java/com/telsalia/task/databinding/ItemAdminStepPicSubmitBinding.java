/*
 * Binds the picture-submission step layout item_admin_step_pic_submit to ten typed child views
 * under a LinearLayout root. The children are an ImageView, a RelativeLayout, an IconBoldView, two
 * RoundedImageView images, two LinearLayout containers and three CustomTextView fields. Both
 * inflate overloads end in bind. bind resolves the children one by one and either returns a fully
 * populated binding or throws a NullPointerException naming the first absent ID. The binding holds
 * only these final view references, so it carries no state beyond the view tree it was built from.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconBoldView;
import com.telsalia.task.R;

public final class ItemAdminStepPicSubmitBinding implements ViewBinding {
    /**
     * bind casts the supplied root to LinearLayout, so the layout's outermost element must be a
     * LinearLayout or a subclass.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Binded view: {@code R.id.btnCancel}
     */
    @NonNull
    public final ImageView btnCancel;

    /**
     * Binded view: {@code R.id.btnCollect}
     */
    @NonNull
    public final RelativeLayout btnCollect;

    /**
     * Binded view: {@code R.id.icon}
     */
    @NonNull
    public final IconBoldView icon;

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
     * Binded view: {@code R.id.showCollectPic}
     */
    @NonNull
    public final RoundedImageView showCollectPic;

    /**
     * Binded view: {@code R.id.showPic}
     */
    @NonNull
    public final RoundedImageView showPic;

    /**
     * Binded view: {@code R.id.showSave}
     */
    @NonNull
    public final LinearLayout showSave;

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
     * Only bind calls this, after every lookup has succeeded. showCollectPic and showPic share a
     * type, as do picTipsBox and showSave, and the three text views do too. Keeping the argument
     * order in bind identical to this parameter list is what keeps each field on its own view.
     */
    private ItemAdminStepPicSubmitBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView btnCancel,
            @NonNull RelativeLayout btnCollect,
            @NonNull IconBoldView icon,
            @NonNull CustomTextView picTips,
            @NonNull LinearLayout picTipsBox,
            @NonNull RoundedImageView showCollectPic,
            @NonNull RoundedImageView showPic,
            @NonNull LinearLayout showSave,
            @NonNull CustomTextView stepNumber,
            @NonNull CustomTextView stepTitle) {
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

    @NonNull
    public static ItemAdminStepPicSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller decides where the returned
        // root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdminStepPicSubmitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the returned view is this layout's root and can be cast in
        // bind. The parent, when present, still provides layout params. addView attaches
        // separately, and does so only when attachToParent is true and parent is non-null.
        View root = inflater.inflate(R.layout.item_admin_step_pic_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdminStepPicSubmitBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks to the throw after the block, leaving id set to the lookup that
        // failed. The first missing ID in the order below is the one reported. For example, with
        // both icon and showPic absent, the message names icon.
        missingId:
        {
            id = R.id.btnCancel;
            ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnCollect;
            // btnCollect must be a RelativeLayout or a subclass. A different view class under this
            // ID throws ClassCastException on this assignment, not the missing-view error.
            RelativeLayout btnCollect = ViewBindings.findChildViewById(rootView, id);
            if (btnCollect == null) {
                break missingId;
            }

            id = R.id.icon;
            // The view under R.id.icon must be an IconBoldView, the project's own view class, for
            // this cast to succeed.
            IconBoldView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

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

            id = R.id.showCollectPic;
            // showCollectPic and showPic require RoundedImageView. A plain ImageView under either
            // ID fails the cast here, while btnCancel accepts any ImageView.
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
            CustomTextView stepNumber = ViewBindings.findChildViewById(rootView, id);
            if (stepNumber == null) {
                break missingId;
            }

            id = R.id.stepTitle;
            CustomTextView stepTitle = ViewBindings.findChildViewById(rootView, id);
            if (stepTitle == null) {
                break missingId;
            }

            // Reached only after all ten views resolved. The root cast is done last, so a root of
            // the wrong type surfaces only here.
            return new ItemAdminStepPicSubmitBinding((LinearLayout) rootView, btnCancel, btnCollect, icon, picTips, picTipsBox, showCollectPic, showPic, showSave, stepNumber, stepTitle);
        }
        // The message carries the resource name, such as "package:id/btnCancel", rather than the
        // raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
