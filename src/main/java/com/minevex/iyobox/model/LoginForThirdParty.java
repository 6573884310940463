/*
 * Carries the result of a login through a third-party platform as a flat set of strings: an error
 * code and text, a user ID, server addresses and a port, stream URLs, three registration states, a
 * live ID, version fields, a session id and a link address. Each field name matches a key in the
 * sample response listed above, and every value is kept as a String, including ids, ports and
 * state codes, so callers must parse numbers themselves. The accessors only read and write fields,
 * and toString returns all of them in one line.
 */
package com.minevex.iyobox.model;

/**
 * 第三方平台登录后获取的用户信息
 */
public class LoginForThirdParty {
    /**
     * ErrID : 1001
     * ErrInfo : sucess|系统错误码返回值|说明
     * CommunityUserID : ObjectId("54936b1ca6c87937ac30e268")
     * FileUrl : null
     * UserName : NULL
     * LiveServerAddr : 203.0.113.1:80
     * OpServerAddr : 203.0.113.2
     * OpServerPort : 4000
     * RtmpUrlAddr : 203.0.113.2:6666
     * SendRtmpUrl : rtmp://192.168.1.240:1935/SendRtmpLiveSrv?SendRtmpUrl=XXXXniu
     * RevRtmpUrl : rtmp://203.0.113.1:1935/RevRtmpLiveSrv?RtmpUrl=XXXXniu
     * HistoryUrl : rtmp://203.0.113.2:1935?TrickHistoryVi=XXXXXniu
     * LiveRegState : 0|0-登录成功 1-Url地址为空 2-登录失败 3-注册超时
     * OpRegState : 0|0-登录成功 1-Url地址为空 2-登录失败 3-注册超时
     * LiveCombindState : 0|0-登录成功 1-Url地址为空 2-登录失败 3-注册超时 4-直播服务器和呼叫中心不通5-直播服务器没有客户端6-呼叫中心没有客户端
     * LiveID : 148195
     * AppVersion : 0.00.4
     * UseTipFlag : 0|是否需要更新版本提示标志 1-需要更新，0-不需要更新
     * VersionTip : 版本更新提示内容，示例：版本有更新，请更新最新客户端
     * SessionId : null
     * LinkAddr : 203.0.113.3:4005|接入服务器地址：端口
     */

    String ErrID;
    /**
     * Like every field in this class, it is package-private, so other classes in
     * com.minevex.iyobox.model can read or write it directly without going through the accessors.
     */
    String ErrInfo;
    String CommunityUserID;
    String FileUrl;
    String UserName;
    String LiveServerAddr;
    String OpServerAddr;
    /**
     * The port is stored apart from OpServerAddr and as a String, so building a host and port pair
     * means joining the two and parsing this value, which fails with NumberFormatException if it
     * is empty or null.
     */
    String OpServerPort;
    String RtmpUrlAddr;
    String SendRtmpUrl;
    String RevRtmpUrl;
    String HistoryUrl;
    /**
     * State codes are strings, so compare them as text, for example "0".equals(getLiveRegState());
     * comparing with == would test object identity rather than the characters.
     */
    String LiveRegState;
    String OpRegState;
    /**
     * Uses the same codes as LiveRegState and OpRegState plus the higher values listed above, so
     * code that handles only the first four codes must still allow for the others.
     */
    String LiveCombindState;
    String LiveID;
    String AppVersion;
    /**
     * A String flag rather than a boolean; nothing here ties it to VersionTip, so the two are read
     * and set independently.
     */
    String UseTipFlag;
    String VersionTip;
    String SessionId;
    String LinkAddr;

    /**
     * Every getter returns the stored reference unchanged, possibly null, and fills in no default
     * value.
     */
    public String getAppVersion() {
        return AppVersion;
    }

    public String getCommunityUserID() {
        return CommunityUserID;
    }

    public String getErrID() {
        return ErrID;
    }

