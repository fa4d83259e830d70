// Stand-in for the Duoyou trial-game SDK, which no registry serves: keeps the set-up and the user who asked for the offer list, and opens nothing.
package com.duoyou.task.openapi;

import android.content.Context;
import android.util.Log;

public class DyAdApi {
    private static final String TAG = "DyAdApi";
    private static final DyAdApi INSTANCE = new DyAdApi();

    private String appId;
    private String appKey;
    private String channel;
    private String title;
    private int titleBarColor;
    private int titleColor;
    private boolean darkStatusBar;
    private String userId;

    public static DyAdApi getDyAdApi() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String appKey, String channel) {
        this.appId = appId;
        this.appKey = appKey;
        this.channel = channel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleBarColor(int titleBarColor, int titleColor, boolean darkStatusBar) {
        this.titleBarColor = titleBarColor;
        this.titleColor = titleColor;
        this.darkStatusBar = darkStatusBar;
    }

    public void jumpAdList(Context context, String userId, int type) {
        this.userId = userId;
        Log.i(TAG, "offer list (app " + appId + ", type " + type + ") asked for user " + userId + ": no Duoyou page here, nothing opened");
    }
}
