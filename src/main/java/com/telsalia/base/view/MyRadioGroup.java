/*
 * Lets RadioButtons anywhere below this layout act as one radio group. Each child added through
 * addView is walked recursively, and every RadioButton found gets an id if it lacks one, is hooked
 * to one shared listener and, if already checked, becomes the checked button. When a hooked button
 * turns on, the listener unchecks the previously checked one, records the new id and tells the
 * group's listener. checkedId is the state that binding and the listener share.
 */
package com.telsalia.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * Radio group as a LinearLayout whose RadioButtons may sit at any depth (inside rows of their own
 * layouts). Checking one button unchecks the others and reports the checked id.
 */
public class MyRadioGroup extends LinearLayout {
    /**
     * Id of the checked button, or View.NO_ID while no button is checked.
     */
    private int checkedId = View.NO_ID;
    /**
     * Raised while the old button is being unchecked, so the callback that this change fires
     * returns at once.
     */
    private boolean protectFromCheckedChange = false;
    private OnCheckedChangeListener onCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecked events are skipped, so the group reacts only when a button turns on.
            if (protectFromCheckedChange || !isChecked) return;
            protectFromCheckedChange = true;
            // findViewById searches the whole subtree, so a button nested inside a row layout is
            // still found by its id.
            if (checkedId != View.NO_ID && checkedId != buttonView.getId()) {
                View old = findViewById(checkedId);
                if (old instanceof RadioButton) ((RadioButton) old).setChecked(false);
            }
            protectFromCheckedChange = false;
            checkedId = buttonView.getId();
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(MyRadioGroup.this, checkedId);
            }
        }
    };

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        bindRadioButtons(child);
    }

    /** Hooks every RadioButton under view into this group. */
    private void bindRadioButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // The group tracks buttons only by id, so a button without one gets a generated id
            // first.
            if (button.getId() == View.NO_ID) button.setId(View.generateViewId());
            // Keeps only one button checked. If buttons with ids 5 and then 7 are both checked in
            // the layout, binding 7 unchecks 5 and leaves checkedId at 7.
            if (button.isChecked()) {
                if (checkedId != View.NO_ID && checkedId != button.getId()) {
                    View old = findViewById(checkedId);
                    if (old instanceof RadioButton) ((RadioButton) old).setChecked(false);
                }
                checkedId = button.getId();
            }
            button.setOnCheckedChangeListener(childListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindRadioButtons(group.getChildAt(i));
            }
        }
    }
}
