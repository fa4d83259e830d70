/*
 * Holds typed references to the views of the classify_activity layout: a back IconFontView, a
 * FrameLayout named fragmentMainBox, and the FrameLayout root. bind requires both children and
 * throws, naming the missing id, if either is absent.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.IconFontView;
import com.telsalia.store.R;

public final class ClassifyActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final IconFontView back;

    @NonNull
    public final FrameLayout fragmentMainBox;

    /**
     * The same object as the root, set by a cast in bind without any id lookup.
     */
    @NonNull
    public final FrameLayout main;

    private ClassifyActivityBinding(@NonNull FrameLayout rootView, @NonNull IconFontView back,
            @NonNull FrameLayout fragmentMainBox, @NonNull FrameLayout main) {
        this.rootView = rootView;
        this.back = back;
        this.fragmentMainBox = fragmentMainBox;
        this.main = main;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassifyActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view. When attachToParent is true, parent must be non-null
        // for addView.
        View root = inflater.inflate(R.layout.classify_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassifyActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Only back and fragmentMainBox are searched for. A break leaves id naming whichever of
        // the two was missing.
        missingId: {
            id = R.id.back;
            IconFontView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.fragmentMainBox;
            FrameLayout fragmentMainBox = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMainBox == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here, after both children
            // were found.
            FrameLayout main = (FrameLayout) rootView;

            return new ClassifyActivityBinding((FrameLayout) rootView, back, fragmentMainBox, main);
        }
        // Turns the saved id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
