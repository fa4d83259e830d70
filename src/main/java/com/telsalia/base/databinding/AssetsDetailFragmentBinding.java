/*
 * Binds the assets_detail_fragment layout, a LinearLayout root holding a ListView and a
 * SwipeRefreshView, into a holder with one field per view. The inflate overloads build the tree
 * and pass it to bind. bind fails with a named NullPointerException unless both children are
 * found.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.SwipeRefreshView;

public final class AssetsDetailFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView creditList;

    @NonNull
    public final SwipeRefreshView swipeRefresh;

    /**
     * Private; the only caller is bind, after both lookups have returned non-null views.
     */
    private AssetsDetailFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ListView creditList, @NonNull SwipeRefreshView swipeRefresh) {
        this.rootView = rootView;
        this.creditList = creditList;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is set, the root is added to
        // parent by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.assets_detail_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetsDetailFragmentBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // The first null lookup leaves this block with id naming that view; if creditList is
        // absent, swipeRefresh is never searched for.
        missingId: {
            id = R.id.creditList;
            ListView creditList = ViewBindings.findChildViewById(rootView, id);
            if (creditList == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshView swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a tree with another root type throws
            // ClassCastException even when both children exist.
            return new AssetsDetailFragmentBinding((LinearLayout) rootView, creditList,
                    swipeRefresh);
        }
        // Builds the message from the resource name of the id that failed, such as one ending in
        // id/swipeRefresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
