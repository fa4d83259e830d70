/*
 * Binds the views of the item_task_step_header layout to 25 typed, non-null public fields, so
 * callers can reach them without their own findViewById calls. The root of that layout is a
 * FrameLayout. Callers get an instance from inflate, which builds the view tree and passes its
 * root to bind, or they call bind directly on a tree inflated elsewhere. bind looks up each child
 * by ID in a fixed order and builds the object only if every lookup succeeds; otherwise it throws
 * and names the first missing ID. An instance holds only these final references, so each binding
 * belongs to exactly one inflated tree.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

/**
 * The constructor is private, so instances come only from bind, and every public field points into
 * the same tree that getRoot returns.
 */
public final class ItemTaskStepHeaderBinding implements ViewBinding {
    /**
     * Top of the inflated tree. It is kept private and exposed only through getRoot, as the
     * ViewBinding interface requires.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * auditBox and the seven other LinearLayout fields are containers found by ID under the root.
     * Like every field here, each is final and set once in the constructor.
     */
    @NonNull
    public final LinearLayout auditBox;

    @NonNull
    public final TextView auditLimit;

    /**
     * auditPicture, userAvatar and vipFlag are typed as RoundedImageView. The views under these
     * IDs must be that class or a subclass, or bind fails while casting.
     */
    @NonNull
    public final RoundedImageView auditPicture;

    @NonNull
    public final TextView auditReason;

    /**
     * deposit is the project's CustomTextView rather than a plain TextView. A layout that declares
     * a different class under this ID makes bind throw ClassCastException.
     */
    @NonNull
    public final CustomTextView deposit;

    @NonNull
    public final LinearLayout depositBox;

    @NonNull
    public final LinearLayout headerBox;

    @NonNull
    public final LinearLayout numBox;

    @NonNull
    public final LinearLayout shareBox;

    @NonNull
    public final TextView submitLimit;

    @NonNull
    public final TextView taskID;

    @NonNull
    public final LinearLayout taskIDBox;

    @NonNull
    public final LinearLayout taskLogs;

    @NonNull
    public final TextView taskNum;

    @NonNull
    public final TextView taskPass;

    @NonNull
    public final TextView taskPlatform;

    @NonNull
    public final TextView taskReward;

    @NonNull
    public final TextView taskTitle;

    @NonNull
    public final TextView taskType;

    @NonNull
    public final TextView timeUnit;

    @NonNull
    public final RoundedImageView userAvatar;

    @NonNull
    public final TextView userID;

    @NonNull
    public final LinearLayout userInfoBox;

    @NonNull
    public final TextView username;

    @NonNull
    public final RoundedImageView vipFlag;

