/*
 * Mutable holder for one message string, null until a caller sets it.
 */
package com.minevex.iyobox.data.extra;

public class MessageBox {

    public String message;
}
