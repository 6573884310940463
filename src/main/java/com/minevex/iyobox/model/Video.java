/*
 * Holds one video or live-room record as a flat set of fields, most of them public, mixing catalog
 * data (names, scores, episode counts, stream addresses at several qualities) with room and
 * playback state. Values come in through either of the two 24-argument constructors, the empty
 * constructor, direct field writes or the setters. Nothing is computed or checked, so each field
 * holds whatever was last assigned, and unset fields stay null, 0 or false. Some pairs of similar
 * names are separate fields (userId and userid, rtmpUrl and rtmpurl), while some pairs of accessor
 * spellings share one field (getHD_Url and getHd_url). The inner SoureInfo class holds the entries
 * of VideoSoureInfoList.
 */
package com.minevex.iyobox.model;

import java.util.ArrayList;
import java.util.List;

public class Video
{
    
    /**
     * A long identifier. Of the constructors, only the first sets it; the second and the empty one
     * leave it 0 until setVideoid or a direct write.
     */
    public long videoid;
    
    public String url;
    
    /**
     * Separate from the lowercase rtmpurl field further down. getRtmpUrl and getRtmpurl read
     * different fields, so a value stored through one pair is not visible through the other.
     */
    public String rtmpUrl;
    
    public String imgurl;
    
    public String intro;
    
    public String online;
    
    /**
     * Separate from the int userid field further down. Both constructors take the two as separate
     * arguments, and each has its own getter and setter.
     */
    public int userId;


	/**
	 * Set by the second constructor and by setAddtime. The first constructor has no addtime
	 * parameter, so its assignment keeps the field's current value, which is null on a new object.
	 */
	public String addtime;

    public String updatetime;

    public String videoname;

    public int playcount;

    public int isrecommend;

    public int type;
    
    public int errorid;

    /**
     * One of three quality variants of the stream address kept beside url. Two getter spellings
     * and two setter spellings all reach this one field.
     */
    public String super_clearurl;    
    
    /**
     * Shared by getHD_Url, getHd_url, setHD_Url and setHd_url, so any of them can be used
     * interchangeably.
     */
    public String hd_url;

    /**
     * Shared by getOrdinary_Url, getOrdinary_url and their two setters.
     */
    public String ordinary_url;

    public int userid;

    public String videoprogtype;

    public String releatime;

    public int videoscore;
    
    public String status;
    
    public String movieortv;
    
    /**
     * An int count, separate from the String episodesnums field. getEpisondenums and
     * getEpisodesnums return different fields.
     */
    public int episondenums;
    
    public String aeraname;

    public String vtype;

    public String videotype;

    public String actors;

    public String adancetime;
    
    public String mainactor;

    public String videomark;

    public String trailertime;

    public int videogroupid;

    /**
     * Kept as Strings, so callers must parse them before doing arithmetic. They are not linked to
     * the int episondenums.
     */
    public String episodesnums;
    public String curepisodesnums;

    public String playstate;

    /**
     * A second stream address field, distinct from rtmpUrl. It is reached only through getRtmpurl,
     * setRtmpurl or a direct write.
     */
    public String rtmpurl;

    public String posturl;

    public String roomid;

    /**
     * Private, unlike most fields here, so it can be read or written only through
     * getOpenfireroomid and setOpenfireroomid. The same holds for roomtype, openstatus and
     * playprog.
     */
    private String openfireroomid;

    public String nickname;

    public String is_online;

    public String isplay;

    public String istrailer;

    public String sroom_type;

    public String sroom_fanscount;

    public String peoplenums;

    public String sroom_curpeocount;

    private String roomtype;

    public String sroom_play_state;

    public String commentcount;

    public String roomprice;

    public String isstarvideo;

    public String ishoster;

    private String openstatus;

    public String opentime;

    private String playprog;

