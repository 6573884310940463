/*
 * Mutable holder for one integer count, zero until assigned.
 */
package com.minevex.iyobox.event;

public class CountHolder {
    public int count;
}
