package com.minevex.iyobox.model;

import java.util.List;

/**
 * Reply of GetRoomStatistics: a room's audience and charm figures, and its fans rank with one
 * list entry per fan.
 */
public class GetRoomStatisticsModel {
    public String errorid;
    public String CurPeoCount;
    public String SumPeoCount;
    public String Commentnumber;
    public String PlayTime;
    public String RoomProfit;
    public int FansListCount;
    public List<String> FansID;
    public List<String> FansName;
    public List<String> FansImgUrl;
    public List<String> FansSex;
    public List<String> FansSendYodoCount;
}
