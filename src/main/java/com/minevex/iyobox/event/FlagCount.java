/*
 * Pairs an enabled flag with an integer count in public fields.
 */
package com.minevex.iyobox.event;

public class FlagCount {

    public boolean enabled;

    public int count;
}
