/*
 * Carries a user-number search result: the shared error fields from YoYoErrorInfoModel plus two
 * public lists, PlayingInfo and RecommendInfo, each with its own separately stored count.
 */
package com.minevex.iyobox.model.serach;

import com.minevex.iyobox.model.YoYoErrorInfoModel;

import java.util.List;

//拍加号搜索
public class SerachPagerModel extends YoYoErrorInfoModel {

    public List<PlayingInfo> PlayingInfo;
    public int PlayingInfoCount;
    public List<recommendInfo> RecommendInfo;
    public int RecommendInfoCount;

    /**
     * Same nine fields as recommendInfo; both are non-static inner classes, so each instance needs
     * an enclosing SerachPagerModel.
     */
    public class PlayingInfo {
        public int UserID;
        public int PUID;
        public String Imgurl;
        public String Role;
        public String NickName;
        public String BirthdaySecrecyFlag;
        public int Age;
        public String Constellation;
        public String Sex;
    }

    public class recommendInfo {
        public int UserID;
        public int PUID;
        public String Imgurl;
        public String Role;
        public String NickName;
        public String BirthdaySecrecyFlag;
        public int Age;
        public String Constellation;
        public String Sex;
    }
}
