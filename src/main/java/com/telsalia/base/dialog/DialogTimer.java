/*
 * Shows a full-screen, transparent overlay that counts down seconds and, in browse mode, claims a
 * reward when the count ends. addBrowseLogs posts the browse id, keeps the returned secret key and
 * starts the countdown; the timer's onFinish calls browseCheck, which sends id and key back and,
 * on success, sets the activity result to OK and dismisses. browseID, browseSecretKey,
 * countSeconds and mode are shared across these steps, so browseCheck relies on addBrowseLogs
 * having succeeded first. Both requests return at once when the user is not logged in.
 */
package com.telsalia.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.data.chat.BrowseData;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;

public class DialogTimer extends Dialog {

    /**
     * browse claims the reward when the countdown ends; other only counts down.
     */
    public enum TimerMode { browse, other }

    private final Context mContext;
    private final TextView timeDisplay;
    private CountDownTimer countDownTimer;

    private String browseID, browseSecretKey;
    private TimerMode mode = TimerMode.browse;
    /**
     * Countdown length in seconds, 10 until addBrowseLogs replaces it.
     */
    private long countSeconds = 10;



    public DialogTimer(Context context) {
        super(context);
        setContentView(R.layout.dialog_timer);
        timeDisplay = findViewById(R.id.timeDisplay);
        timeDisplay.setVisibility(View.GONE);

        mContext = context;

        // Back and outside touches cannot close it; only dismiss() ends the overlay.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            // The window covers the whole display so the layout can place the timer anywhere on
            // screen.
            layoutParams.height = point.y;
            layoutParams.width = point.x;
            // Not focusable and not touchable, so keys and touches pass through to the activity
            // below; zero dim keeps that activity fully visible.
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            layoutParams.dimAmount = 0.0f;
            window.setAttributes(layoutParams);
        }
    }



    public void show(TimerMode timerMode) {
        show();
        // Mode is only read when the countdown finishes, so setting it after show() still takes
        // effect.
        this.mode = timerMode;
    }



    // 提交浏览结果
    public void addBrowseLogs(String browseID, String seconds) {
        if (!MyApp.getInstance().login()) {
            return;
        }

        mode = TimerMode.browse;

        this.browseID = browseID;
        // A non-numeric string throws NumberFormatException; "0" or a negative value means no
        // countdown starts, so browseCheck never runs.
        countSeconds = Integer.parseInt(seconds);

        NetUtils.newRequest()
                .url(NetApi.BROWSE_LOGS)
                .put("browse_id", browseID)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onSuccess(String result) {
                        BrowseData data = JSON.parseObject(result, BrowseData.class);
                        // Only code 200 yields a secret key and starts the timer; other codes show
                        // the server message as a toast.
                        if (data.getCode() == 200) {
                            browseSecretKey = data.getData().getSecret_key();
                            if (countSeconds > 0) {
                                startCountdown();
                            }
                        } else {
                            DialogUtils.toast(mContext, data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int errorCode) {}
                });
    }



    // 浏览验证
    public void browseCheck() {
        if (!MyApp.getInstance().login()) {
            return;
        }

        NetUtils.newRequest()
                .url(NetApi.BROWSE_REWARD)
                .put("browse_id", browseID)
                .put("secret_key", browseSecretKey)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(mContext, errorCode);
                    }

                    @Override
                    public void onSuccess(String result) {
                        BrowseData data = JSON.parseObject(result, BrowseData.class);
                        if (data.getCode() == 200) {
                            DialogUtils.toast(mContext, "奖励已发放");
                            Intent intent = new Intent();
                            intent.putExtra("result", "success");
                            ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
                            dismiss();
                        } else {
                            NetError.showError(mContext, data.getCode() , data.getMsg());
                        }
                    }
                });
    }






    /*
    倒计时
     */
    private void startCountdown() {
        timeDisplay.setVisibility(View.VISIBLE);

        // Duration in milliseconds with a one-second tick, e.g. 10 seconds gives 10000 ms.
        countDownTimer = new CountDownTimer((countSeconds * 1000), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label never reads 0s while time remains: 9001 ms left gives
                // (9001 + 999) / 1000 = 10, exactly 9000 ms gives 9.
                long timeout = (millisUntilFinished + 999) / 1000;
                timeDisplay.setText((timeout + "s"));
            }

            @Override
            public void onFinish() {
                // Only browse mode claims the reward; show(TimerMode) may have switched the mode.
                if (mode != null && mode == TimerMode.browse) {
                    browseCheck();
                }
            }
        };
        countDownTimer.start();
    }




    @Override
    public void dismiss() {
        // Cancelling first keeps a pending onFinish from calling browseCheck after the overlay is
        // gone.
        if(countDownTimer!=null) {
            countDownTimer.cancel();
        }
        super.dismiss();
    }


}
