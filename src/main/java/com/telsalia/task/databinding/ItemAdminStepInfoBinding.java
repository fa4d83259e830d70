/*
 * Binds the step-info layout item_admin_step_info to a LinearLayout root, one EditText and three
 * CustomTextView fields. The inflate overloads inflate the layout and then delegate to bind. bind
 * resolves each child by ID and throws on the first one missing, so a constructed instance never
 * holds a null reference. The references are final and stay fixed for the life of the object.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.task.R;

public final class ItemAdminStepInfoBinding implements ViewBinding {
    /**
     * bind casts the root view to LinearLayout, so the layout's top element must be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Binded view: {@code R.id.collectInfo}
     */
    @NonNull
    public final EditText collectInfo;

    /**
     * Binded view: {@code R.id.copyButton}
     */
    @NonNull
    public final CustomTextView copyButton;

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
     * Private; bind is the only caller, and it passes views in this parameter order. Three
     * parameters share the CustomTextView type, so reordering them in the call would compile but
     * cross the fields.
     */
    private ItemAdminStepInfoBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText collectInfo,
            @NonNull CustomTextView copyButton,
            @NonNull CustomTextView stepNumber,
            @NonNull CustomTextView stepTitle) {
        this.rootView = rootView;
        this.collectInfo = collectInfo;
        this.copyButton = copyButton;
        this.stepNumber = stepNumber;
        this.stepTitle = stepTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdminStepInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdminStepInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returns the layout root itself rather than the parent, because attachToRoot is false. If
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_admin_step_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdminStepInfoBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a null lookup jumps past the return to the throw, with id naming the
        // first ID that failed in the order below.
        missingId:
        {
            id = R.id.collectInfo;
            // The cast to EditText happens on this assignment, so the view under collectInfo must
            // be an EditText or a subclass, or a ClassCastException occurs instead of the
            // missing-view error.
            EditText collectInfo = ViewBindings.findChildViewById(rootView, id);
            if (collectInfo == null) {
                break missingId;
            }

            id = R.id.copyButton;
            CustomTextView copyButton = ViewBindings.findChildViewById(rootView, id);
            if (copyButton == null) {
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

            return new ItemAdminStepInfoBinding((LinearLayout) rootView, collectInfo, copyButton, stepNumber, stepTitle);
        }
        // Formats the failing ID as its resource name, for example "package:id/copyButton", so the
        // error is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
