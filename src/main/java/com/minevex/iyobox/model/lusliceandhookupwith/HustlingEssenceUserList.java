/*
 * Holds one flat entry with the same fourteen fields as the nested EssenceuserlistEntity classes;
 * as a separate type, it must be copied field by field to become one.
 */
package com.minevex.iyobox.model.lusliceandhookupwith;

public class HustlingEssenceUserList {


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
