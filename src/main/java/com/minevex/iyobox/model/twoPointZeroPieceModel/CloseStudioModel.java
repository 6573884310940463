/*
 * Serializable holder for only an error code and its message, with no behaviour.
 */
package com.minevex.iyobox.model.twoPointZeroPieceModel;

import java.io.Serializable;

public class CloseStudioModel implements Serializable{

    public int errorid;
    public String errorinfo;
}