    /**
     * Stored on its own, apart from VideoSoureInfoList. Setting the list does not update this
     * count, so whoever fills the object must keep the two in agreement.
     */
    private int VideoSoureInfoCount;

    /**
     * Null until setVideoSoureInfoList is called. The getter hands back this same list reference,
     * so changes made through it affect this object.
     */
    private List<SoureInfo> VideoSoureInfoList;
    
    public String videoStatus;

    public String videoStatusPlayTime;
    
    public String lastplaytime;
    
    public String playtime;

    public String sroom_playrecord_id;

    public String video_play_state;

    /**
     * Starts false because of the explicit initializer. No constructor or setter here changes it,
     * so it is written only by direct field access.
     */
    public boolean isscreenroom = false;
    
    /**
     * Has no accessors, so it is read and written only as a public field. It is not derived from
     * FileNameList.size().
     */
    public int filenamelistcount;
    
    public ArrayList<Object> FileNameList;
    
    /**
     * Separate from videoname. getName and getVideoname return different fields.
     */
    public String name;
    
    /**
     * Fills the 24 listed fields, including videoid. Every other field, such as actors, roomid or
     * the source list, keeps its default until it is set separately.
     */
    public Video(long videoid, String url, String rtmpUrl, String imgurl,
            String intro, String online, int userId, String updatetime,
            String videoname, int playcount, int isrecommend, int type,
            int errorid, String super_clearurl, String hd_url,
            String ordinary_url, int userid, String videoprogtype,
            String releatime, int videoscore, String status, String movieortv,
            int episondenums, String aeraname) {
        super();
        this.videoid = videoid;
        this.url = url;
        this.rtmpUrl = rtmpUrl;
        this.imgurl = imgurl;
        this.intro = intro;
        this.online = online;
        this.userId = userId;
        // No parameter of this constructor is named addtime, so this line assigns the field to
        // itself and leaves it null.
        this.addtime = addtime;
        this.updatetime = updatetime;
        this.videoname = videoname;
        this.playcount = playcount;
        this.isrecommend = isrecommend;
        this.type = type;
        this.errorid = errorid;
        this.super_clearurl = super_clearurl;
        this.hd_url = hd_url;
        this.ordinary_url = ordinary_url;
        this.userid = userid;
        this.videoprogtype = videoprogtype;
        this.releatime = releatime;
        this.videoscore = videoscore;
        this.status = status;
        this.movieortv = movieortv;
        this.episondenums = episondenums;
        this.aeraname = aeraname;
    }

    /**
     * Takes the same fields as the first constructor but accepts addtime instead of videoid. As a
     * result videoid stays 0 after construction.
     */
    public Video(String url, String rtmpUrl, String imgurl, String intro,
            String online, int userId, String addtime, String updatetime,
            String videoname, int playcount, int isrecommend, int type,
            int errorid, String super_clearurl, String hd_url,
            String ordinary_url, int userid, String videoprogtype,
            String releatime, int videoscore, String status, String movieortv,
            int episondenums, String aeraname) {
        super();
        this.url = url;
        this.rtmpUrl = rtmpUrl;
        this.imgurl = imgurl;
        this.intro = intro;
        this.online = online;
        this.userId = userId;
        this.addtime = addtime;
        this.updatetime = updatetime;
        this.videoname = videoname;
        this.playcount = playcount;
        this.isrecommend = isrecommend;
        this.type = type;
        this.errorid = errorid;
        this.super_clearurl = super_clearurl;
        this.hd_url = hd_url;
        this.ordinary_url = ordinary_url;
        this.userid = userid;
        this.videoprogtype = videoprogtype;
        this.releatime = releatime;
        this.videoscore = videoscore;
        this.status = status;
        this.movieortv = movieortv;
        this.episondenums = episondenums;
        this.aeraname = aeraname;
    }

    /**
     * Leaves every field at its default (null, 0, false, or false for isscreenroom through its
     * initializer), so values must be filled in afterwards.
     */
    public Video() {
        super();
    }
    
