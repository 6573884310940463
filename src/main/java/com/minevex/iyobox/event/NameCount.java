/*
 * Stores a name and a count in private fields that only the constructor sets.
 */
package com.minevex.iyobox.event;

public class NameCount {
    private String name;
    private int count;

    public NameCount(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
