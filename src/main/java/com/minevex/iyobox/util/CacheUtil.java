package com.minevex.iyobox.util;

/**
 * The response cache of ApiUrlUtil under the name some handlers call.
 */
public class CacheUtil extends ApiUrlUtil {

    public static void save(String json, String key) {
        cacheResponse(json, key);
    }
}