    public String getActors()
    {
        return actors;
    }
    
    public String getAdancetime()
    {
        return adancetime;
    }
    
    public String getAddtime()
    {
        return addtime;
    }

    public String getAeraname()
    {
        return aeraname;
    }

    /**
     * Returns the lowercase commentcount field, even though the getter name is camel-cased.
     */
    public String getCommentCount()
    {
        return commentcount;
    }

    public String getCurepisodesnums()
    {
        return curepisodesnums;
    }
    
    public String getEpisodesnums()
    {
        return episodesnums;
    }

    public int getEpisondenums()
    {
        return episondenums;
    }

    public int getErrorid()
    {
        return errorid;
    }
    
    /**
     * Same field as getHd_url. Both spellings return hd_url.
     */
    public String getHD_Url()
    {
        return hd_url;
    }
    
    public String getHd_url()
    {
        return hd_url;
    }

    public String getImgurl()
    {
        return imgurl;
    }

    public String getIntro()
    {
        return intro;
    }
    
    public String getIshoster()
    {
        return ishoster;
    }
    
    public String getIsplay()
    {
        return isplay;
    }

    public int getIsrecommend()
    {
        return isrecommend;
    }

    public String getIsstarvideo()
    {
        return isstarvideo;
    }

    public String getIstrailer()
    {
        return istrailer;
    }
    
    public String getMainactor()
    {
        return mainactor;
    }

    public String getMovieortv()
    {
        return movieortv;
    }

    public String getName()
    {
        return name;
    }

    public String getNickname()
    {
        return nickname;
    }
    
    public String getOnline()
    {
        return online;
    }

    public String getOpenfireroomid()
    {
        return openfireroomid;
    }

    public String getOpenstatus()
    {
        return openstatus;
    }
    
    public String getOpentime()
    {
        return opentime;
    }

    /**
     * Same field as getOrdinary_url.
     */
    public String getOrdinary_Url()
    {
        return ordinary_url;
    }

    public String getOrdinary_url()
    {
        return ordinary_url;
    }
    
    public String getPeoplenums()
    {
        return peoplenums;
    }
   
    public int getPlaycount()
    {
        return playcount;
    }

    public String getPlayprog()
    {
        return playprog;
    }

    public String getPlaystate()
    {
        return playstate;
    }

    public String getPlaytime()
    {
        return playtime;
    }

    public String getPosturl()
    {
        return posturl;
    }

    public String getReleatime()
    {
        return releatime;
    }
    
    public String getRoomid()
    {
        return roomid;
    }
    
    public String getRoomprice()
    {
        return roomprice;
    }
    
    public String getRoomtype()
    {
        return roomtype;
    }

    /**
     * Reads rtmpUrl, not rtmpurl. For example, after setRtmpurl("x") alone, this still returns
     * null while getRtmpurl returns "x".
     */
    public String getRtmpUrl()
    {
        return rtmpUrl;
    }

    public String getRtmpurl()
    {
        return rtmpurl;
    }

    public String getStatus()
    {
        return status;
    }

    /**
     * Same field as getSuper_clearurl.
     */
    public String getSuper_clearUrl()
    {
        return super_clearurl;
    }

    public String getSuper_clearurl()
    {
        return super_clearurl;
    }
    
    public String getTrailertime()
    {
        return trailertime;
    }
    
    public int getType()
    {
        return type;
    }
    
    public String getUpdatetime()
    {
        return updatetime;
    }

    public String getUrl()
    {
        return url;
    }
    
    /**
     * Reads userId. getUserid below reads the separate userid field, and the two can differ.
     */
    public int getUserId()
    {
        return userId;
    }

    public int getUserid()
    {
        return userid;
    }
    
    /**
     * Returns the stored count as last set. It is not recomputed from the list, so it can disagree
     * with getVideoSoureInfoList().size().
     */
    public int getVideoSoureInfoCount()
    {
        return VideoSoureInfoCount;
    }
    
