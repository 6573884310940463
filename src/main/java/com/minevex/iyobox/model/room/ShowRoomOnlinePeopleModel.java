/*
 * Read-only holder: errorid, one AdditionalInfoBean with the extra online count, and a list of
 * AdduserlistBean giving each added user's id and picture.
 */
package com.minevex.iyobox.model.room;

import java.util.List;

/**
 * Reply of ShowRoomAdditionalData: users added to a live room's audience and the extra online
 * count.
 */
public class ShowRoomOnlinePeopleModel {
    private int errorid;
    private AdditionalInfoBean additionalInfo;
    private List<AdduserlistBean> adduserlist;

    public int getErrorid() {
        return errorid;
    }

    public AdditionalInfoBean getAdditionalInfo() {
        return additionalInfo;
    }

    public List<AdduserlistBean> getAdduserlist() {
        return adduserlist;
    }

    public static class AdditionalInfoBean {
        /**
         * An extra count to add to the room's own figure rather than a total, e.g. 12 shown plus 3
         * added gives 15.
         */
        private int onlineusersadd;

        public int getOnlineusersadd() {
            return onlineusersadd;
        }
    }

    public static class AdduserlistBean {
        private String userimg;
        private int userid;

        public String getUserimg() {
            return userimg;
        }

        public int getUserid() {
            return userid;
        }
    }
}
