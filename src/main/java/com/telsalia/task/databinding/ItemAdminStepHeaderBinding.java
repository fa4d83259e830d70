/*
 * Binds the task header layout item_admin_step_header, under a FrameLayout root, to twenty typed
 * views: thirteen CustomTextView fields, five LinearLayout containers and two RoundedImageView
 * images. Callers build an instance through either inflate method, which inflates and then
 * delegates to bind, or pass an existing view to bind. bind looks up every ID in a fixed order and
 * throws on the first one it cannot find. A returned instance therefore always has all twenty
 * fields filled. Callers read the public final fields directly, and nothing reassigns them
 * afterwards.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ItemAdminStepHeaderBinding implements ViewBinding {
    /**
     * bind casts the passed view to FrameLayout, so this layout must keep a FrameLayout at its
     * root or binding fails with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Binded view: {@code R.id.auditLimit}
     */
    @NonNull
    public final CustomTextView auditLimit;

    /**
     * Binded view: {@code R.id.deposit}
     */
    @NonNull
    public final CustomTextView deposit;

    /**
     * Binded view: {@code R.id.depositBox}
     */
    @NonNull
    public final LinearLayout depositBox;

    /**
     * Binded view: {@code R.id.headerBox}
     */
    @NonNull
    public final LinearLayout headerBox;

    /**
     * Binded view: {@code R.id.numBox}
     */
    @NonNull
    public final LinearLayout numBox;

    /**
     * Binded view: {@code R.id.shareBox}
     */
    @NonNull
    public final LinearLayout shareBox;

    /**
     * Binded view: {@code R.id.submitLimit}
     */
    @NonNull
    public final CustomTextView submitLimit;

    /**
     * Binded view: {@code R.id.taskID}
     */
    @NonNull
    public final CustomTextView taskID;

    /**
     * Binded view: {@code R.id.taskNum}
     */
    @NonNull
    public final CustomTextView taskNum;

    /**
     * Binded view: {@code R.id.taskPass}
     */
    @NonNull
    public final CustomTextView taskPass;

    /**
     * Binded view: {@code R.id.taskPlatform}
     */
    @NonNull
    public final CustomTextView taskPlatform;

    /**
     * Binded view: {@code R.id.taskReward}
     */
    @NonNull
    public final CustomTextView taskReward;

    /**
     * Binded view: {@code R.id.taskTitle}
     */
    @NonNull
    public final CustomTextView taskTitle;

    /**
     * Binded view: {@code R.id.taskType}
     */
    @NonNull
    public final CustomTextView taskType;

    /**
     * Binded view: {@code R.id.timeUnit}
     */
    @NonNull
    public final CustomTextView timeUnit;

    /**
     * Binded view: {@code R.id.userAvatar}
     */
    @NonNull
    public final RoundedImageView userAvatar;

    /**
     * Binded view: {@code R.id.userID}
     */
    @NonNull
    public final CustomTextView userID;

    /**
     * Binded view: {@code R.id.userInfoBox}
     */
    @NonNull
    public final LinearLayout userInfoBox;

    /**
     * Binded view: {@code R.id.username}
     */
    @NonNull
    public final CustomTextView username;

    /**
     * Binded view: {@code R.id.vipFlag}
     */
    @NonNull
    public final RoundedImageView vipFlag;

    /**
     * Reached only from bind, after all twenty lookups succeed. Parameters follow the IDs in ASCII
     * order, so userID comes before userInfoBox and before username. Thirteen of them share the
     * CustomTextView type, so swapping two such arguments in the call in bind still compiles but
     * wires the wrong views. The call must keep this exact order.
     */
    private ItemAdminStepHeaderBinding(
            @NonNull FrameLayout rootView,
            @NonNull CustomTextView auditLimit,
            @NonNull CustomTextView deposit,
            @NonNull LinearLayout depositBox,
            @NonNull LinearLayout headerBox,
            @NonNull LinearLayout numBox,
            @NonNull LinearLayout shareBox,
            @NonNull CustomTextView submitLimit,
            @NonNull CustomTextView taskID,
            @NonNull CustomTextView taskNum,
            @NonNull CustomTextView taskPass,
            @NonNull CustomTextView taskPlatform,
            @NonNull CustomTextView taskReward,
            @NonNull CustomTextView taskTitle,
            @NonNull CustomTextView taskType,
            @NonNull CustomTextView timeUnit,
            @NonNull RoundedImageView userAvatar,
            @NonNull CustomTextView userID,
            @NonNull LinearLayout userInfoBox,
            @NonNull CustomTextView username,
            @NonNull RoundedImageView vipFlag) {
        this.rootView = rootView;
        this.auditLimit = auditLimit;
        this.deposit = deposit;
        this.depositBox = depositBox;
        this.headerBox = headerBox;
        this.numBox = numBox;
        this.shareBox = shareBox;
        this.submitLimit = submitLimit;
        this.taskID = taskID;
        this.taskNum = taskNum;
        this.taskPass = taskPass;
        this.taskPlatform = taskPlatform;
        this.taskReward = taskReward;
        this.taskTitle = taskTitle;
        this.taskType = taskType;
        this.timeUnit = timeUnit;
        this.userAvatar = userAvatar;
        this.userID = userID;
        this.userInfoBox = userInfoBox;
        this.username = username;
        this.vipFlag = vipFlag;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdminStepHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the inflated root gets no layout params from a container until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdminStepHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that the returned view is the header's own root, which
        // bind needs for its cast. A non-null parent still supplies layout params. addView then
        // does the attaching when asked, and this requires a non-null parent.
        View root = inflater.inflate(R.layout.item_admin_step_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdminStepHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out to the throw after this block, with id holding the ID that
        // failed. The order of checks decides which ID is reported. For example, if taskTitle and
        // vipFlag are both absent, only taskTitle appears in the message.
        missingId:
        {
            id = R.id.auditLimit;
            // findChildViewById is generic, so the cast to the declared local type happens here. A
            // view under this ID of an unrelated class raises ClassCastException rather than the
            // missing-view error.
            CustomTextView auditLimit = ViewBindings.findChildViewById(rootView, id);
            if (auditLimit == null) {
                break missingId;
            }

            id = R.id.deposit;
            CustomTextView deposit = ViewBindings.findChildViewById(rootView, id);
            if (deposit == null) {
                break missingId;
            }

            id = R.id.depositBox;
            // The depositBox, headerBox, numBox, shareBox and userInfoBox lookups require
            // LinearLayout or a subclass at their IDs. Changing one to another container in the
            // layout needs the local, field and constructor types changed together.
            LinearLayout depositBox = ViewBindings.findChildViewById(rootView, id);
            if (depositBox == null) {
                break missingId;
            }

            id = R.id.headerBox;
            LinearLayout headerBox = ViewBindings.findChildViewById(rootView, id);
            if (headerBox == null) {
                break missingId;
            }

            id = R.id.numBox;
            LinearLayout numBox = ViewBindings.findChildViewById(rootView, id);
            if (numBox == null) {
                break missingId;
            }

            id = R.id.shareBox;
            LinearLayout shareBox = ViewBindings.findChildViewById(rootView, id);
            if (shareBox == null) {
                break missingId;
            }

            id = R.id.submitLimit;
            CustomTextView submitLimit = ViewBindings.findChildViewById(rootView, id);
            if (submitLimit == null) {
                break missingId;
            }

            id = R.id.taskID;
            CustomTextView taskID = ViewBindings.findChildViewById(rootView, id);
            if (taskID == null) {
                break missingId;
            }

            id = R.id.taskNum;
            CustomTextView taskNum = ViewBindings.findChildViewById(rootView, id);
            if (taskNum == null) {
                break missingId;
            }

            id = R.id.taskPass;
            CustomTextView taskPass = ViewBindings.findChildViewById(rootView, id);
            if (taskPass == null) {
                break missingId;
            }

            id = R.id.taskPlatform;
            CustomTextView taskPlatform = ViewBindings.findChildViewById(rootView, id);
            if (taskPlatform == null) {
                break missingId;
            }

            id = R.id.taskReward;
            CustomTextView taskReward = ViewBindings.findChildViewById(rootView, id);
            if (taskReward == null) {
                break missingId;
            }

            id = R.id.taskTitle;
            CustomTextView taskTitle = ViewBindings.findChildViewById(rootView, id);
            if (taskTitle == null) {
                break missingId;
            }

            id = R.id.taskType;
            CustomTextView taskType = ViewBindings.findChildViewById(rootView, id);
            if (taskType == null) {
                break missingId;
            }

            id = R.id.timeUnit;
            CustomTextView timeUnit = ViewBindings.findChildViewById(rootView, id);
            if (timeUnit == null) {
                break missingId;
            }

            id = R.id.userAvatar;
            // userAvatar and vipFlag must be RoundedImageView instances. A plain ImageView under
            // either ID fails the cast at this assignment.
            RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.userID;
            CustomTextView userID = ViewBindings.findChildViewById(rootView, id);
            if (userID == null) {
                break missingId;
            }

            id = R.id.userInfoBox;
            LinearLayout userInfoBox = ViewBindings.findChildViewById(rootView, id);
            if (userInfoBox == null) {
                break missingId;
            }

            id = R.id.username;
            CustomTextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            id = R.id.vipFlag;
            RoundedImageView vipFlag = ViewBindings.findChildViewById(rootView, id);
            if (vipFlag == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a wrong root type fails with
            // ClassCastException even when every child is present.
            return new ItemAdminStepHeaderBinding((FrameLayout) rootView, auditLimit, deposit, depositBox, headerBox, numBox, shareBox, submitLimit, taskID, taskNum, taskPass, taskPlatform, taskReward, taskTitle, taskType, timeUnit, userAvatar, userID, userInfoBox, username, vipFlag);
        }
        // The numeric ID is turned into its "package:id/name" resource name so the exception says
        // which view was missing. A layout lacking a required ID fails at bind time, not at first
        // use of the field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
