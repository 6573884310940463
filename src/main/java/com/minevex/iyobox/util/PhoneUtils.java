/*
 * Accepts exactly eleven digits that start with 1 and have 3, 4, 5, 7 or 8 as the second digit,
 * e.g. 13800000000.
 */
package com.minevex.iyobox.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneUtils {
    /**
     * 验证手机号
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        Pattern pattern = Pattern.compile("^[1][34578]\\d{9}$");
        Matcher matcher = pattern.matcher(phoneNumber);
        return matcher.matches();
    }

}
