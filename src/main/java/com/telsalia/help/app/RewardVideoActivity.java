/*
 * Loads and plays a rewarded video ad, then finishes and reports through the activity result
 * whether a reward was earned. onCreate picks the ad placement ID from the "mode" intent extra,
 * builds an AdSlot sized to the screen in dp, and starts an asynchronous load. When the ad is
 * cached, the load listener attaches the interaction listener and shows the ad. The interaction
 * callbacks set RESULT_OK on video completion or on a valid reward, and finish on close. Load or
 * playback errors go through showErrorDialog, which sets RESULT_CANCELED and finishes when its
 * dialog is clicked.
 */
package com.telsalia.help.app;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.telsalia.base.MyApp;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.Utils;
import com.telsalia.help.R;

public class RewardVideoActivity extends AppCompatActivity {
    // 广告位ID, 默认用户视频激励
    private String codeID = "968646160";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_reward_video);
        // EdgeToEdge lets content draw behind the system bars, so the root view is padded by all
        // four bar insets to keep the ad layout clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        String mode = getIntent().getStringExtra("mode");
        // The switch on a String throws NullPointerException for null, so a missing extra is
        // mapped to a value that reaches the default branch. For example, "packet" selects the
        // second placement, while "sign", a missing extra or any other value selects the same ID
        // as the field's initial value.
        if (mode == null) mode = "default";
        switch (mode) {
            case "sign" -> codeID = "968646160";
            case "packet" -> codeID = "968638408";
            default -> codeID = "968646160";
        }

        String uid = MyApp.getInstance().getUid();
        int[] SIZE = Utils.getScreenSize(this);
        int Width = SIZE[0], Height = SIZE[1];
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        // Screen pixels are converted to dp for the express size. The user ID is the uid with
        // Utils.getCurrentTimestamp() appended, so it is not the bare uid.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeID)
                .setExpressViewAcceptedSize(Utils.pxToDp(this, Width), Utils.pxToDp(this, Height))
                .setUserID(uid + Utils.getCurrentTimestamp())
                .setMediaExtra("media_extra")
                .setOrientation(TTAdConstant.VERTICAL)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        TTRewardVideoAd.RewardAdInteractionListener mRewardAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.e("myLogs", "Callback --> onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.e("myLogs", "Callback --> onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                Log.e("myLogs", "Callback --> onAdClose.在这里面退出");
                finish();
            }

            @Override
            public void onVideoComplete() {
                Log.e("myLogs", "Callback --> onVideoComplete.在这里面确认可以发放奖励");
                // setResult only records the code and does not end the activity, which stays open
                // until onAdClose calls finish.
                setResult(RESULT_OK);
            }

            @Override
            public void onVideoError() {
                Log.e("myLogs", "Callback --> onVideoError");
                showErrorDialog("广告播放失败！");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                Log.e("myLogs", "Callback --> onRewardVerify");
                // setResult may run several times, and the last call before finish wins; a later
                // error dialog would replace OK with CANCELED.
                if (rewardVerify) setResult(RESULT_OK);
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Log.e("myLogs", "Callback --> onRewardArrived");
                if (isRewardValid) setResult(RESULT_OK);
            }

            @Override
            public void onSkippedVideo() {
                Log.e("myLogs", "Callback --> onSkippedVideo");
            }
        };

        TTAdNative.RewardVideoAdListener mRewardVideoAdListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e("myLogs", "Callback --> onError: " + code + ", " + msg);
                showErrorDialog("广告加载失败！");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {}

            @Override
            public void onRewardVideoCached() {
                Log.e("myLogs", "Callback --> onRewardVideoCached1");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.e("myLogs", "Callback --> onRewardVideoCached2");
                // A null ad is handled the same way as a load error.
                if (ad == null) {
                    showErrorDialog("广告加载失败！");
                    return;
                }
                // The interaction listener is attached before showing so that the show, close and
                // reward callbacks reach this activity.
                ad.setRewardAdInteractionListener(mRewardAdInteractionListener);
                ad.showRewardVideoAd(RewardVideoActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            }
        };

        // The load is asynchronous, and everything after this point happens in the two listeners
        // above.
        mTTAdNative.loadRewardVideoAd(adSlot, mRewardVideoAdListener);
    }

    private void showErrorDialog(String err) {
        // The result is set before the dialog appears, so the caller sees CANCELED however the
        // activity ends, unless a later reward callback sets OK.
        setResult(RESULT_CANCELED);
        DialogUtils.showConfirmDialog(this, err, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.hide();
                finish();
            }
        });
    }
}