    /**
     * Returns the list reference itself, or null if it was never set.
     */
    public List<SoureInfo> getVideoSoureInfoList()
    {
        return VideoSoureInfoList;
    }

    public String getVideoStatus()
    {
        return videoStatus;
    }

    public String getVideoStatusPlayTime()
    {
        return videoStatusPlayTime;
    }

    public int getVideogroupid()
    {
        return videogroupid;
    }

    public long getVideoid()
    {
        return videoid;
    }

    public String getVideoname()
    {
        return videoname;
    }

    public String getVideoprogtype()
    {
        return videoprogtype;
    }

    public int getVideoscore()
    {
        return videoscore;
    }

    public String getVideotype()
    {
        return videotype;
    }

    public String getVtype()
    {
        return vtype;
    }
    
    public void setActors(String actors)
    {
        this.actors = actors;
    }

    public void setAdancetime(String adancetime)
    {
        this.adancetime = adancetime;
    }

    public void setAddtime(String addtime)
    {
        this.addtime = addtime;
    }

    public void setAeraname(String aeraname)
    {
        this.aeraname = aeraname;
    }
    
    /**
     * Writes commentcount, the field that getCommentCount reads.
     */
    public void setCommentCount(String commentcount)
    {
        this.commentcount = commentcount;
    }

    public void setCurepisodesnums(String curepisodesnums)
    {
        this.curepisodesnums = curepisodesnums;
    }

    public void setEpisodesnums(String episodesnums)
    {
        this.episodesnums = episodesnums;
    }
    
    public void setEpisondenums(int episondenums)
    {
        this.episondenums = episondenums;
    }
    
    public void setErrorid(int errorid)
    {
        this.errorid = errorid;
    }

    /**
     * Writes the same hd_url field as setHd_url, so a later call to either overwrites the earlier
     * one.
     */
    public void setHD_Url(String hd_url)
    {
        this.hd_url = hd_url;
    }

    public void setHd_url(String hd_url)
    {
        this.hd_url = hd_url;
    }

    public void setImgurl(String imgurl)
    {
        this.imgurl = imgurl;
    }


    public void setIntro(String intro)
    {
        this.intro = intro;
    }

    public void setIshoster(String ishoster)
    {
        this.ishoster = ishoster;
    }

    public void setIsplay(String isplay)
    {
        this.isplay = isplay;
    }

    public void setIsrecommend(int isrecommend)
    {
        this.isrecommend = isrecommend;
    }

    public void setIsstarvideo(String isstarvideo)
    {
        this.isstarvideo = isstarvideo;
    }

    public void setIstrailer(String istrailer)
    {
        this.istrailer = istrailer;
    }

    public void setMainactor(String mainactor)
    {
        this.mainactor = mainactor;
    }

