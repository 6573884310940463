/*
 * Holds the values of a login reply as private fields behind getter and setter pairs, plus a
 * toString that prints every field. Only ErrID and UseTipFlag are int. All other values, including
 * OpServerPort and the state fields, are Strings, so callers parse or compare them as text. No
 * setter checks its argument, and each field stays null or 0 until it is set.
 */
package com.minevex.iyobox.model;

public class CommunityLiveLoginModel {

    /**
     * Two accessor pairs, getErrID/setErrID and getErrId/setErrId, both read and write this one
     * field, so the two getters always agree. For example, setErrId(3) makes getErrID() return 3.
     */
    private int ErrID;
    private String ErrInfo;
    private String CommunityUserID;
    private String UserName;
    private String UserAvatar;
    private String Sex;
    private String AppVersion;
    /**
     * This int flag is left at 0 until set; this class attaches no meaning to its values.
     */
    private int UseTipFlag;
    private String VersionTip;
    private String RevRtmpUrl;
    private String SendRtmpUrl;
    /**
     * The port is held as a String. A caller needing a number must parse it and handle a null or
     * non-numeric value itself.
     */
    private String OpServerPort;
    private String Birthday;
    private String Phone;
    private String Email;
    private String QQ;
    private String WeiXin;
    private String LiveServerAddr;
    private String OpServerAddr;
    private String RtmpUrlAddr;
    private String FileUrl;
    /**
     * LiveRegState, OpRegState and LiveCombindState are Strings, so checks on them must use equals
     * rather than ==, which compares references.
     */
    private String LiveRegState;
    private String OpRegState;
    private String LiveCombindState;
    /**
     * SessionId appears in the toString output, as do Phone, Email, QQ and WeiXin.
     */
    private String SessionId;
    private String LiveID;
    private String LinkAddr;

    /**
     * Getters return the stored String itself. Strings are immutable, so a caller cannot change
     * this model through a returned value.
     */
    public int getErrID() {
        return ErrID;
    }

    public void setErrID(int ErrID) {
        this.ErrID = ErrID;
    }

    public String getErrInfo() {
        return ErrInfo;
    }

    public void setErrInfo(String ErrInfo) {
        this.ErrInfo = ErrInfo;
    }

    public String getCommunityUserID() {
        return CommunityUserID;
    }

    public void setCommunityUserID(String CommunityUserID) {
        this.CommunityUserID = CommunityUserID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserAvatar() {
        return UserAvatar;
    }

    public void setUserAvatar(String UserAvatar) {
        this.UserAvatar = UserAvatar;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String AppVersion) {
        this.AppVersion = AppVersion;
    }

    public int getUseTipFlag() {
        return UseTipFlag;
    }

    public void setUseTipFlag(int UseTipFlag) {
        this.UseTipFlag = UseTipFlag;
    }

    public String getVersionTip() {
        return VersionTip;
    }

    public void setVersionTip(String VersionTip) {
        this.VersionTip = VersionTip;
    }

    public String getRevRtmpUrl() {
        return RevRtmpUrl;
    }

    public void setRevRtmpUrl(String RevRtmpUrl) {
        this.RevRtmpUrl = RevRtmpUrl;
    }

    public String getSendRtmpUrl() {
        return SendRtmpUrl;
    }

    public void setSendRtmpUrl(String SendRtmpUrl) {
        this.SendRtmpUrl = SendRtmpUrl;
    }

    public String getOpServerPort() {
        return OpServerPort;
    }

    public void setOpServerPort(String OpServerPort) {
        this.OpServerPort = OpServerPort;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getWeiXin() {
        return WeiXin;
    }

    public void setWeiXin(String WeiXin) {
        this.WeiXin = WeiXin;
    }

    public String getLiveServerAddr() {
        return LiveServerAddr;
    }

    public void setLiveServerAddr(String LiveServerAddr) {
        this.LiveServerAddr = LiveServerAddr;
    }

    public String getOpServerAddr() {
        return OpServerAddr;
    }

    public void setOpServerAddr(String OpServerAddr) {
        this.OpServerAddr = OpServerAddr;
    }

    public String getRtmpUrlAddr() {
        return RtmpUrlAddr;
    }

    public void setRtmpUrlAddr(String RtmpUrlAddr) {
        this.RtmpUrlAddr = RtmpUrlAddr;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String FileUrl) {
        this.FileUrl = FileUrl;
    }

    public String getLiveRegState() {
        return LiveRegState;
    }

    public void setLiveRegState(String LiveRegState) {
        this.LiveRegState = LiveRegState;
    }

    public String getOpRegState() {
        return OpRegState;
    }

    public void setOpRegState(String OpRegState) {
        this.OpRegState = OpRegState;
    }

    public String getLiveCombindState() {
        return LiveCombindState;
    }

    public void setLiveCombindState(String LiveCombindState) {
        this.LiveCombindState = LiveCombindState;
    }

    public String getSessionId() {
        return SessionId;
    }

    public void setSessionId(String SessionId) {
        this.SessionId = SessionId;
    }

    public String getLiveID() {
        return LiveID;
    }

    /**
     * The parameter liveID differs in case from the field LiveID, so the bare assignment reaches
     * the field without this.
     */
    public void setLiveID(String liveID) {
        LiveID = liveID;
    }

    /**
     * Returns the same field as getErrID.
     */
    public int getErrId() {
        return ErrID;
    }

    public void setErrId(int errId) {
        this.ErrID = errId;
    }

    public String getLinkAddr() {
        return LinkAddr;
    }

    public void setLinkAddr(String linkAddr) {
        this.LinkAddr = linkAddr;
    }

    /**
     * Lists all 27 fields in declaration order, from ErrID to LinkAddr, each under its field name.
     */
    @Override
    public String toString() {
        // String values are wrapped in single quotes and the two ints are not. A null String
        // prints as 'null', so an unset field appears as 'null' rather than being left out.
        return "CommunityLiveLoginModel{" +
                "ErrID=" + ErrID +
                ", ErrInfo='" + ErrInfo + '\'' +
                ", CommunityUserID='" + CommunityUserID + '\'' +
                ", UserName='" + UserName + '\'' +
                ", UserAvatar='" + UserAvatar + '\'' +
                ", Sex='" + Sex + '\'' +
                ", AppVersion='" + AppVersion + '\'' +
                ", UseTipFlag=" + UseTipFlag +
                ", VersionTip='" + VersionTip + '\'' +
                ", RevRtmpUrl='" + RevRtmpUrl + '\'' +
                ", SendRtmpUrl='" + SendRtmpUrl + '\'' +
                ", OpServerPort='" + OpServerPort + '\'' +
                ", Birthday='" + Birthday + '\'' +
                ", Phone='" + Phone + '\'' +
                ", Email='" + Email + '\'' +
                ", QQ='" + QQ + '\'' +
                ", WeiXin='" + WeiXin + '\'' +
                ", LiveServerAddr='" + LiveServerAddr + '\'' +
                ", OpServerAddr='" + OpServerAddr + '\'' +
                ", RtmpUrlAddr='" + RtmpUrlAddr + '\'' +
                ", FileUrl='" + FileUrl + '\'' +
                ", LiveRegState='" + LiveRegState + '\'' +
                ", OpRegState='" + OpRegState + '\'' +
                ", LiveCombindState='" + LiveCombindState + '\'' +
                ", SessionId='" + SessionId + '\'' +
                ", LiveID='" + LiveID + '\'' +
                ", LinkAddr='" + LinkAddr + '\'' +
                '}';
    }
}
