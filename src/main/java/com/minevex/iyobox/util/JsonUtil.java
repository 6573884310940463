/*
 * Converts between JSON and objects with a new Gson per call, and both methods lock on the class.
 * fromJson returns null when Gson throws JsonSyntaxException or IllegalArgumentException. For a
 * primitive class such as int.class, it casts through the wrapper type.
 */
package com.minevex.iyobox.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Primitives;

public class JsonUtil {
    public synchronized static <T> T fromJson(String json, Class<T> clazz) {
        T result = null;
        Gson gson = new Gson();
        try {
            result = gson.fromJson(json, clazz);
            result = Primitives.wrap(clazz).cast(result);

        } catch (JsonSyntaxException e) {

        } catch (IllegalArgumentException e) {
        }
        return result;
    }

    public static synchronized String toJson2(Object result) {
        Gson gson = new Gson();
        return gson.toJson(result);
    }
}
