/*
 * Binds the item_task_step_url layout, whose root is a LinearLayout, to four TextViews: openUrl,
 * setUrl, stepNumber and stepTitle. inflate builds the tree and passes its root to bind. bind
 * finds each view in order and returns the binding only if all four exist; otherwise it throws
 * with the first missing ID.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.task.R;

public final class ItemTaskStepUrlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * openUrl and setUrl are declared as plain TextView, so any TextView subclass under these IDs
     * passes the cast in bind.
     */
    @NonNull
    public final TextView openUrl;

    @NonNull
    public final TextView setUrl;

    @NonNull
    public final TextView stepNumber;

    @NonNull
    public final TextView stepTitle;

    /**
     * Receives only non-null views, because bind checks each one before calling this.
     */
    private ItemTaskStepUrlBinding(@NonNull LinearLayout rootView, @NonNull TextView openUrl,
            @NonNull TextView setUrl, @NonNull TextView stepNumber,
            @NonNull TextView stepTitle) {
        this.rootView = rootView;
        this.openUrl = openUrl;
        this.setUrl = setUrl;
        this.stepNumber = stepNumber;
        this.stepTitle = stepTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskStepUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is invoked on it.
     */
    @NonNull
    public static ItemTaskStepUrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed, so bind gets this layout's root rather than parent.
        View root = inflater.inflate(R.layout.item_task_step_url, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskStepUrlBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the order openUrl, setUrl, stepNumber, stepTitle. If openUrl is missing,
        // the break happens at once and the exception names openUrl without any other ID being
        // searched.
        missingId: {
            id = R.id.openUrl;
            TextView openUrl = ViewBindings.findChildViewById(rootView, id);
            if (openUrl == null) {
                break missingId;
            }

            id = R.id.setUrl;
            TextView setUrl = ViewBindings.findChildViewById(rootView, id);
            if (setUrl == null) {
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

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemTaskStepUrlBinding((LinearLayout) rootView, openUrl, setUrl, stepNumber,
                    stepTitle);
        }
        // Resolves the ID left in id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
