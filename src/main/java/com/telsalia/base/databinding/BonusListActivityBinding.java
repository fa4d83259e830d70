/*
 * Binds the bonus_list_activity layout, whose FrameLayout root holds back and bar images, a
 * ListView, a SwipeRefreshView and a title, into one holder. The inflate overloads produce the
 * tree and pass it to bind. bind checks the five children in order, throwing on the first one it
 * cannot find, and stores the root twice, as rootView and as main.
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

public final class BonusListActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView bar;

    @NonNull
    public final ListView list;

    /**
     * Same object as rootView; bind fills it by casting the root, so it never appears in the
     * missing-view error.
     */
    @NonNull
    public final FrameLayout main;

    @NonNull
    public final SwipeRefreshView refresh;

    @NonNull
    public final CustomTextView title;

    private BonusListActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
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
    public static BonusListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BonusListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the tree comes back unattached; the later addView does the
        // attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.bonus_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BonusListActivityBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks here with id set to that view's id; views after it in the order
        // are not searched for, so if both bar and title are missing only bar is reported.
        missingId: {
            id = R.id.back;
            // Searches the root's descendants for the id and gives null when none matches.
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

            // The root is cast, not looked up, so this step has no id and cannot break; a root
            // that is not a FrameLayout throws ClassCastException.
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

            // Only reached once all five child lookups are non-null.
            return new BonusListActivityBinding((FrameLayout) rootView, back, bar, list, main,
                    refresh, title);
        }
        // Turns the failing id into its resource name, so a missing refresh view gives a message
        // ending in id/refresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
