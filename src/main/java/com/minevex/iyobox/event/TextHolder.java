/*
 * Carries one text string, fixed at construction and read through its getter.
 */
package com.minevex.iyobox.event;

public class TextHolder {
    private String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
