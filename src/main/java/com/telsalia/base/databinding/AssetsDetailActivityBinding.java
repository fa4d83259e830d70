/*
 * Binds the views of the assets_detail_activity layout into one holder whose fields point straight
 * at the layout's children. Both inflate overloads end in bind, and bind can also be called on a
 * view tree that already exists. bind looks up each required child by id in a fixed order and
 * throws on the first one it cannot find, so a binding that is returned has every field set. The
 * main field and the root are the same FrameLayout object.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

/**
 * Every field is final and set once in the private constructor, so a binding keeps the same views
 * for its whole life.
 */
public final class AssetsDetailActivityBinding implements ViewBinding {
    /**
     * Root of the bound tree, handed out by getRoot; bind casts the incoming view to FrameLayout,
     * so any other root type fails there with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout auditExtract;

    @NonNull
    public final ImageView back;

    @NonNull
    public final FrameLayout extract;

    @NonNull
    public final LinearLayout failBox;

    @NonNull
    public final CustomTextView failTxt;

    /**
     * Holds the same object as rootView: bind fills it by casting the root rather than searching
     * for a child, so it is never the view reported as missing.
     */
    @NonNull
    public final FrameLayout main;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final LinearLayout passBox;

    @NonNull
    public final CustomTextView passTxt;

    @NonNull
    public final FrameLayout recharge;

    @NonNull
    public final FrameLayout share;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final CustomTextView title;

    /**
     * Private, so an instance can only come from bind, which has already checked every child
     * argument for null.
     */
    private AssetsDetailActivityBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout auditExtract, @NonNull ImageView back,
            @NonNull FrameLayout extract, @NonNull LinearLayout failBox,
            @NonNull CustomTextView failTxt, @NonNull FrameLayout main, @NonNull ViewPager pager,
            @NonNull LinearLayout passBox, @NonNull CustomTextView passTxt,
            @NonNull FrameLayout recharge, @NonNull FrameLayout share, @NonNull TabLayout tab,
            @NonNull CustomTextView title) {
        this.rootView = rootView;
        this.auditExtract = auditExtract;
        this.back = back;
        this.extract = extract;
        this.failBox = failBox;
        this.failTxt = failTxt;
        this.main = main;
        this.pager = pager;
        this.passBox = passBox;
        this.passTxt = passTxt;
        this.recharge = recharge;
        this.share = share;
        this.tab = tab;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that fit it, and
        // attaching is always done in the next step; parent therefore has to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.assets_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetsDetailActivityBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the id that
        // failed, skips the return and reaches the throw below. Only the first missing view is
        // reported: if both back and pager are absent, the break at back fires and pager is never
        // searched for.
        missingId: {
            id = R.id.auditExtract;
            // findChildViewById searches the descendants of the root, not the root itself, and
            // gives null when no view carries this id.
            LinearLayout auditExtract = ViewBindings.findChildViewById(rootView, id);
            if (auditExtract == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.extract;
            FrameLayout extract = ViewBindings.findChildViewById(rootView, id);
            if (extract == null) {
                break missingId;
            }

            id = R.id.failBox;
            LinearLayout failBox = ViewBindings.findChildViewById(rootView, id);
            if (failBox == null) {
                break missingId;
            }

            id = R.id.failTxt;
            CustomTextView failTxt = ViewBindings.findChildViewById(rootView, id);
            if (failTxt == null) {
                break missingId;
            }

            // No lookup and no id here: main is the root itself, so this step cannot break out,
            // and a root that is not a FrameLayout throws ClassCastException instead.
            FrameLayout main = (FrameLayout) rootView;

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.passBox;
            LinearLayout passBox = ViewBindings.findChildViewById(rootView, id);
            if (passBox == null) {
                break missingId;
            }

            id = R.id.passTxt;
            CustomTextView passTxt = ViewBindings.findChildViewById(rootView, id);
            if (passTxt == null) {
                break missingId;
            }

            id = R.id.recharge;
            FrameLayout recharge = ViewBindings.findChildViewById(rootView, id);
            if (recharge == null) {
                break missingId;
            }

            id = R.id.share;
            FrameLayout share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.title;
            CustomTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed, so no field of the new binding is
            // null.
            return new AssetsDetailActivityBinding((FrameLayout) rootView, auditExtract, back,
                    extract, failBox, failTxt, main, pager, passBox, passTxt, recharge, share, tab,
                    title);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so a missing
        // pager gives a message ending in id/pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
