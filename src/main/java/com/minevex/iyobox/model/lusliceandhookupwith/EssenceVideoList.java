/*
 * Holds one video entry with the same nine fields as the nested essence video entries, but it
 * shares no type with them, so converting means copying each field.
 */
package com.minevex.iyobox.model.lusliceandhookupwith;

public class EssenceVideoList {


    public int videogroupid;
    public String videogroupimgurl;
    public int videoid;
    public String seriesid;
    public String videogroupName;
    public String seriesname;
    public String videoname;
    public int rankid;
    public String intro;
}
