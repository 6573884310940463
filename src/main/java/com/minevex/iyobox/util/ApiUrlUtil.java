package com.minevex.iyobox.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Last response text per request key (endpoint path or list type), kept for the life of the
 * process so a screen can show it before asking again. An unknown key gives null.
 */
public class ApiUrlUtil {
    private static final Map<String, String> cache = new HashMap<String, String>();

    public static synchronized void cacheResponse(String json, String key) {
        cache.put(key, json);
    }

    public static synchronized String getCachedJson(String key, Context context) {
        return cache.get(key);
    }
}
