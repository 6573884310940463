/*
 * Stores one title in a private field that only the constructor sets.
 */
package com.minevex.iyobox.event;

public class TitleHolder {
    private String title;

    public TitleHolder(String title) {
        this.title = title;
    }
}
