package com.telsalia.base.tools;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request signing. The parameters are sorted by name, a time field is added, and sign is the MD5
 * of "k1=v1&k2=v2..." (game requests append the game key). Null values are left out.
 */
public class ApiSign {

    public static String getMd5(String text) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Task server: time field "timestamp" in seconds. */
    public static Map<String, String> setTaskSign(Map<String, ?> params) {
        return sign(params, "timestamp", "");
    }

    /** Chat server: time field "request_time" in seconds, kept when the caller set it. */
    public static Map<String, String> setChatSign(Map<String, String> params) {
        return sign(params, "request_time", "");
    }

    /** Game wall: signed with the game key from the home config. */
    public static Map<String, String> setGameSign(Map<String, String> params) {
        return sign(params, "timestamp", Config.GAME_DY_KEY);
    }

    private static Map<String, String> sign(Map<String, ?> params, String timeField, String key) {
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                sorted.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (!sorted.containsKey(timeField)) {
            sorted.put(timeField, String.valueOf(System.currentTimeMillis() / 1000));
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        sorted.put("sign", getMd5(sb.append(key).toString()));
        return sorted;
    }
}
