/*
 * Pairs a title string and a subtitle string in public mutable fields.
 */
package com.minevex.iyobox.data.extra;

public class TitleSubtitle {

    public String title;

    public String subtitle;
}
