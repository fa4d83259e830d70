/*
 * Serves as the OkHttp CookieJar. saveFromResponse passes each cookie from a response into a
 * CookiePersistent store, and loadForRequest reads cookies back from that store for the request
 * URL. getInstance keeps one shared instance through double-checked locking on a volatile field.
 */
package com.telsalia.base.back.cookie;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar  {

    private static volatile CookieStore instance;
    private static Context mContext;
   
    /**
     * This initializer runs during construction and reads the static context at that moment. The
     * store is therefore built with whatever context the most recent getInstance call saved.
     */
    private final CookiePersistent cookieStore = new CookiePersistent(mContext);
    private final boolean tagCookies = false;
    
    public CookieStore() {

    }
   
    /**
     * Every call overwrites the static context, but only the first call with no instance yet
     * creates the store, so later contexts never reach the existing CookiePersistent.
     */
    public static CookieStore getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            synchronized (CookieStore.class){
                if (instance == null) {
                    instance = new CookieStore();
                }
            }
        }
        return instance;
    }
    /**
     * 手动添加Cookie
     *
     * @param url
     */
    public void setCookieStore(HttpUrl url) {
        cookieStore.addToStore(url);
    }

    public CookiePersistent getCookieStore() {
        return cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            // Cookies are added one at a time in response order, each paired with the URL that
            // produced it.
            cookieStore.addFromResponse(url, cookie);
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = cookieStore.getForRequest(url);
        // OkHttp expects a list here, so a null from the store becomes an empty list, meaning no
        // cookies are sent.
        return cookies != null ? cookies : new ArrayList<Cookie>();
    }
}
