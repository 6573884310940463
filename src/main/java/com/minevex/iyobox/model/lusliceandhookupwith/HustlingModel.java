/*
 * Holds a response with three lists (essence users, focus entries and type entries), a count field
 * beside each, and errorid/errorinfo. The outer class and each nested class implement
 * Serializable. No serialVersionUID is declared, so Java derives one from the class shape, and
 * adding or removing a field makes earlier serialized copies unreadable.
 */
package com.minevex.iyobox.model.lusliceandhookupwith;

import java.io.Serializable;
import java.util.List;

public class HustlingModel implements Serializable {


    public int essenceuserlistcount;
    public int focusinfocount;
    public int typelistcount;
    public int errorid;
    public String errorinfo;
    /**
     * These fields are typed as the List interface, so serializing an instance succeeds only if
     * the list object assigned here is itself Serializable.
     */
    public List<EssenceuserlistEntity> essenceuserlist;
    public List<FocusinfolistEntity> focusinfolist;
    public List<TypelistEntity> typelist;

    public static class EssenceuserlistEntity implements Serializable{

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

    public static class FocusinfolistEntity implements Serializable{

        public int videoid;
        /**
         * focussummar and focussummary are two separate fields, and setting one leaves the other
         * unchanged.
         */
        public String focussummar;
        public String jumptype;
        public int userid;
        public String troomnum;
        public String attlinkurl;
        public String focusimgurl;
        public int puserid;
        public String role;
        public String focussummary;
        public int telecastroomid;
    }

    public static class TypelistEntity implements Serializable{

        public String typetitle;
        public String typename;
    }
}
