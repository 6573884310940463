/*
 * Mutable holder for a single boolean flag in a public field.
 */
package com.minevex.iyobox.data.extra;

public class FlagBox {

    public boolean flag;
}
