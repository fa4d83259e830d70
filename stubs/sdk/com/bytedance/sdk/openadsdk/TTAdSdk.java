// Stand-in for the Pangle ads SDK, which no registry serves: starts at once, has no splash ads, and plays every rewarded video to a verified reward.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TTAdSdk {
    private static final String TAG = "TTAdSdk";
    private static final TTAdManager MANAGER = new AdManager();
    private static TTAdConfig config;
    private static boolean ready;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        if (config == null) {
            callback.fail(-1, "TTAdSdk.init was not called");
            return;
        }
        ready = true;
        callback.success();
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    private static class AdManager implements TTAdManager {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new AdNative();
        }

        @Override
        public void requestPermissionIfNecessary(Context context) {
            Log.d(TAG, "no permission requested: the stand-in fetches no ads");
        }
    }

    private static class AdNative implements TTAdNative {
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
            // The timeout is ignored and the failure is posted at once, where the Pangle SDK would
            // wait up to that many milliseconds for a splash ad.
            main.post(() -> listener.onSplashLoadFail(new CSJAdError("no ad available for slot " + adSlot.codeId)));
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            RewardVideoAd ad = new RewardVideoAd(adSlot);
            main.post(() -> {
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            });
        }
    }

    private static class RewardVideoAd implements TTRewardVideoAd {
        private final AdSlot slot;
        private RewardAdInteractionListener listener;

        RewardVideoAd(AdSlot slot) {
            this.slot = slot;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
            RewardAdInteractionListener l = listener;
            Bundle extra = new Bundle();
            extra.putString("user_id", slot.userID);
            extra.putString("media_extra", slot.mediaExtra);
            // No player opens: all five callbacks run in one main-thread task, with the reward
            // amount fixed at 1, where Pangle fires them as the user watches.
            new Handler(Looper.getMainLooper()).post(() -> {
                Log.d(TAG, "rewarded video " + slot.codeId + " shown on " + activity.getLocalClassName() + " (" + sceneName + ")");
                l.onAdShow();
                l.onVideoComplete();
                l.onRewardVerify(true, 1, sceneName, 0, "");
                l.onRewardArrived(true, 0, extra);
                l.onAdClose();
            });
        }
    }
}
