/*
 * Plain record of an option's label, selection and update flags, video id and position.
 */
package com.minevex.iyobox.data.extra;

public class OptionInfo {

    public String label;

    public boolean selected, updated;
    public String videoId;

    public int position;
}
