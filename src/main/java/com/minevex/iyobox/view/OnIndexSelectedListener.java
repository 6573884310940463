/*
 * Told the tab index that TabSelectListener has just made the selected one.
 */
package com.minevex.iyobox.view;

public interface OnIndexSelectedListener {
    void onIndexSelected(int index);
}
