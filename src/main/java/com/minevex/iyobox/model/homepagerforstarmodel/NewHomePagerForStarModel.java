/*
 * Holds one response as plain public fields: a single user, showroom and troom record, six lists
 * of nested entries, several integer counts, and an errorid/errorinfo pair. There are no methods,
 * constructors or checks, so every field starts as 0 or null until a caller or a field-mapping
 * library fills it. Any code reading a list must therefore handle null. The nested classes are
 * static, so each can be built without an outer instance.
 */
package com.minevex.iyobox.model.homepagerforstarmodel;

import java.util.List;

public class NewHomePagerForStarModel {


    public UserEntity user;
    public ShowroomEntity showroom;
    public TroomEntity troom;
    public List<AttlistEntity> attlist;
    public List<FanslistEntity> fanslist;
    public List<RecordlistEntity> recordlist;
    /**
     * None of these counts is tied to the size of a list here, and nothing updates one when the
     * other changes, so do not assume that WorkInfoListCount equals workinfolist.size().
     */
    public int WorkInfoListCount;
    public int TagListCount;
    public int FansListCount;
    public int FansSum;
    public int AttachmentListCount;
    public int userplayrecordcount;
    public int IsStop;
    /**
     * This class does not inspect errorid or errorinfo, so an instance with any error value can
     * still carry filled or null lists.
     */
    public int errorid;
    public String errorinfo;
    public List<WorkinfolistEntity> workinfolist;
    public List<TaglistEntity> taglist;


    public static class UserEntity {

        /**
         * Field types are mixed: HasClaimed is an int, while IsAttachment and BirthdaySecrecyFlag
         * are Strings, so tests on them must use the matching type.
         */
        public int Age;
        public String BirthdaySecrecyFlag;
        public String Constellation;
        public String DIS;
        public int HasClaimed;
        public String Imgurl;
        public String IsAttachment;
        public String NickName;
        public int PUserID;
        public String Role;
        public String Sex;
        public int UserID;
    }

    public static class ShowroomEntity {

        public int SroomID;
        public int SroomPlayState;
        public int VideoID;
        public String VideoImgUrl;
        public String VideoName;
    }

    public static class TroomEntity {

        public int TroomID;
        public String TroomNum;
        public int TroomPlayState;
        public int VideoID;
        public String VideoImgUrl;
        public String VideoName;
    }

    public static class AttlistEntity {

        public String AttLinkUrl;
        public int AttachmentID;
        public int AttachmentISPLAYState;
        public String AttachtUrl;
        public int AttachtVideoid;
    }

    public static class FanslistEntity {

        public int FansID;
        public String FansImgUrl;
        public String FansName;
        public String FansSex;
        public int FansSendYodoCount;
        public int Puid;
        public String Role;
    }

    public static class RecordlistEntity {

        public int CommentTimes;
        public String LastPlayTime;
        public String PlayRecordType;
        public int SroomID;
        public int UserPlayRecordID;
        public int VideoID;
        public String VideoImgurl;
        public String VideoName;
        public int ViewerCount;
    }

    public static class WorkinfolistEntity {

        /**
         * VideoGroupInfo is one nested object, not a list, and it stays null when the source has
         * none.
         */
        public VideoGroupInfoEntity VideoGroupInfo;
        public String WorkImgUrl;
        public String WorkIntro;
        public String WorkName;
        public int WorkState;

        public static class VideoGroupInfoEntity {

            public int VideoGroupID;
            public String VideoGroupImgUrl;
            public String VideoGroupName;
            public int VideoID;
        }
    }

    public static class TaglistEntity {

        public int TagID;
        public String TagName;
    }
}
