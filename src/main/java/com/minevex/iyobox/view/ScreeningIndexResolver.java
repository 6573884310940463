/*
 * Maps one int index to another for the screening strip; the mapping is left to implementers.
 */
package com.minevex.iyobox.view;

public interface ScreeningIndexResolver {

    public int resolveIndex(int index);
}
