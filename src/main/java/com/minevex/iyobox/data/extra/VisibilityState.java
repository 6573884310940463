/*
 * Mutable holder for one boolean visibility flag, which starts false.
 */
package com.minevex.iyobox.data.extra;

public class VisibilityState {

    public boolean visible;
}
