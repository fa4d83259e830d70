/*
 * Builds and immediately shows an alert dialog holding a date picker and a time picker, both
 * seeded from the given Calendar. The class registers itself as change listener on both pickers,
 * so the five int fields always hold the latest user choice. The confirm button hands those fields
 * to the OnDateTimeSetListener. Because the dialog is already showing when the constructor
 * returns, setOnDateTimeSetListener and the hide methods run against a visible dialog; the
 * listener only has to be set before the user confirms.
 */
package com.telsalia.base.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TimePicker;

import com.telsalia.base.R;

import java.util.Calendar;

public class DatePicker implements android.widget.DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {

    /**
     * Callback with the final picker views and chosen values; monthOfYear is zero-based as in
     * Calendar.MONTH, so March arrives as 2.
     */
    public interface OnDateTimeSetListener {
        public void onDateTimeSet(android.widget.DatePicker datePicker, TimePicker timePicker, int year,
                                  int monthOfYear, int dayOfMonth,
                                  int hourOfDay, int minute);
    }


    private OnDateTimeSetListener mListener;
    private final Context mContext;
    private final Calendar cal;


    private android.widget.DatePicker datePicker;
    private TimePicker timePicker;


    /**
     * Current selection, seeded by the constructor and overwritten by the change callbacks; the
     * confirm button reports these fields, not values read from the widgets.
     */
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    private int hourOfDay;
    private int minute;


    public DatePicker(Context context, Calendar calendar) {
        mContext = context;
        cal = calendar;

        // Must be filled before init(), which seeds the pickers from them; a Calendar at 9:05 in
        // March gives monthOfYear 2, hourOfDay 9, minute 5.
        year = calendar.get(Calendar.YEAR);
        monthOfYear = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        // 初始化
        init();
    }

    private void init() {
        // 载入布局
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.common_dialog_dateline, null);
        datePicker = dialogView.findViewById(R.id.datePicker);
        timePicker = dialogView.findViewById(R.id.timePicker);

        // 初始化日期及时间显示
        datePicker.init(year, monthOfYear, dayOfMonth, this);
        // hourOfDay is 0 to 23, the form setHour expects whatever the display mode.
        timePicker.setHour(hourOfDay);
        timePicker.setMinute(minute);
        timePicker.setOnTimeChangedListener(this);

        // 初始化对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("请选择时间");
        builder.setView(dialogView);
        // With no listener set, pressing confirm just closes the dialog, since AlertDialog buttons
        // dismiss after their click handler.
        builder.setPositiveButton("确 定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mListener != null) {
                    mListener.onDateTimeSet(datePicker, timePicker, year, monthOfYear, dayOfMonth, hourOfDay, minute);
                }
            }
        });
        builder.setNegativeButton("取 消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // getButton only returns the buttons once the dialog has been shown, so the colours are
        // applied after show().
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#72a6ff"));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#999999"));
    }


    // 不显示日期选择器
    public void hideDatePicker() {
        // A hidden picker still contributes its seeded or last value to the listener callback.
        datePicker.setVisibility(View.GONE);
    }

    // 不显示时间选择器
    public void hideTimePicker() {
        timePicker.setVisibility(View.GONE);
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        // Stores the view that fired, which is the same widget registered in init().
        this.timePicker = view;
        this.hourOfDay = hourOfDay;
        this.minute = minute;
    }


    @Override
    public void onDateChanged(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        this.datePicker = view;
        this.year = year;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;
    }

    /**
     * Can be set after construction, as long as it is set before the confirm button is pressed.
     */
    public void setOnDateTimeSetListener(OnDateTimeSetListener onDateTimeSetListener) {
        this.mListener = onDateTimeSetListener;
    }



}
