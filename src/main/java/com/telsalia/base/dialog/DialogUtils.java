/*
 * Static helpers for toasts and for one shared AlertDialog used by the confirm, tips and item
 * dialogs. Each show method closes commonDialog if it is showing, inflates its layout, wires the
 * buttons, stores the new dialog in commonDialog and passes it to showStyle, which shows it at 85%
 * of screen width. showBottom offers the same treatment at full width pinned to the screen bottom.
 * Because one static field holds the dialog, opening another replaces it, and hide() and the
 * built-in close buttons act on whichever was opened last. Every method returns quietly on a null
 * context.
 */
package com.telsalia.base.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.telsalia.base.R;
import com.telsalia.base.tools.Utils;

import java.util.List;

public class DialogUtils {

    /**
     * Receives the zero-based index of the chosen row, 0 to 4.
     */
    public interface DialogItemListener {
        void onItemClick(int select);
    }

    /**
     * Most recent dialog built here; the in-dialog close handlers dismiss whatever this field
     * holds at click time.
     */
    private static AlertDialog commonDialog;


    /*
    Toast
     */
    public static void toast(Context context, String msg) {
        if (context == null) {
            return;
        }
        if (msg == null) {
            // A null message still produces a toast with placeholder text rather than passing null
            // on.
            msg = "msg=null";
        }
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }




    /*
    对话框样式
     */
    public static void showStyle(Context context, AlertDialog dialog) {
        if (context == null || dialog == null) {
            return;
        }
        // Shown before the window attributes change; a 1080-pixel-wide display gives (int)(1080 *
        // 0.85) = 918 pixels. Clearing the background leaves the inflated layout's own background
        // visible.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // The context has to be an Activity here because of the cast; any other Context throws
            // ClassCastException.
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = (int) (point.x * 0.85);
            window.setAttributes(attributes);
            window.setBackgroundDrawable(null);
        }
    }



    /*
    对话框样式-底部
     */
    public static void showBottom(Context context, AlertDialog dialog) {
        if (context == null || dialog == null) {
            return;
        }
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = point.x;
            window.setAttributes(attributes);
            window.setBackgroundDrawable(null);
            // Full width plus bottom gravity gives a sheet along the screen bottom; the dialogs
            // built in this class use showStyle instead.
            window.setGravity(Gravity.BOTTOM);
        }
    }



    /*
    关闭对话框
     */
    public static void hide() {
        // Does nothing when no dialog has been created yet.
        if (commonDialog != null) {
            commonDialog.dismiss();
        }
    }





    /*
    显示确认对话框
     */
    public static void showConfirmDialog(Context context, String message, View.OnClickListener positive) {
        // Without a title the layout's own title text stays in place.
        showConfirmDialog(context, null, message, positive);
    }

    public static void showConfirmDialog(Context context, String title, String message, View.OnClickListener positive) {
        if (context == null)
            return;

        // Only one shared dialog exists at a time, so a showing one is closed before the field is
        // overwritten.
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }

        View dialogView = View.inflate(context, R.layout.common_dialog_confirm, null);

        if (title != null) {
            TextView this_title = dialogView.findViewById(R.id.dialogTitle);
            // Title and message both go through Utils.htmlText before display.
            this_title.setText(Utils.htmlText(title));
        }

        TextView dialogContent = dialogView.findViewById(R.id.dialogContent);
        dialogContent.setText(Utils.htmlText(message));

        TextView negativeButton = dialogView.findViewById(R.id.negativeButton);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });

        TextView positiveButton = dialogView.findViewById(R.id.positiveButton);
        // The caller's listener does not dismiss by itself; the caller can close the dialog with
        // hide().
        positiveButton.setOnClickListener(positive);


        commonDialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .setCancelable(false)
                .create();
        showStyle(context, commonDialog);
    }




    /*
    显示提示对话框
     */
    public static void showTipsDialog(Context context, String title, String tips, int gravity) {
        if (context == null)
            return;

        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }

        View dialogView = View.inflate(context, R.layout.common_dialog_tips, null);

        TextView titleView = dialogView.findViewById(R.id.title);
        titleView.setText(Utils.htmlText(title));

        TextView tipsView = dialogView.findViewById(R.id.tips);
        // gravity takes a Gravity constant such as Gravity.CENTER and applies to the tips text
        // only.
        tipsView.setGravity(gravity);
        tipsView.setText(Utils.htmlText(tips));

        View close = dialogView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });

        commonDialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .setCancelable(false)
                .create();
        showStyle(context, commonDialog);
    }



    /*
    显示选项对话框
     */
    public static void showItemDialog(Context context, List<String> items, DialogItemListener dialogItemListener) {
        if (context == null) {
            return;
        }

        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }

        View dialogView = View.inflate(context, R.layout.common_dialog_item, null);

        View dialogClose = dialogView.findViewById(R.id.dialogClose);
        dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });

        // The layout has five fixed rows; a list of 3 reveals select1 to select3, rows past
        // items.size() keep their layout visibility, and items after the fifth are ignored.
        RadioButton select1 = dialogView.findViewById(R.id.select1);
        RadioButton select2 = dialogView.findViewById(R.id.select2);
        RadioButton select3 = dialogView.findViewById(R.id.select3);
        RadioButton select4 = dialogView.findViewById(R.id.select4);
        RadioButton select5 = dialogView.findViewById(R.id.select5);

        if (items != null) {
            if (!items.isEmpty()) {
                select1.setVisibility(View.VISIBLE);
                select1.setText(items.get(0));
            }
            if (items.size() > 1) {
                select2.setVisibility(View.VISIBLE);
                select2.setText(items.get(1));
            }
            if (items.size() > 2) {
                select3.setVisibility(View.VISIBLE);
                select3.setText(items.get(2));
            }
            if (items.size() > 3) {
                select4.setVisibility(View.VISIBLE);
                select4.setText(items.get(3));
            }
            if (items.size() > 4) {
                select5.setVisibility(View.VISIBLE);
                select5.setText(items.get(4));
            }
        }

        RadioGroup selectGroup = dialogView.findViewById(R.id.selectGroup);
        selectGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Maps the checked radio id back to its row index; choosing does not close the
                // dialog, and tapping the already checked row reports nothing because the group
                // only signals changes.
                if (checkedId == R.id.select1) {
                    dialogItemListener.onItemClick(0);
                } else if (checkedId == R.id.select2) {
                    dialogItemListener.onItemClick(1);
                } else if (checkedId == R.id.select3) {
                    dialogItemListener.onItemClick(2);
                } else if (checkedId == R.id.select4) {
                    dialogItemListener.onItemClick(3);
                } else if (checkedId == R.id.select5) {
                    dialogItemListener.onItemClick(4);
                }
            }
        });


        // Stored before showing so the close handler dismisses this dialog and a later show call
        // can replace it.
        commonDialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .setCancelable(false)
                .create();
        showStyle(context, commonDialog);
    }







}
