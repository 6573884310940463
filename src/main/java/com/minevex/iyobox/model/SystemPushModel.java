/*
 * Holds a push message's type, user id, nickname and star flag, all as Strings with plain getters
 * and setters and no parsing.
 */
package com.minevex.iyobox.model;

public class SystemPushModel {
    private String PushType;
    private String UserID;
    private String UserNickName;
    /**
     * Text rather than a boolean, so callers must compare its string value.
     */
    private String IsStar;

    public String getIsStar() {
        return IsStar;
    }

    public String getPushType() {
        return PushType;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setIsStar(String isStar) {
        IsStar = isStar;
    }

    public void setPushType(String pushType) {
        PushType = pushType;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserNickName(String userNickName) {
        UserNickName = userNickName;
    }
}
