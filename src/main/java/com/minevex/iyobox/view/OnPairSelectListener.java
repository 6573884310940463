/*
 * Callback receiving a selected number together with a shop type.
 */
package com.minevex.iyobox.view;

public interface OnPairSelectListener {
    public void onSelect(int number, int shopType);
}
