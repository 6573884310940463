/*
 * Turns one Unicode code point into a String; code points above U+FFFF become a surrogate pair.
 */
package com.minevex.iyobox.util.face;

public class CodePointConverter {

    public static String fromCodePoint(int codePoint) {
        return encodeCodePoint(codePoint);
    }

    private static String encodeCodePoint(int codePoint) {
        return new String(Character.toChars(codePoint));
    }
}
