/*
 * Holds two related strings, first and second, in public mutable fields.
 */
package com.minevex.iyobox.event;

public class TextPair {
    public String first;
    public String second;

    public TextPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
