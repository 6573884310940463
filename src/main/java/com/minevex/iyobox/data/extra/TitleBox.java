/*
 * Mutable holder for one title string, null until assigned.
 */
package com.minevex.iyobox.data.extra;

public class TitleBox {

    public String title;
}
