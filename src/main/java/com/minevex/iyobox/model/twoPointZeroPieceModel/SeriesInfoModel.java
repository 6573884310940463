/*
 * Public-field holder for one series entry, with the same fields as SeriesModel.VideolistinfoBean.
 */
package com.minevex.iyobox.model.twoPointZeroPieceModel;

public class SeriesInfoModel {

    public int VideoID;
    public String VideoName;
    public int CurepisodesNums;
    public String VideoIntro;
    public int VideoSourceState;
}
