/*
 * Mutable holder for one boolean loading flag, which starts false.
 */
package com.minevex.iyobox.data.extra;

public class LoadingState {

    public boolean loading;
}
