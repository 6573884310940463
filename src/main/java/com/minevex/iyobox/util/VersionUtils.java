/*
 * Compares two dot-separated version strings part by part, parsing a part as a number only where
 * the two differ; an empty or null argument counts as not older.
 */
package com.minevex.iyobox.util;

import android.text.TextUtils;

public class VersionUtils {
    //后者大 返回true
    public static boolean isOlderVersion(String localVersion, String serverVersion) {
        if (!TextUtils.isEmpty(localVersion)
                && !TextUtils.isEmpty(serverVersion)) {

            String[] lv = localVersion.split("\\.");
            String[] sv = serverVersion.split("\\.");
            int len = lv.length > sv.length ? sv.length : lv.length;
            boolean result = false;
            for (int i = 0; i < len; i++) {
                // Equal text skips parsing, so only parts that differ must be numeric; e.g. 1.2.9
                // against 1.10 compares 2 with 10 and returns true.
                if (lv[i].equals(sv[i])) {
                    continue;
                } else {
                    int lvNum = Integer.valueOf(lv[i]);
                    int svNum = Integer.valueOf(sv[i]);
                    if (lvNum < svNum) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }

            //不再比较  使长的字符串的版本号大
            if (lv.length < sv.length) {
                result = true;
            }
            return result;
        }
        return false;
    }

}
