/*
 * Holds a list of playback operation records, each a flat set of public int and String fields with
 * no logic; code reads and writes the fields directly, and nothing here checks ranges or links one
 * entry to another.
 */
package com.minevex.iyobox.model.starHistory;

import java.util.List;

public class OpreationRecordModel {

    /**
     * Stays null until assigned, since the outer class has no constructor that creates the list.
     */
    public List<RecordFileListEntity> RecordFileList;

    /**
     * Static nested, so entries can be created without an outer instance; each field stays 0 or
     * null until set, and PlayStatus accepts any int.
     */
    public static class RecordFileListEntity {
        /**
         * 用户ID
         */
        public int UserID;

        /**
         * rtmp录制编号
         */
        public int RtmpRecordID;

        /**
         * 音乐编号
         */
        public int VideoID;

        /**
         * 直播间号
         */
        public int SRoomID;

        /**
         * 时间戳记
         */
        public int TimeStamp;

        /**
         * 播放状态 0：Stop  1:Play 2:pause
         */
        public int PlayStatus;

        /**
         * 播放时间（秒）
         */
        public int PlayTime;

        /**
         * 播放定位 千分比
         */
        public int Seek;

        /**
         * 是否拖动(进入)
         */
        public int IsDrag;

        /**
         * 操作类型(参阅-程序命名规范大全字典)
         */
        public int OperationType;

        /**
         * 操作类型说明(Gtp)
         */
        public String OperationTypeIntro;

        /**
         * 操作内容类型(预留,先空字串)
         */
        public String OperationRecordType;

        /**
         * 扩充参数(预留,先空字串)
         */
        public String Extends;

    }
}
