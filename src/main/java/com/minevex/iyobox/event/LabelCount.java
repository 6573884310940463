/*
 * Stores a label and a count in private fields that only the constructor sets.
 */
package com.minevex.iyobox.event;

public class LabelCount {
    private String label;
    private int count;

    public LabelCount(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
