/*
 * Binds the bonus_logs_activity layout into a holder for its FrameLayout root and five children:
 * back and bar images, a ListView, a SwipeRefreshView and a title. The inflate overloads create
 * the tree and hand it to bind. bind searches for the children in order and throws on the first
 * one it cannot find; main is the root itself rather than a child.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.SwipeRefreshView;

public final class BonusLogsActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView bar;

    @NonNull
    public final ListView list;

    /**
     * Same object as rootView; bind casts the root into it instead of searching, so it is never
     * reported missing.
     */
    @NonNull
    public final FrameLayout main;

    @NonNull
    public final SwipeRefreshView refresh;

    @NonNull
    public final CustomTextView title;

    private BonusLogsActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
            @NonNull ImageView bar, @NonNull ListView list, @NonNull FrameLayout main,
            @NonNull SwipeRefreshView refresh, @NonNull CustomTextView title) {
        this.rootView = rootView;
        this.back = back;
        this.bar = bar;
        this.list = list;
        this.main = main;
        this.refresh = refresh;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BonusLogsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BonusLogsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; when attachToParent is true the root is added to parent by
        // hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bonus_logs_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BonusLogsActivityBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // On the first null lookup control leaves this block with id still set to that view's id;
        // if list is missing, refresh and title are not searched for.
        missingId: {
            id = R.id.back;
            // Searches the descendants of the root and returns null when no view has this id.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bar;
            ImageView bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.list;
            ListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // Cast rather than searched, so no id is set and this step cannot break; a root that
            // is not a FrameLayout throws ClassCastException.
            FrameLayout main = (FrameLayout) rootView;

            id = R.id.refresh;
            SwipeRefreshView refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.title;
            CustomTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after back, bar, list, refresh and title were all found.
            return new BonusLogsActivityBinding((FrameLayout) rootView, back, bar, list, main,
                    refresh, title);
        }
        // Names the failing id through its resource name, so a missing title gives a message
        // ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
