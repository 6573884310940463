/*
 * Stores one label in a private field that only the constructor sets.
 */
package com.minevex.iyobox.event;

public class LabelHolder {
    private String label;

    public LabelHolder(String label) {
        this.label = label;
    }
}
