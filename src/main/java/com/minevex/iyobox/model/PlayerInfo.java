/*
 * Carries video details as String fields (ids, names, cover and post URLs, score, episode counts,
 * area, cast, director) together with an error id and error text. Each getter or setter reads or
 * writes one field with no parsing, so numeric-looking values such as videoscore or episodesnums
 * stay text. toString renders every field in one line.
 */
package com.minevex.iyobox.model;

public class PlayerInfo {

    /**
     * Every field is a String defaulting to null, ids and counts included; using videoid or
     * roomuserid as a number needs parsing outside this class.
     */
    private String videoid;//视频ID
    private String imgurl;//视频封面
    private String intro;//视频简介
    private String videoname;//视频名称
    private String videotype;//视频类型
    private String roomuserid;//主播ID
    private String roomusername;//主播用户名称
    private String releatime;//发布时间
    private String videoscore;//视频评分
    /**
     * episodesnums and curepisodesnums are stored independently; nothing checks that the current
     * episode is within the total, so "15" of "12" is kept as given.
     */
    private String episodesnums;//总集数
    private String curepisodesnums;//当前集数
    private String areaname;//地区
    private String posturl;
    /**
     * Unlike PersonalPagerModel's int errorid, errorid here is a String, and the error text sits
     * in eerorinfo, reached through getEerorinfo and setEerorinfo.
     */
    private String errorid;
    private String eerorinfo;
    private String mainactor;//主演
    private String director;//导演

    public String getAreaname() {
        return areaname;
    }

    public String getCurepisodesnums() {
        return curepisodesnums;
    }

    public String getDirector() {
        return director;
    }

    public String getEerorinfo() {
        return eerorinfo;
    }

    public String getEpisodesnums() {
        return episodesnums;
    }

    public String getErrorid() {
        return errorid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getIntro() {
        return intro;
    }

    public String getMainactor() {
        return mainactor;
    }

    public String getPosturl() {
        return posturl;
    }

    public String getReleatime() {
        return releatime;
    }

    public String getRoomuserid() {
        return roomuserid;
    }

    public String getRoomusername() {
        return roomusername;
    }

    /**
     * Returns roomusernickname, a field declared near the end of the class; field order does not
     * matter to methods in Java, so it works like the other getters.
     */
    public String getRoomusernickname() {
        return roomusernickname;
    }

    public String getVideoid() {
        return videoid;
    }

    public String getVideoname() {
        return videoname;
    }

    public String getVideoscore() {
        return videoscore;
    }

    public String getVideotype() {
        return videotype;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public void setCurepisodesnums(String curepisodesnums) {
        this.curepisodesnums = curepisodesnums;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setEerorinfo(String eerorinfo) {
        this.eerorinfo = eerorinfo;
    }

    public void setEpisodesnums(String episodesnums) {
        this.episodesnums = episodesnums;
    }

    public void setErrorid(String errorid) {
        this.errorid = errorid;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setMainactor(String mainactor) {
        this.mainactor = mainactor;
    }

    public void setPosturl(String posturl) {
        this.posturl = posturl;
    }

    public void setReleatime(String releatime) {
        this.releatime = releatime;
    }

    public void setRoomuserid(String roomuserid) {
        this.roomuserid = roomuserid;
    }

    public void setRoomusername(String roomusername) {
        this.roomusername = roomusername;
    }

    public void setRoomusernickname(String roomusernickname) {
        this.roomusernickname = roomusernickname;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public void setVideoname(String videoname) {
        this.videoname = videoname;
    }

    public void setVideoscore(String videoscore) {
        this.videoscore = videoscore;
    }

    public void setVideotype(String videotype) {

        this.videotype = videotype;
    }

    /**
     * Declared after the methods but still an ordinary instance field, null until
     * setRoomusernickname runs.
     */
    private String roomusernickname;//主播用户昵称

    @Override
    public String toString() {
        // Output begins with the label VideoInfo, wraps each value in single quotes so an unset
        // field prints as 'null', and follows its own order: roomusernickname comes after
        // roomusername, and director and mainactor come before posturl.
        return "VideoInfo{" +
                "videoid='" + videoid + '\'' +
                ", imgurl='" + imgurl + '\'' +
                ", intro='" + intro + '\'' +
                ", videoname='" + videoname + '\'' +
                ", videotype='" + videotype + '\'' +
                ", roomuserid='" + roomuserid + '\'' +
                ", roomusername='" + roomusername + '\'' +
                ", roomusernickname='" + roomusernickname + '\'' +
                ", releatime='" + releatime + '\'' +
                ", videoscore='" + videoscore + '\'' +
                ", episodesnums='" + episodesnums + '\'' +
                ", curepisodesnums='" + curepisodesnums + '\'' +
                ", areaname='" + areaname + '\'' +
                ", director='" + director + '\'' +
                ", mainactor='" + mainactor + '\'' +
                ", posturl='" + posturl + '\'' +
                ", errorid='" + errorid + '\'' +
                ", eerorinfo='" + eerorinfo + '\'' +
                '}';
    }

}
