/*
 * Stores OkHttp cookies grouped by request host: an in-memory map from host to cookies keyed by
 * name, domain and path, copied to SharedPreferences whenever a host's set changes. The
 * constructor loads every stored host once. addFromResponse and addToStore feed cookies in, and
 * getForRequest returns the unexpired cookies that match a URL across all hosts while dropping
 * expired ones. save rewrites one host's entry in full, or removes it when that host has no
 * cookies left. addFromResponse and getForRequest run under the object lock and save is called
 * only from them; addToStore reaches the map only through addFromResponse.
 */
package com.telsalia.base.back.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.webkit.CookieManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies kept per host in memory and in SharedPreferences, one entry per host holding the
 * serialized list of that host's cookies (through CookieSerializable).
 */
public class CookiePersistent {
    private static final String PREFS_NAME = "cookie_prefs";

    private final SharedPreferences prefs;
    /**
     * The outer key is the URL host a cookie arrived with, not the cookie's domain. The inner key
     * comes from cookieKey, so a later cookie with the same name, domain and path replaces the
     * earlier one.
     */
    private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();

    public CookiePersistent(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Each stored value goes through decode. An entry that fails to decode gives that host an
        // empty map instead of failing the constructor.
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Map<String, Cookie> hostCookies = new HashMap<>();
            for (Cookie cookie : decode(String.valueOf(entry.getValue()))) {
                hostCookies.put(cookieKey(cookie), cookie);
            }
            cookies.put(entry.getKey(), hostCookies);
        }
    }

    public synchronized void addFromResponse(HttpUrl url, Cookie cookie) {
        String host = url.host();
        Map<String, Cookie> hostCookies = cookies.get(host);
        if (hostCookies == null) {
            hostCookies = new HashMap<>();
            cookies.put(host, hostCookies);
        }
        // A cookie whose expiry has already passed acts as a delete: it removes any stored cookie
        // with the same key and is never stored itself.
        if (cookie.expiresAt() < System.currentTimeMillis()) {
            hostCookies.remove(cookieKey(cookie));
        } else {
            hostCookies.put(cookieKey(cookie), cookie);
        }
        // Rewrites the host's whole entry on every call, even when the map did not change.
        save(host);
    }

    /** 手动添加Cookie: takes the WebView's cookies for url into this store. */
    public void addToStore(HttpUrl url) {
        // The WebView returns a header of name=value pairs separated by ";", so each pair is
        // parsed on its own, and Cookie.parse takes domain and path defaults from url.
        String header = CookieManager.getInstance().getCookie(url.toString());
        // Null means the WebView holds no cookie for url, so nothing is added.
        if (header == null) return;
        for (String pair : header.split(";")) {
            // Pairs that Cookie.parse rejects come back null and are skipped.
            Cookie cookie = Cookie.parse(url, pair.trim());
            if (cookie != null) {
                addFromResponse(url, cookie);
            }
        }
    }

    public synchronized List<Cookie> getForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        // Walks every host, not just the host of url, so a cookie stored under one host is
        // returned for another whenever cookie.matches accepts it.
        for (Map.Entry<String, Map<String, Cookie>> entry : cookies.entrySet()) {
            boolean changed = false;
            Iterator<Cookie> iterator = entry.getValue().values().iterator();
            while (iterator.hasNext()) {
                Cookie cookie = iterator.next();
                // Expired cookies are removed through the iterator, which avoids a
                // ConcurrentModificationException, and only hosts that lost a cookie are saved
                // again.
                if (cookie.expiresAt() < now) {
                    iterator.remove();
                    changed = true;
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            if (changed) save(entry.getKey());
        }
        return result;
    }

    private void save(String host) {
        Map<String, Cookie> hostCookies = cookies.get(host);
        // An empty or absent host removes its preference key, so this method never writes an empty
        // host for the constructor to load.
        if (hostCookies == null || hostCookies.isEmpty()) {
            prefs.edit().remove(host).apply();
            return;
        }
        ArrayList<CookieSerializable> list = new ArrayList<>();
        for (Cookie cookie : hostCookies.values()) {
            list.add(new CookieSerializable(cookie));
        }
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream();
             ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(list);
            out.flush();
            // Stored as one Base64 string per host and read back by decode with the same flag;
            // apply writes to disk asynchronously.
            prefs.edit().putString(host, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (IOException e) {
            // If serialization fails, the host's stored entry is dropped, so after a restart that
            // host starts with no cookies even though memory still holds them now.
            prefs.edit().remove(host).apply();
        }
    }

    private static List<Cookie> decode(String text) {
        List<Cookie> list = new ArrayList<>();
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            // A value that is not a list of CookieSerializable fails its cast, and bad Base64
            // fails to decode. Both are RuntimeExceptions caught below, so the whole host decodes
            // to an empty list.
            for (Object item : (List<?>) in.readObject()) {
                list.add(((CookieSerializable) item).getCookies());
            }
        } catch (IOException | ClassNotFoundException | RuntimeException e) {
            list.clear();
        }
        return list;
    }

    private static String cookieKey(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }
}
