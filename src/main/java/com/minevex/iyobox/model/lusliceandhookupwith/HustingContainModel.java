/*
 * Holds a response with an essenceuserlist, a separate count and errorid/errorinfo, and nothing
 * here keeps the count equal to the list's size.
 */
package com.minevex.iyobox.model.lusliceandhookupwith;

import java.util.List;

public class HustingContainModel {


    public int essenceuserlistcount;
    public int errorid;
    public String errorinfo;
    public List<EssenceuserlistEntity> essenceuserlist;

    /**
     * This has the same fourteen fields as HustlingModel.EssenceuserlistEntity, but it is a
     * distinct type and is not Serializable.
     */
    public static class EssenceuserlistEntity {

        public int videoid;
        public String nickname;
        public String userimgurl;
        public String videoname;
        public int troomid;
        public int videostatus;
        public int userid;
        public String sex;
        public int playstate;
        public String troomnum;
        public String role;
        public int totalgiftscore;
        public int puserid;
        public int roomid;
    }
}
