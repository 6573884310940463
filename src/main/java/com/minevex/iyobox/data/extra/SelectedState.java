package com.minevex.iyobox.data.extra;

/**
 * selected is false until assigned.
 */
public class SelectedState {

    public boolean selected;
}
