/*
 * Adds a splash ad to the welcome flow before the main screen. The base class calls attemptNext
 * only when privacy consent is already stored. attemptNext loads a splash ad if the ad SDK is
 * ready and otherwise calls openMainActivity directly. A load or render failure, a null ad or
 * view, and closing the ad all lead to openMainActivity. forceGoMain is set in onStop and read in
 * onResume, so coming back to this screen after leaving it skips straight to the main screen.
 */
package com.telsalia.help.app;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.telsalia.base.tools.Utils;

import java.util.Random;

public class SplashWelcomeActivity extends WelcomeActivity {
    /**
     * Set only in onStop, so the first onResume after creation never navigates.
     */
    private boolean forceGoMain = false;

    /**
     * Load timeout passed to loadSplashAd, in milliseconds: 3000 is three seconds.
     */
    private static final int AD_TIME_OUT = 3000;

    @Override
    protected void onResume() {
        if (forceGoMain) {
            openMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // privacyDialog is non-null only when the consent dialog was built in this instance. In
        // that case a stop must not skip it, nor while the home data has not arrived yet.
        // Otherwise, returning to this screen jumps to the main screen.
        if (privacyDialog == null && homeData != null) {
            forceGoMain = true;
        }
    }

    @Override
    protected void attemptNext() {
        // When the SDK is not ready, the splash step is skipped entirely.
        if (TTAdSdk.isSdkReady()) {
            initSplashView();
        } else {
            openMainActivity();
        }
    }

    private void initSplashView() {
        if (!TTAdSdk.isSdkReady()) {
            return;
        }

        int[] SIZE = Utils.getScreenSize(this);
        // The image size is the full width by six sevenths of the height, with integer division.
        // For example, 1080x2400 px gives 1080x2057, because 14400 / 7 = 2057. The express size
        // below uses the full screen converted to dp.
        int Width = SIZE[0], Height = SIZE[1] * 6 / 7;
        // 两个广告位
        String codeId = new Random().nextInt(100) < 50 ? "891820021" : "891803661";
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(Width, Height)
                .setExpressViewAcceptedSize(Utils.pxToDp(this, SIZE[0]), Utils.pxToDp(this, SIZE[1]))
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d("myLogs", "Splash加载失败:" + error.getMsg());
                openMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                showSplashAd(ad);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Log.d("myLogs", "Splash渲染失败");
                openMainActivity();
            }
        }, AD_TIME_OUT);
    }

    private void showSplashAd(CSJSplashAd ad) {
        if (ad == null) {
            openMainActivity();
            return;
        }
        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                // Any closeType, including a skip or timeout, continues to the main screen.
                openMainActivity();
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
            }
        });

        View splashView = ad.getSplashView();
        // If the activity is already finishing, the ad view is not attached and navigation
        // proceeds.
        if (splashView == null || isFinishing()) {
            openMainActivity();
        } else {
            // The container is shown only once a view exists, and old children are removed first
            // so exactly one splash view is hosted.
            binding.splashBox.setVisibility(View.VISIBLE);
            binding.splashAds.removeAllViews();
            binding.splashAds.addView(splashView);
        }
    }
}
