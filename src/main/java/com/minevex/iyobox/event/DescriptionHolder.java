/*
 * Carries one description string, fixed at construction and exposed only through its getter.
 */
package com.minevex.iyobox.event;

public class DescriptionHolder {
    private String description;

    public DescriptionHolder(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
