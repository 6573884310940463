/*
 * Mutable holder for one integer count, read and written directly.
 */
package com.minevex.iyobox.data.extra;

public class CounterBox {

    public int count;
}
