/*
 * Wraps one text string in a public mutable field that the constructor sets.
 */
package com.minevex.iyobox.event;

public class TextBox {
    public String text;

    public TextBox(String text) {
        this.text = text;
    }
}
