/*
 * Carries one caption string, fixed at construction and read back by its getter.
 */
package com.minevex.iyobox.event;

public class CaptionHolder {
    private String caption;

    public CaptionHolder(String caption) {
        this.caption = caption;
    }

    public String getCaption() {
        return caption;
    }
}