    public void setMovieortv(String movieortv)
    {
        this.movieortv = movieortv;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    public void setOnline(String online)
    {
        this.online = online;
    }
    
    public void setOpenfireroomid(String openfireroomid)
    {
        this.openfireroomid = openfireroomid;
    }

    public void setOpenstatus(String openstatus)
    {
        this.openstatus = openstatus;
    }

    public void setOpentime(String opentime)
    {
        this.opentime = opentime;
    }

    public void setOrdinary_Url(String ordinary_url)
    {
        this.ordinary_url = ordinary_url;
    }

    public void setOrdinary_url(String ordinary_url)
    {
        this.ordinary_url = ordinary_url;
    }

    public void setPeoplenums(String peoplenums)
    {
        this.peoplenums = peoplenums;
    }
    
    public void setPlaycount(int playcount)
    {
        this.playcount = playcount;
    }

    public void setPlayprog(String playprog)
    {
        this.playprog = playprog;
    }

    public void setPlaystate(String playstate)
    {
        this.playstate = playstate;
    }
    
    public void setPlaytime(String playtime)
    {
        this.playtime = playtime;
    }
    
    public void setPosturl(String posturl)
    {
        this.posturl = posturl;
    }
    
    public void setReleatime(String releatime)
    {
        this.releatime = releatime;
    }

    public void setRoomid(String roomid)
    {
        this.roomid = roomid;
    }
    
    public void setRoomprice(String roomprice)
    {
        this.roomprice = roomprice;
    }

    public void setRoomtype(String roomtype)
    {
        this.roomtype = roomtype;
    }

    /**
     * Writes rtmpUrl only. setRtmpurl below writes the other field.
     */
    public void setRtmpUrl(String rtmpUrl)
    {
        this.rtmpUrl = rtmpUrl;
    }

    public void setRtmpurl(String rtmpurl)
    {
        this.rtmpurl = rtmpurl;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    /**
     * Writes the same field as setSuper_clearurl.
     */
    public void setSuper_clearUrl(String super_clearurl)
    {
        this.super_clearurl = super_clearurl;
    }

    public void setSuper_clearurl(String super_clearurl)
    {
        this.super_clearurl = super_clearurl;
    }
    
    public void setTrailertime(String trailertime)
    {
        this.trailertime = trailertime;
    }
    
    public void setType(int type)
    {
        this.type = type;
    }
    
    public void setUpdatetime(String updatetime)
    {
        this.updatetime = updatetime;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }
    
    /**
     * Writes userId only. setUserid writes the separate userid field.
     */
    public void setUserId(int userId)
    {
        this.userId = userId;
    }
  
    public void setUserid(int userid)
    {
        this.userid = userid;
    }
    
    /**
     * Writes the count without touching VideoSoureInfoList.
     */
    public void setVideoSoureInfoCount(int videoSoureInfoCount)
    {
        VideoSoureInfoCount = videoSoureInfoCount;
    }
    
    /**
     * Stores the given reference as is, so later changes to that list by the caller show up here.
     */
    public void setVideoSoureInfoList(List<SoureInfo> videoSoureInfoList)
    {
        VideoSoureInfoList = videoSoureInfoList;
    }
    public void setVideoStatus(String videoStatus)
    {
        this.videoStatus = videoStatus;
    }
    
    public void setVideoStatusPlayTime(String videoStatusPlayTime)
    {
        this.videoStatusPlayTime = videoStatusPlayTime;
    }
    
    public void setVideogroupid(int videogroupid)
    {
        this.videogroupid = videogroupid;
    }
 
    
   
    public void setVideoid(long videoid)
    {
        this.videoid = videoid;
    }

   
    public void setVideoname(String videoname)
    {
        this.videoname = videoname;
    }

   
    public void setVideoprogtype(String videoprogtype)
    {
        this.videoprogtype = videoprogtype;
    }

    
    public void setVideoscore(int videoscore)
    {
        this.videoscore = videoscore;
    }
   
    
    public void setVideotype(String videotype)
    {
        this.videotype = videotype;
    }
    
    
    public void setVtype(String vtype)
    {
        this.vtype = vtype;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing Video. Code outside Video
     * needs an existing Video to create one, as in video.new SoureInfo().
     */
    public class SoureInfo
    {

        /**
         * Private and reached only through the setters and getters below. Each stays null until
         * its setter is called.
         */
        private String SoureLogo;
        private String SoureName;
        private String SoureKey;

        public String getSoureKey()
        {
            return SoureKey;
        }

        public String getSoureLogo()
        {
            return SoureLogo;
        }

        public String getSoureName()
        {
            return SoureName;
        }

        public void setSoureKey(String soureKey)
        {
            SoureKey = soureKey;
        }

        public void setSoureLogo(String soureLogo)
        {
            SoureLogo = soureLogo;
        }

        public void setSoureName(String soureName)
        {
            SoureName = soureName;
        }

    }

}
