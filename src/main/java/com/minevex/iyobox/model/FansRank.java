package com.minevex.iyobox.model;

/**
 * One row of a star's fans rank, numbered from 1.
 */
public class FansRank {
    public int Rank;
    public int FansID;
    public String FansImgUrl;
    public String FansName;
    public String FansSex;
    public int FansSendYodoCount;
    public String Role;
}
