package com.minevex.iyobox.model.favoritevideo;

/**
 * Reply of adding, removing or clearing favourite video groups. errorid 1 is success.
 */
public class CollectPieceOfSingleModel {
    public int errorid;
    public String errorinfo;
}
