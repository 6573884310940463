/*
 * Holds only a result code and its message, with no payload.
 */
package com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom;

/**
 *         更新直播间状态结果
 */
public class UpdateStudioStateModel{
    public int errorid;
    public String errorinfo;
}