    /**
     * Receives views that bind has already checked, so nothing is validated here; bind calls this
     * only after all 25 lookups returned non-null.
     */
    private ItemTaskStepHeaderBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout auditBox,
            @NonNull TextView auditLimit, @NonNull RoundedImageView auditPicture,
            @NonNull TextView auditReason, @NonNull CustomTextView deposit,
            @NonNull LinearLayout depositBox, @NonNull LinearLayout headerBox,
            @NonNull LinearLayout numBox, @NonNull LinearLayout shareBox,
            @NonNull TextView submitLimit, @NonNull TextView taskID,
            @NonNull LinearLayout taskIDBox, @NonNull LinearLayout taskLogs,
            @NonNull TextView taskNum, @NonNull TextView taskPass,
            @NonNull TextView taskPlatform, @NonNull TextView taskReward,
            @NonNull TextView taskTitle, @NonNull TextView taskType, @NonNull TextView timeUnit,
            @NonNull RoundedImageView userAvatar, @NonNull TextView userID,
            @NonNull LinearLayout userInfoBox, @NonNull TextView username,
            @NonNull RoundedImageView vipFlag) {
        this.rootView = rootView;
        this.auditBox = auditBox;
        this.auditLimit = auditLimit;
        this.auditPicture = auditPicture;
        this.auditReason = auditReason;
        this.deposit = deposit;
        this.depositBox = depositBox;
        this.headerBox = headerBox;
        this.numBox = numBox;
        this.shareBox = shareBox;
        this.submitLimit = submitLimit;
        this.taskID = taskID;
        this.taskIDBox = taskIDBox;
        this.taskLogs = taskLogs;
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

    /**
     * Returns the FrameLayout root. This is the view a caller adds to the screen, since the public
     * fields reference only its descendants.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root therefore gets no LayoutParams from a container, and a
     * caller that adds it later must supply them or accept the defaults.
     */
    @NonNull
    public static ItemTaskStepHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent, because parent.addView is called
     * on it directly.
     */
    @NonNull
    public static ItemTaskStepHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the inflater uses parent only to build the
        // root's LayoutParams. With true, the inflater would return parent, and bind would search
        // the wrong root; adding the view explicitly below avoids that.
        View root = inflater.inflate(R.layout.item_task_step_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskStepHeaderBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the ID
        // whose lookup failed, and the code after the block can name it.
        int id;
        // Each step sets id before its lookup and breaks out on null. For example, if auditBox is
        // found but auditLimit is not, id is left as R.id.auditLimit and the remaining 23 IDs are
        // never searched.
        missingId: {
            id = R.id.auditBox;
            // findChildViewById searches the tree under rootView. The result is cast to the
            // declared type on assignment, so a view of another class under this ID throws
            // ClassCastException rather than yielding null.
            LinearLayout auditBox = ViewBindings.findChildViewById(rootView, id);
            if (auditBox == null) {
                break missingId;
            }

            id = R.id.auditLimit;
            TextView auditLimit = ViewBindings.findChildViewById(rootView, id);
            if (auditLimit == null) {
                break missingId;
            }

            id = R.id.auditPicture;
            RoundedImageView auditPicture = ViewBindings.findChildViewById(rootView, id);
            if (auditPicture == null) {
                break missingId;
            }

            id = R.id.auditReason;
            TextView auditReason = ViewBindings.findChildViewById(rootView, id);
            if (auditReason == null) {
                break missingId;
            }

            id = R.id.deposit;
            CustomTextView deposit = ViewBindings.findChildViewById(rootView, id);
            if (deposit == null) {
                break missingId;
            }

            id = R.id.depositBox;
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
            TextView submitLimit = ViewBindings.findChildViewById(rootView, id);
            if (submitLimit == null) {
                break missingId;
            }

            id = R.id.taskID;
            TextView taskID = ViewBindings.findChildViewById(rootView, id);
            if (taskID == null) {
                break missingId;
            }

            id = R.id.taskIDBox;
            LinearLayout taskIDBox = ViewBindings.findChildViewById(rootView, id);
            if (taskIDBox == null) {
                break missingId;
            }

            id = R.id.taskLogs;
            LinearLayout taskLogs = ViewBindings.findChildViewById(rootView, id);
            if (taskLogs == null) {
                break missingId;
            }

            id = R.id.taskNum;
            TextView taskNum = ViewBindings.findChildViewById(rootView, id);
            if (taskNum == null) {
                break missingId;
            }

            id = R.id.taskPass;
            TextView taskPass = ViewBindings.findChildViewById(rootView, id);
            if (taskPass == null) {
                break missingId;
            }

            id = R.id.taskPlatform;
            TextView taskPlatform = ViewBindings.findChildViewById(rootView, id);
            if (taskPlatform == null) {
                break missingId;
            }

            id = R.id.taskReward;
            TextView taskReward = ViewBindings.findChildViewById(rootView, id);
            if (taskReward == null) {
                break missingId;
            }

            id = R.id.taskTitle;
            TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
            if (taskTitle == null) {
                break missingId;
            }

            id = R.id.taskType;
            TextView taskType = ViewBindings.findChildViewById(rootView, id);
            if (taskType == null) {
                break missingId;
            }

            id = R.id.timeUnit;
            TextView timeUnit = ViewBindings.findChildViewById(rootView, id);
            if (timeUnit == null) {
                break missingId;
            }

            id = R.id.userAvatar;
            RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.userID;
            TextView userID = ViewBindings.findChildViewById(rootView, id);
            if (userID == null) {
                break missingId;
            }

            id = R.id.userInfoBox;
            LinearLayout userInfoBox = ViewBindings.findChildViewById(rootView, id);
            if (userInfoBox == null) {
                break missingId;
            }

            id = R.id.username;
            TextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            id = R.id.vipFlag;
            RoundedImageView vipFlag = ViewBindings.findChildViewById(rootView, id);
            if (vipFlag == null) {
                break missingId;
            }

            // Reached only when all 25 views were found. Casting rootView to FrameLayout throws
            // ClassCastException if bind is given a tree with a different root type.
            return new ItemTaskStepHeaderBinding((FrameLayout) rootView, auditBox, auditLimit,
                    auditPicture, auditReason, deposit, depositBox, headerBox, numBox, shareBox,
                    submitLimit, taskID, taskIDBox, taskLogs, taskNum, taskPass, taskPlatform,
                    taskReward, taskTitle, taskType, timeUnit, userAvatar, userID, userInfoBox,
                    username, vipFlag);
        }
        // getResourceName turns the numeric ID into its full resource name for the message; a
        // missing taskTitle, for example, gives a name ending in id/taskTitle.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so a caller never receives a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
