/*
 * Binds one row of the bonus_logs_item layout: a LinearLayout root and five CustomTextViews for
 * date, amount, text, time and title. The inflate overloads build the row and pass it to bind.
 * bind looks each child up by id in declaration order and throws a NullPointerException naming the
 * first one it cannot find, so a returned binding always holds all five views.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;

/**
 * Every field is final and set only through the private constructor, which bind calls after
 * checking all five lookups.
 */
public final class BonusLogsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView logsDate;

    @NonNull
    public final CustomTextView logsMoney;

    @NonNull
    public final CustomTextView logsText;

    @NonNull
    public final CustomTextView logsTime;

    @NonNull
    public final CustomTextView logsTitle;

    private BonusLogsItemBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView logsDate, @NonNull CustomTextView logsMoney,
            @NonNull CustomTextView logsText, @NonNull CustomTextView logsTime,
            @NonNull CustomTextView logsTitle) {
        this.rootView = rootView;
        this.logsDate = logsDate;
        this.logsMoney = logsMoney;
        this.logsText = logsText;
        this.logsTime = logsTime;
        this.logsTitle = logsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BonusLogsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BonusLogsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the row's layout params; the row is added to it afterwards when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bonus_logs_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BonusLogsItemBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // A null lookup breaks out with id naming that view; if logsDate and logsTime are both
        // missing, only logsDate is reported, because it is checked first.
        missingId: {
            id = R.id.logsDate;
            CustomTextView logsDate = ViewBindings.findChildViewById(rootView, id);
            if (logsDate == null) {
                break missingId;
            }

            id = R.id.logsMoney;
            CustomTextView logsMoney = ViewBindings.findChildViewById(rootView, id);
            if (logsMoney == null) {
                break missingId;
            }

            id = R.id.logsText;
            CustomTextView logsText = ViewBindings.findChildViewById(rootView, id);
            if (logsText == null) {
                break missingId;
            }

            id = R.id.logsTime;
            CustomTextView logsTime = ViewBindings.findChildViewById(rootView, id);
            if (logsTime == null) {
                break missingId;
            }

            id = R.id.logsTitle;
            CustomTextView logsTitle = ViewBindings.findChildViewById(rootView, id);
            if (logsTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a tree with another root type throws
            // ClassCastException even when all five children exist.
            return new BonusLogsItemBinding((LinearLayout) rootView, logsDate, logsMoney, logsText,
                    logsTime, logsTitle);
        }
        // id holds the failing lookup's value, so getResourceName gives a name such as one ending
        // in id/logsMoney for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
