/*
 * Single-method callback that delivers a text result as a String.
 */
package com.minevex.iyobox.view;

public interface OnTextResult {
    void onResult(String result);
}
