package com.telsalia.base.tools;

/**
 * Where the app finds its servers, and the values the home config may replace at start.
 * Every host points at the stand-in server on this machine (stubs/server).
 */
public class Config {
    public static final String SERVER = "http://127.0.0.1:" + System.getProperty("standin.port", "18080") + "/";
    public static final String HOST = SERVER;
    public static final String HOST_TASK = SERVER + "task/";
    public static final String HOST_CHAT = SERVER + "im/";
    public static final String HOST_WS = SERVER.replace("http:", "ws:") + "ws";
    public static final String OSS = SERVER + "oss/";
    public static final String APP_PRIVACY = SERVER + "page/privacy";
    public static final String APP_AGREEMENT = SERVER + "page/agreement";
    /** Outside web services the code calls: the game wall, the ads66 games, WeChat's web API, recharge completion, the poster images. */
    public static final String HOST_XW = SERVER + "xw/";
    public static final String HOST_ADS66 = SERVER + "ads66/";
    public static final String HOST_WECHAT = SERVER + "wxapi/";
    public static final String HOST_RECHARGE = SERVER;
    public static final String HOST_IMG = SERVER + "img/";

    public static String APP_ENTRY = "task";
    public static String GAME_XW_ID = "";
    public static String GAME_XW_KEY = "";
    public static String GAME_DY_ID = "";
    public static String GAME_DY_KEY = "";
}
