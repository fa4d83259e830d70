/*
 * Binds one row of the assets_detail_item layout: a LinearLayout root and six text views, four
 * plain TextViews and two CustomTextViews. The inflate overloads create the row and hand it to
 * bind, which finds each child by id and throws on the first one it cannot find. The itemBox field
 * is not a child at all but the root itself.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

public final class AssetsDetailItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; it is cast from the root in bind, not searched for, so it can never
     * be the missing view.
     */
    @NonNull
    public final LinearLayout itemBox;

    @NonNull
    public final TextView logsDate;

    @NonNull
    public final TextView logsMoney;

    @NonNull
    public final TextView logsText;

    @NonNull
    public final TextView logsTime;

    @NonNull
    public final CustomTextView logsTitle;

    @NonNull
    public final CustomTextView logsType;

    private AssetsDetailItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemBox,
            @NonNull TextView logsDate, @NonNull TextView logsMoney, @NonNull TextView logsText,
            @NonNull TextView logsTime, @NonNull CustomTextView logsTitle,
            @NonNull CustomTextView logsType) {
        this.rootView = rootView;
        this.itemBox = itemBox;
        this.logsDate = logsDate;
        this.logsMoney = logsMoney;
        this.logsText = logsText;
        this.logsTime = logsTime;
        this.logsTitle = logsTitle;
        this.logsType = logsType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent only for layout params; the row is added to parent
        // afterwards when attachToParent is true, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.assets_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetsDetailItemBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        missingId: {
            // itemBox is taken before the labeled lookups and has no id, so this cast is the one
            // step that cannot break out; it throws ClassCastException if the root is not a
            // LinearLayout.
            LinearLayout itemBox = (LinearLayout) rootView;

            // From here each lookup sets id first, so when it finds nothing the throw below
            // reports this exact id.
            id = R.id.logsDate;
            TextView logsDate = ViewBindings.findChildViewById(rootView, id);
            if (logsDate == null) {
                break missingId;
            }

            id = R.id.logsMoney;
            TextView logsMoney = ViewBindings.findChildViewById(rootView, id);
            if (logsMoney == null) {
                break missingId;
            }

            id = R.id.logsText;
            TextView logsText = ViewBindings.findChildViewById(rootView, id);
            if (logsText == null) {
                break missingId;
            }

            id = R.id.logsTime;
            TextView logsTime = ViewBindings.findChildViewById(rootView, id);
            if (logsTime == null) {
                break missingId;
            }

            id = R.id.logsTitle;
            CustomTextView logsTitle = ViewBindings.findChildViewById(rootView, id);
            if (logsTitle == null) {
                break missingId;
            }

            // Last lookup: if logsDate through logsTitle all exist but logsType does not, the
            // error names logsType; if logsDate is also missing, only logsDate is named, because
            // it is checked first.
            id = R.id.logsType;
            CustomTextView logsType = ViewBindings.findChildViewById(rootView, id);
            if (logsType == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; rootView and itemBox receive the same
            // view.
            return new AssetsDetailItemBinding((LinearLayout) rootView, itemBox, logsDate,
                    logsMoney, logsText, logsTime, logsTitle, logsType);
        }
        // id still holds the value of the lookup that failed, so getResourceName gives the name of
        // that view for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
