package com.minevex.iyobox.model;

public class PushJumpModel {
    /**
     * Fields have package access, so classes in com.minevex.iyobox.model can read or write them
     * without the accessors. All values, ids included, are Strings and stay null until set.
     */
    String JumpType;//跳转类型
    String PushType;//推送类型
    String SRoomShowRecordID;//直播间视频播放ID
    String TargetUserID;//目标用户ID
    String TelecastRecordID;//直播记录ID
    String WebUrl;//网络链接

    public String getJumpType() {
        return JumpType;
    }

    public String getPushType() {
        return PushType;
    }

    public String getSRoomShowRecordID() {
        return SRoomShowRecordID;
    }

    public String getTargetUserID() {
        return TargetUserID;
    }

    public String getTelecastRecordID() {
        return TelecastRecordID;
    }

    public String getWebUrl() {
        return WebUrl;
    }

    public void setJumpType(String jumpType) {
        JumpType = jumpType;
    }

    public void setPushType(String pushType) {
        PushType = pushType;
    }

    public void setSRoomShowRecordID(String sRoomShowRecordID) {
        SRoomShowRecordID = sRoomShowRecordID;
    }

    public void setTargetUserID(String targetUserID) {
        TargetUserID = targetUserID;
    }

    public void setTelecastRecordID(String telecastRecordID) {
        TelecastRecordID = telecastRecordID;
    }

    public void setWebUrl(String webUrl) {
        WebUrl = webUrl;
    }
}
