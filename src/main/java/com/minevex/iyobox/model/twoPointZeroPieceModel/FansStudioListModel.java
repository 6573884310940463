/*
 * Serializable holder for fan totals, an error code and message, and a list of per-fan entries;
 * fields are public and unchecked.
 */
package com.minevex.iyobox.model.twoPointZeroPieceModel;

import java.io.Serializable;
import java.util.ArrayList;

public class FansStudioListModel implements Serializable {

    public int totalgiftscore;
    public int commentcount;
    public String rankid;
    public int fanscount;
    public int errorid;
    public String errorinfo;
    public ArrayList<FanslistBean> fanslist;

    /**
     * Must also be Serializable, since serializing the outer object also writes each fanslist
     * element.
     */
    public static class FanslistBean implements Serializable{

        public int giftscore;
        public String role;
        public String user_avatar;
        public String sex;
        public int puid;
        public int user_id;
        public String user_name;
    }
}
