/*
 * Binds the item_task_step_info layout, whose root is a LinearLayout, to four views: the EditText
 * collectInfo and the TextViews copyButton, stepNumber and stepTitle. inflate builds the tree and
 * hands its root to bind. bind looks up the views in order and either returns a filled binding or
 * throws on the first ID it cannot find.
 */
package com.telsalia.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.task.R;

public final class ItemTaskStepInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only editable view in this binding. The view under ID collectInfo must be an EditText or
     * a subclass of it.
     */
    @NonNull
    public final EditText collectInfo;

    @NonNull
    public final TextView copyButton;

    @NonNull
    public final TextView stepNumber;

    @NonNull
    public final TextView stepTitle;

    /**
     * Only bind calls this, after every lookup succeeded, so all arguments are non-null.
     */
    private ItemTaskStepInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText collectInfo,
            @NonNull TextView copyButton, @NonNull TextView stepNumber,
            @NonNull TextView stepTitle) {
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
    public static ItemTaskStepInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since addView is called on it.
     */
    @NonNull
    public static ItemTaskStepInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here and the root is added manually, so bind always receives the
        // layout's own LinearLayout root and never parent.
        View root = inflater.inflate(R.layout.item_task_step_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskStepInfoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order collectInfo, copyButton, stepNumber, stepTitle. If copyButton
        // is absent, the exception names copyButton and the last two are never searched.
        missingId: {
            id = R.id.collectInfo;
            EditText collectInfo = ViewBindings.findChildViewById(rootView, id);
            if (collectInfo == null) {
                break missingId;
            }

            id = R.id.copyButton;
            TextView copyButton = ViewBindings.findChildViewById(rootView, id);
            if (copyButton == null) {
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

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new ItemTaskStepInfoBinding((LinearLayout) rootView, collectInfo, copyButton,
                    stepNumber, stepTitle);
        }
        // Converts the failing ID, still held in id, to its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
