/*
 * Pairs a text string with an integer count in public mutable fields.
 */
package com.minevex.iyobox.event;

public class TextCount {
    public String text;
    public int count;

    public TextCount(String text, int count) {
        this.text = text;
        this.count = count;
    }
}
