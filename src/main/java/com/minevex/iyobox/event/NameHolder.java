/*
 * Carries one name string, fixed at construction and read through its getter.
 */
package com.minevex.iyobox.event;

public class NameHolder {
    private String name;

    public NameHolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
