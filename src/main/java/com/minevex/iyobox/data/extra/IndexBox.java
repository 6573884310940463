/*
 * Mutable holder for a single integer index in a public field.
 */
package com.minevex.iyobox.data.extra;

public class IndexBox {

    public int index;
}
