/*
 * Callback receiving a CheckableButton and its new checked state.
 */
package com.minevex.iyobox.view;

public interface OnCheckChangeListener {
    void onCheckedChanged(CheckableButton checkableButton, boolean checked);
}