    public String getErrInfo() {
        return ErrInfo;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public String getHistoryUrl() {
        return HistoryUrl;
    }

    public String getLinkAddr() {
        return LinkAddr;
    }

    public String getLiveCombindState() {
        return LiveCombindState;
    }

    public String getLiveID() {
        return LiveID;
    }

    public String getLiveRegState() {
        return LiveRegState;
    }

    public String getLiveServerAddr() {
        return LiveServerAddr;
    }

    public String getOpRegState() {
        return OpRegState;
    }

    public String getOpServerAddr() {
        return OpServerAddr;
    }

    public String getOpServerPort() {
        return OpServerPort;
    }

    public String getRevRtmpUrl() {
        return RevRtmpUrl;
    }

    public String getRtmpUrlAddr() {
        return RtmpUrlAddr;
    }

    public String getSendRtmpUrl() {
        return SendRtmpUrl;
    }

    public String getSessionId() {
        return SessionId;
    }

    public String getUseTipFlag() {
        return UseTipFlag;
    }

    public String getUserName() {
        return UserName;
    }

    public String getVersionTip() {
        return VersionTip;
    }

    /**
     * Setters assign without any validation or trimming. The parameter names repeat the
     * capitalised field names, so the this. prefix is what makes each assignment reach the field
     * instead of the parameter.
     */
    public void setAppVersion(String AppVersion) {
        this.AppVersion = AppVersion;
    }

    public void setCommunityUserID(String CommunityUserID) {
        this.CommunityUserID = CommunityUserID;
    }

    public void setErrID(String ErrID) {
        this.ErrID = ErrID;
    }

    public void setErrInfo(String ErrInfo) {
        this.ErrInfo = ErrInfo;
    }

    public void setFileUrl(String FileUrl) {
        this.FileUrl = FileUrl;
    }

    public void setHistoryUrl(String HistoryUrl) {
        this.HistoryUrl = HistoryUrl;
    }

    public void setLinkAddr(String LinkAddr) {
        this.LinkAddr = LinkAddr;
    }

    public void setLiveCombindState(String LiveCombindState) {
        this.LiveCombindState = LiveCombindState;
    }

    public void setLiveID(String LiveID) {
        this.LiveID = LiveID;
    }

    public void setLiveRegState(String LiveRegState) {
        this.LiveRegState = LiveRegState;
    }

    public void setLiveServerAddr(String LiveServerAddr) {
        this.LiveServerAddr = LiveServerAddr;
    }

    public void setOpRegState(String OpRegState) {
        this.OpRegState = OpRegState;
    }

    public void setOpServerAddr(String OpServerAddr) {
        this.OpServerAddr = OpServerAddr;
    }

    public void setOpServerPort(String OpServerPort) {
        this.OpServerPort = OpServerPort;
    }

    public void setRevRtmpUrl(String RevRtmpUrl) {
        this.RevRtmpUrl = RevRtmpUrl;
    }

    public void setRtmpUrlAddr(String RtmpUrlAddr) {
        this.RtmpUrlAddr = RtmpUrlAddr;
    }

    public void setSendRtmpUrl(String SendRtmpUrl) {
        this.SendRtmpUrl = SendRtmpUrl;
    }

    public void setSessionId(String SessionId) {
        this.SessionId = SessionId;
    }

    public void setUseTipFlag(String UseTipFlag) {
        this.UseTipFlag = UseTipFlag;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setVersionTip(String VersionTip) {
        this.VersionTip = VersionTip;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so an empty value prints as '' while a null
        // prints as 'null'. That null output cannot be told apart from a stored four-letter text
        // "null".
        return "LoginForThirdParty{" +
                "ErrID='" + ErrID + '\'' +
                ", ErrInfo='" + ErrInfo + '\'' +
                ", CommunityUserID='" + CommunityUserID + '\'' +
                ", FileUrl='" + FileUrl + '\'' +
                ", UserName='" + UserName + '\'' +
                ", LiveServerAddr='" + LiveServerAddr + '\'' +
                ", OpServerAddr='" + OpServerAddr + '\'' +
                ", OpServerPort='" + OpServerPort + '\'' +
                ", RtmpUrlAddr='" + RtmpUrlAddr + '\'' +
                ", SendRtmpUrl='" + SendRtmpUrl + '\'' +
                ", RevRtmpUrl='" + RevRtmpUrl + '\'' +
                ", HistoryUrl='" + HistoryUrl + '\'' +
                ", LiveRegState='" + LiveRegState + '\'' +
                ", OpRegState='" + OpRegState + '\'' +
                ", LiveCombindState='" + LiveCombindState + '\'' +
                ", LiveID='" + LiveID + '\'' +
                ", AppVersion='" + AppVersion + '\'' +
                ", UseTipFlag='" + UseTipFlag + '\'' +
                ", VersionTip='" + VersionTip + '\'' +
                ", SessionId='" + SessionId + '\'' +
                ", LinkAddr='" + LinkAddr + '\'' +
                '}';
    }
}
