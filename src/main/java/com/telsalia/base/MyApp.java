/*
 * Application subclass that holds process-wide state and runs startup in a fixed order. It
 * publishes itself as a static singleton, opens the "app_shared" preferences and installs a
 * Picasso instance backed by a disk-cached OkHttp client. Only if a privacy consent value is
 * stored does it then set up the identifier, ad and game SDKs, and it finally hands the saved
 * "app_token" to NetUtils and starts ChatUtils. Screens read and write the current user, home
 * configuration and device data through the singleton: setting the user pushes its token into
 * NetUtils, and setting home data overwrites fields in Config. Device data starts with a stored or
 * random OAID, which is replaced asynchronously once the real one arrives.
 */
package com.telsalia.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.duoyou.task.openapi.DyAdApi;
import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.github.gzuliyujiang.oaid.IGetter;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.telsalia.base.activity.user.UserData;
import com.telsalia.base.data.DevicesData;
import com.telsalia.base.data.HomeData;
import com.telsalia.base.network.ChatUtils;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Config;

import java.io.File;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class MyApp extends Application {

    /**
     * Set in onCreate and never cleared, so getInstance returns null only before the Application
     * has been created.
     */
    private static MyApp instance;
    /**
     * Null until a user is stored; login and getUid treat null as signed out.
     */
    private UserData.DataBean userData;
    private HomeData.DataBean homeData;
    private DevicesData devicesData;
    /**
     * The "app_shared" preferences, assigned in onCreate before anything else reads them; they
     * hold the privacy flag, the saved token and the cached OAID.
     */
    private SharedPreferences shared;


    @Override
    public void onCreate() {
        super.onCreate();
        // Published before any init step so that code reached from those steps can already call
        // getInstance.
        instance = this;
        // 获取SharedPreferences对象
        shared = getSharedPreferences("app_shared", Context.MODE_PRIVATE);
        // Picasso 初始化
        initPicasso();
        // 用户同意协议后要做的事情
        initAfterAgreed();
        // 初始化网络相关
        NetUtils.init(getApplicationContext(), this.shared.getString("app_token", null));
        // The line above passes NetUtils the token saved under "app_token", or null when nothing
        // was saved, before any user data has been loaded.
        ChatUtils.init(getApplicationContext());
    }


    // 初始化用于图片处理的框架
    private void initPicasso() {
        OkHttpClient client;
        try {
            // Prefers a dedicated "picasso-cache" subfolder; if it is missing and cannot be
            // created, the cache directory itself is used instead.
            File httpCacheDirectory = new File(getCacheDir(), "picasso-cache");
            if (!httpCacheDirectory.exists() && !httpCacheDirectory.mkdirs()) {
                httpCacheDirectory = getCacheDir();
            }
            // The disk cache is capped at 50 * 1024 * 1024 = 52,428,800 bytes.
            client = new OkHttpClient.Builder()
                    .cache(new Cache(httpCacheDirectory, 50 * 1024 * 1024L))
                    .build();
        } catch (Exception e) {
            // Any failure while building the cached client falls back to a client with no disk
            // cache, so image loading still works.
            client = new OkHttpClient.Builder().build();
        }

        // Downloads run on a fixed pool of five threads. Picasso only accepts a singleton before
        // its default instance exists, so this must run before anything calls Picasso.get().
        Picasso picasso = new Picasso.Builder(this)
                .executor(Executors.newFixedThreadPool(5))
                .downloader(new OkHttp3Downloader(client))
                .build();
        // 保存 picasso
        Picasso.setSingletonInstance(picasso);
    }


    /** 如果用户已经同意隐私协议 */
    public void initAfterAgreed() {
        // 隐私协议还没同意
        if (this.shared.getString("app_privacy", null) == null || this.shared.getString("app_privacy", null).isEmpty()) {
            // A missing and an empty "app_privacy" value both count as not agreed and nothing
            // below runs; the method is public and unguarded, so it can be called again once
            // consent is stored.
            Log.d("TAG", "MyApplication: not agree privacy");
            return;
        }
        // 初始化OAid
        DeviceIdentifier.register(this);
        // 生成设备信息
        setDevicesData();
        // 初始化头条
        TTAdSdk.init(this,
                new TTAdConfig.Builder().appId("5723933")
                        .appName(getString(R.string.app_name))
                        .titleBarTheme(1)
                        .allowShowNotify(true)
                        .directDownloadNetworkType(4)
                        .supportMultiProcess(false)
                        .customController(new TTCustomController() {
                            // Phone state is allowed only below API 29; on Android 10 and later
                            // this returns false.
                            @Override
                            public boolean isCanUsePhoneState() {
                                return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
                            }
                        }).build());
        // Only a failure is logged; success needs no action. The game SDK call after this uses
        // whatever Config.GAME_DY_ID and GAME_DY_KEY hold at this moment, so later changes from
        // setHomeData do not reach it.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {

            }

            @Override
            public void fail(int code, String msg) {
                Log.d("myLogs", "Splash SDK init fail: " + msg);
            }
        });
        // 初始化多游
        DyAdApi.getDyAdApi().init(this, Config.GAME_DY_ID, Config.GAME_DY_KEY, "channel");
    }


    public static MyApp getInstance() {
        return instance;
    }

    public SharedPreferences getShared() {
        return this.shared;
    }


    /** 当前登录状态是否已登录 */
    public boolean login() {
        // Signed in means user data exists and carries a non-null token; an empty token string
        // still counts.
        return this.userData != null && this.userData.getToken() != null;
    }


    /** 获取用户id，未登录也可以获取到 */
    public String getUid() {
        // Falls back to "0" when no user data is stored; a stored user's uid is returned as is,
        // even if it is null.
        return this.userData != null ? this.userData.getUid() : "0";
    }


    public UserData.DataBean getUserData() {
        return userData;
    }

    /**
     * Keeps NetUtils in step with the user: a user with a token sets it, null clears it, and a
     * user whose token is null leaves the current NetUtils token untouched.
     */
    public void setUserData(UserData.DataBean userData) {
        this.userData = userData;
        if (userData != null) {
            if (this.userData.getToken() != null) {
                NetUtils.getInstance().setToken(this.userData.getToken(), null);
            }
        } else {
            NetUtils.getInstance().setToken(null, null);
        }
    }


    public HomeData.DataBean getHomeData() {
        return homeData;
    }

    /**
     * Each of the five Config values is replaced only by a non-null, non-empty value, so a blank
     * field in the response keeps the earlier setting; the bean itself is stored even when it is
     * null.
     */
    public void setHomeData(HomeData.DataBean homeData) {
        if (homeData != null) {
            if (homeData.getEntry() != null && !homeData.getEntry().isEmpty()) {
                Config.APP_ENTRY = homeData.getEntry();
            }
            if (homeData.getXw_id() != null && !homeData.getXw_id().isEmpty()) {
                Config.GAME_XW_ID = homeData.getXw_id();
            }
            if (homeData.getXw_key() != null && !homeData.getXw_key().isEmpty()) {
                Config.GAME_XW_KEY = homeData.getXw_key();
            }
            if (homeData.getDy_id() != null && !homeData.getDy_id().isEmpty()) {
                Config.GAME_DY_ID = homeData.getDy_id();
            }
            if (homeData.getDy_key() != null && !homeData.getDy_key().isEmpty()) {
                Config.GAME_DY_KEY = homeData.getDy_key();
            }
        }
        this.homeData = homeData;
    }


    /** 判断/创建一些 app 相关的信息备用 */
    public void setDevicesData() {
        // Reports the larger of the running API level and 29; for example, API 26 reports "29" and
        // API 34 reports "34".
        int androidVersion = Math.max(Build.VERSION.SDK_INT, Build.VERSION_CODES.Q);
        // 生成数据
        this.devicesData = new DevicesData();
        this.devicesData.setOaid2("1");
        this.devicesData.setImei("1");
        this.devicesData.setImei2("1");
        this.devicesData.setMeid("1");
        this.devicesData.setIdfa("1");
        this.devicesData.setAndroidVersion(androidVersion + "");
        this.devicesData.setAndroidID(DeviceIdentifier.getAndroidID(this));
        this.devicesData.setPseudoID(DeviceIdentifier.getPseudoID());
        this.devicesData.setGuid(DeviceIdentifier.getGUID(this));
        // Uses the OAID saved by an earlier successful lookup, or else a random one, so the field
        // is never empty while the async lookup below is pending.
        String localOaid = this.shared.getString("app_oaid", null);
        if (localOaid != null && !localOaid.isEmpty()) {
            this.devicesData.setOaid(localOaid);
        } else {
            this.devicesData.setOaid(generateRandomOAID());
        }
        // On success the real OAID replaces the earlier value and is saved under "app_oaid" for
        // the next start; on error the earlier value stays and the error is only logged.
        DeviceID.getOAID(this,
                new IGetter() {
                    @Override
                    public void onOAIDGetComplete(String oaid) {
                        devicesData.setOaid(oaid);
                        // 保存 oaid
                        if (shared != null) {
                            SharedPreferences.Editor editor = shared.edit();
                            editor.putString("app_oaid", oaid);
                            editor.apply();
                        }
                    }

                    @Override
                    public void onOAIDGetError(Exception error) {
                        Log.d("debugJson", "OAID:error=" + error);
                    }
                });
    }


    /** 获取不到OAID时使用随机数替代 */
    public static String generateRandomOAID() {
        // API 29+: a 14-digit zero-padded decimal taken from a non-negative random long mod 10^14, e.g.
        // remainder 123 gives "00000000000123". Older versions get 32 hex characters from a UUID
        // without dashes.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? String.format("%014d", (new Random().nextLong() & Long.MAX_VALUE) % 100000000000000L)
                : UUID.randomUUID().toString().replace("-", "");
    }


    public DevicesData getDevicesData() {
        return devicesData;
    }

}
