/*
 * Top-level holder for one room video entry, with the same fields as the nested TroomvideolistBean
 * classes.
 */
package com.minevex.iyobox.model.twoPointZeroPieceModel;

public class TroomVideoListBeanModel {
    public String AddTime;
    public String PlayStatus;
    public int VideoGroupID;
    public String VideoGroupImg;
    public String VideoGroupName;
    public String VideoState;
}
