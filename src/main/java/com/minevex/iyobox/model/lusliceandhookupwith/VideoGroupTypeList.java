/*
 * Holds the same four Strings as RolledPieceModel.VideogrouptypelistEntity, without implementing
 * Serializable.
 */
package com.minevex.iyobox.model.lusliceandhookupwith;

public class VideoGroupTypeList {


    public String videogrouptypetitle;
    public String videogrouptypename;
    public String videogrouptypeid;
    public String videogrouptypelogo;
}
