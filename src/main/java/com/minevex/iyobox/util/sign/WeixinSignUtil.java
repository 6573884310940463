/*
 * Builds a request signature with two MD5 passes. The input is hashed to 32 upper-case hex digits,
 * two slices of that digest are combined with the key, and the combination is hashed again to 32
 * lower-case hex digits. Null or empty input returns null.
 */
package com.minevex.iyobox.util.sign;

import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class WeixinSignUtil {

    public static String signMd5(String code,String Skey) {
        if (code != null && code.length() != 0) {
            try {

                MessageDigest digest = MessageDigest.getInstance("MD5");
                // The input is encoded with the platform default charset before hashing.
                digest.update(code.getBytes());

                byte[] md5 = digest.digest();
                StringBuffer md5StrBuff = new StringBuffer("");

                for (int i = 0; i < md5.length; ++i) {
                    int temp = md5[i];
                    if (temp < 0) {
                        temp += 256;
                    }

                    if (temp < 16) {
                        md5StrBuff.append("0");
                    }

                    md5StrBuff.append(Integer.toHexString(temp));
                }

                // The case matters: the slices below are taken from this upper-case form, so
                // changing it would change every signature.
                code = md5StrBuff.toString().toUpperCase();

                Log.i("MD5WEIXIN", "MD5WEIXIN 1  :"+code);

                digest = MessageDigest.getInstance("MD5");


                // 取第一次 MD5 结果的部分字符与 Skey 拼接，再做一次 MD5
               code=   code.substring(9,17) +Skey+     Skey+code.substring(20,25)+Skey ;


                digest.update(code.getBytes());

                md5 = digest.digest();
                md5StrBuff = new StringBuffer("");

                for (int i = 0; i <md5.length ; ++i) {
                    int temp = md5[i];
                    if (temp < 0) {
                        temp += 256;
                    }

                    if (temp < 16) {
                        md5StrBuff.append("0");
                    }

                    md5StrBuff.append(Integer.toHexString(temp));
                }

                // Unlike the first pass, the final digest is lower case, and this is the value
                // callers send as auth.
                code= md5StrBuff.toString().toLowerCase();

            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                code = null;
            }

            return code;
        } else {
            return null;
        }
    }


}
