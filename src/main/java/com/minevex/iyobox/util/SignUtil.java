package com.minevex.iyobox.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Request signing and password transforms. A signature ("auth") is the lowercase hex MD5 of the
 * UTF-8 bytes of the parameter string ("k=v&k=v...&t=ms"); a password is sent as the lowercase hex
 * MD5 of its UTF-8 bytes, the same for registration, login and password change.
 */
public class SignUtil {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static String sign(String params) {
        return hexDigest(params.getBytes(UTF8));
    }

    public static String calculateAuth(String params) {
        return sign(params);
    }

    public static String buildAuth(String params) {
        return sign(params);
    }

    public static String encrypt(String password) {
        return hexDigest(password.getBytes(UTF8));
    }

    public static String encode(String password) {
        return encrypt(password);
    }

    public static String encryptPassword(String password) {
        return encrypt(password);
    }

    public static String hexDigest(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16));
                sb.append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
