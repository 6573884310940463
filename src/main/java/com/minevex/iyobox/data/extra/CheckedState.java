/*
 * Mutable holder for a single checked flag, set directly by callers.
 */
package com.minevex.iyobox.data.extra;

public class CheckedState {

    public boolean checked;
}
