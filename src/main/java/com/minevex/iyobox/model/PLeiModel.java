/*
 * Holds just an error id and its message text in public fields.
 */
package com.minevex.iyobox.model;

public class PLeiModel {

    /**
     * errorid : 0
     * errorinfo :
     */

    public int errorid;
    public String errorinfo;
}
