/*
 * Collects one user's profile page in a single object. It holds a status pair, the user, an
 * optional show room and broadcast room, several counters, and four lists of fans, tags, photos
 * and play records. Unlike the other home page models, it uses capitalized field names and has no
 * type tag. It is public fields only, so unset ints read 0 and unset references read null.
 */
package com.minevex.iyobox.model.homepager;

import java.util.List;

public class TelecastRoomHomePageForPersonal {

    public int errorid;
    public String errorinfo;

    public UserEntity user;

    public ShowroomEntity showroom;

    public TroomEntity troom;
    /**
     * These counters are stored apart from the lists below, and nothing here keeps FansListCount
     * equal to fanslist.size(). A page that shows a total should therefore read the counter, not
     * the list length.
     */
    public int FansSum;
    public int TagListCount;
    public int PhotoListCount;
    public int FansListCount;
    public int userplayrecordcount;

    public List<FanslistEntity> fanslist;

    public List<TaglistEntity> taglist;

    public List<PhotolistEntity> photolist;

    public List<RecordlistEntity> recordlist;

    public static class UserEntity {
        public int UserID;
        public int PUserID;
        public String NickName;
        public String Sex;
        public String Imgurl;
        public int Age;
        public String Constellation;
        public String BirthdaySecrecyFlag;
        public String IsAttachment;
        public int HasClaimed;
        public String Role;
        public String DIS;
    }

    public static class ShowroomEntity {
        public int SroomID;
        public String VideoName;
        public String VideoImgUrl;
        public int VideoID;
        public int SroomPlayState;
    }

    public static class TroomEntity {
        public int TroomID;
        public String VideoName;
        public String VideoImgUrl;
        public int VideoID;
        public int TroomPlayState;
        public String TroomNum;
    }

    public static class FanslistEntity {
        public int FansID;
        public int Puid;
        public String FansName;
        public String FansImgUrl;
        public String FansSex;
        public int FansSendYodoCount;
        public String Role;
    }

    public static class TaglistEntity {
        public int TagID;
        public String TagName;
    }

    public static class PhotolistEntity {
        public int Photoid;
        public String PhotoUrl;
        public int PhotoIndex;
    }

    /**
     * LastPlayTime is kept as a String, so ordering records by time needs parsing by the caller.
     */
    public static class RecordlistEntity {
        public int UserPlayRecordID;
        public String PlayRecordType;
        public String VideoName;
        public String VideoImgurl;
        public int VideoID;
        public int SroomID;
        public String LastPlayTime;
        public int CommentTimes;
    }
}
