/*
 * Computes a lower-case hex MD5 of a string after appending its own characters at indexes 9
 * through 16. It returns null for null, empty or too-short input.
 */
package com.minevex.iyobox.util.sign;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    /**
     * 在 code 后追加其第 9 到 17 位字符，再计算 MD5
     * @param code
     * @return 小写十六进制串，code 为空或计算失败时为 null
     */
    public static String md5(String code) {
        if (code != null && code.length() != 0) {
            try {
                // substring(9,17) needs at least 17 characters; shorter input throws and is caught
                // below, so the result is null. Example: a 20-character code gains 8 characters,
                // and 28 characters are hashed.
                code += code.substring(9,17);

                MessageDigest digest = MessageDigest.getInstance("MD5");
                // getBytes uses the platform default charset, so non-ASCII input can hash
                // differently across platforms.
                digest.update(code.getBytes());
                byte[] md5 = digest.digest();
                StringBuffer md5StrBuff = new StringBuffer("");

                for (int i = 0; i < md5.length; ++i) {
                    // Java bytes are signed, so -1 becomes 255 and prints as "ff". Values below 16
                    // get a leading zero, which gives two hex digits per byte and a 32-character
                    // result.
                    int temp = md5[i];
                    if (temp < 0) {
                        temp += 256;
                    }

                    if (temp < 16) {
                        md5StrBuff.append("0");
                    }

                    md5StrBuff.append(Integer.toHexString(temp));
                }


                code = md5StrBuff.toString().toLowerCase();
            } catch (NoSuchAlgorithmException | StringIndexOutOfBoundsException e) {
                e.printStackTrace();
                code = null;
            }

            return code;
        } else {
            return null;
        }
}
}
