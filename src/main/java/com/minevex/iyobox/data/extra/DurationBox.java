/*
 * Mutable holder for a single integer duration in a public field.
 */
package com.minevex.iyobox.data.extra;

public class DurationBox {

    public int duration;
}
