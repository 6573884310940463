/*
 * Plain record of a setting's label, value, enabled flag, index and size.
 */
package com.minevex.iyobox.data.extra;

public class SettingInfo {

    public String label;

    public String value;

    public boolean enabled;

    public int index;

    public int size;
}
