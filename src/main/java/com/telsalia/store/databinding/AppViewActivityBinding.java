/*
 * Holds typed references to the views of the app_view_activity layout, whose root must be a
 * LinearLayout. inflate creates the layout and passes it to bind, which checks the required
 * children one by one. It returns the binding only if all are found, and otherwise throws with the
 * name of the first missing id. The root is exposed both through getRoot() and as the main field.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.store.R;

public final class AppViewActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView appRecycle;

    @NonNull
    public final ImageView back;

    @NonNull
    public final CustomTextView btnDown;

    /**
     * main is not looked up by id. bind casts the root and stores it here, so main and getRoot()
     * are the same view.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ImageView search;

    @NonNull
    public final ImageView share;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final CustomTextView title;

    /**
     * Private, so only bind creates instances, and by then every argument has been checked for
     * null.
     */
    private AppViewActivityBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView appRecycle, @NonNull ImageView back,
            @NonNull CustomTextView btnDown, @NonNull LinearLayout main,
            @NonNull ProgressBar progress, @NonNull ImageView search, @NonNull ImageView share,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CustomTextView title) {
        this.rootView = rootView;
        this.appRecycle = appRecycle;
        this.back = back;
        this.btnDown = btnDown;
        this.main = main;
        this.progress = progress;
        this.search = search;
        this.share = share;
        this.swipeRefresh = swipeRefresh;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppViewActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view. Attachment happens only below, when attachToParent is
        // true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.app_view_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the resource when a required child is absent, and
     * ClassCastException if the root is not a LinearLayout.
     */
    @NonNull
    public static AppViewActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any break leaves the block with id still set to the view that was not found, which the
        // message below reports.
        missingId: {
            id = R.id.appRecycle;
            RecyclerView appRecycle = ViewBindings.findChildViewById(rootView, id);
            if (appRecycle == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btnDown;
            CustomTextView btnDown = ViewBindings.findChildViewById(rootView, id);
            if (btnDown == null) {
                break missingId;
            }

            // This step does no lookup and cannot break. Its cast runs before the progress,
            // search, share, swipeRefresh and title checks, so a wrong root type fails first.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.search;
            ImageView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            // The refresh layout is a child of the root LinearLayout, so it is searched for like
            // the other views.
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.title;
            CustomTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all eight child lookups succeed. The root is cast again for the
            // root field, so it matches main.
            return new AppViewActivityBinding((LinearLayout) rootView, appRecycle, back, btnDown,
                    main, progress, search, share, swipeRefresh, title);
        }
        // getResourceName gives the full name of the saved id, so the exception says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
