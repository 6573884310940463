/*
 * Holds one episode-list response: an error code and message, the group and series identity, a
 * declared count and the episodes. Each episode is a videoEpisode with its own id, names, score,
 * four stream addresses, images and counts. Nothing ties videolistcount to the size of
 * videolistinfo, and the list stays null until set, so readers should check the list itself.
 * videoEpisode is a non-static inner class, so creating one requires an existing
 * VideoEpisodeModel, as in model.new videoEpisode().
 */
package com.minevex.iyobox.model;

import java.util.List;

public class VideoEpisodeModel
{
    /**
     * An int code paired with errorinfo. Like every int field here, it is 0 until set.
     */
    private int errorid;
    private String errorinfo;
    /**
     * A String here, while Video stores videogroupid as an int, so moving a value between the two
     * types needs parsing.
     */
    private String videogroupid;
    private String videogroupname;
    private String seriesid;
    private String seriesname;
    /**
     * Stored independently of videolistinfo. For example, it can read 10 while the list holds 3
     * entries or is null.
     */
    private int videolistcount;
    /**
     * Null until setVideolistinfo is called. The getter and setter pass the reference through
     * without copying.
     */
    private List<videoEpisode>videolistinfo;
    
    public int getErrorid()
    {
        return errorid;
    }
    
    public String getErrorinfo()
    {
        return errorinfo;
    }
    
    public String getSeriesid()
    {
        return seriesid;
    }
    
    public String getSeriesname()
    {
        return seriesname;
    }
    
    public String getVideogroupid()
    {
        return videogroupid;
    }
    
    public String getVideogroupname()
    {
        return videogroupname;
    }
    
    public int getVideolistcount()
    {
        return videolistcount;
    }
    
    /**
     * Returns the stored list reference, so changes made through it change this model.
     */
    public List<videoEpisode> getVideolistinfo()
    {
        return videolistinfo;
    }

    public void setErrorid(int errorid)
    {
        this.errorid = errorid;
    }

    public void setErrorinfo(String errorinfo)
    {
        this.errorinfo = errorinfo;
    }

    public void setSeriesid(String seriesid)
    {
        this.seriesid = seriesid;
    }

    public void setSeriesname(String seriesname)
    {
        this.seriesname = seriesname;
    }

    public void setVideogroupid(String videogroupid)
    {
        this.videogroupid = videogroupid;
    }

    public void setVideogroupname(String videogroupname)
    {
        this.videogroupname = videogroupname;
    }

    public void setVideolistcount(int videolistcount)
    {
        this.videolistcount = videolistcount;
    }

    public void setVideolistinfo(List<videoEpisode> videolistinfo)
    {
        this.videolistinfo = videolistinfo;
    }

    /**
     * A non-static inner class, so each episode is bound to an enclosing VideoEpisodeModel
     * instance.
     */
    public class videoEpisode
    {

        private int videoid;

        private String videoname;

        /**
         * A singular int counter, distinct from episodesnums below. Neither is derived from the
         * other.
         */
        private int curepisodesnum;

        /**
         * A String here, while Video keeps videoscore as an int, so converting between them needs
         * parsing and may fail on non-numeric text.
         */
        private String videoscore;

        private String mainactor;

        private String director;

        /**
         * A base address plus three quality variants, each held on its own. Any of them may be
         * null independently.
         */
        private String url;

        private String hd_url;

        private String super_clearurl;

        private String ordinary_url;

        private String videomark;

        private String intro;

        private String videotype;

        /**
         * Spelled areaname here, while Video uses aeraname. Code copying between the two must map
         * the names by hand.
         */
        private String areaname;

        private String releatime;

        private String posturl;

        private String imgurl;

        /**
         * An int here, while Video's episodesnums is a String.
         */
        private int episodesnums;

        private int playcount;

        public String getAreaname()
        {
            return areaname;
        }

        public int getCurepisodesnum()
        {
            return curepisodesnum;
        }

        public String getDirector()
        {
            return director;
        }

        public int getEpisodesnums()
        {
            return episodesnums;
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

        public String getMainactor()
        {
            return mainactor;
        }

        public String getOrdinary_url()
        {
            return ordinary_url;
        }

        public int getPlaycount()
        {
            return playcount;
        }

        public String getPosturl()
        {
            return posturl;
        }

        public String getReleatime()
        {
            return releatime;
        }

        public String getSuper_clearurl()
        {
            return super_clearurl;
        }

        public String getUrl()
        {
            return url;
        }

        public int getVideoid()
        {
            return videoid;
        }

        public String getVideomark()
        {
            return videomark;
        }

        public String getVideoname()
        {
            return videoname;
        }

        public String getVideoscore()
        {
            return videoscore;
        }

        public String getVideotype()
        {
            return videotype;
        }
        
        public void setAreaname(String areaname)
        {
            this.areaname = areaname;
        }

        public void setCurepisodesnum(int curepisodesnum)
        {
            this.curepisodesnum = curepisodesnum;
        }

        public void setDirector(String director)
        {
            this.director = director;
        }

        public void setEpisodesnums(int episodesnums)
        {
            this.episodesnums = episodesnums;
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

        public void setMainactor(String mainactor)
        {
            this.mainactor = mainactor;
        }

        public void setOrdinary_url(String ordinary_url)
        {
            this.ordinary_url = ordinary_url;
        }

        public void setPlaycount(int playcount)
        {
            this.playcount = playcount;
        }

        public void setPosturl(String posturl)
        {
            this.posturl = posturl;
        }

        public void setReleatime(String releatime)
        {
            this.releatime = releatime;
        }

        public void setSuper_clearurl(String super_clearurl)
        {
            this.super_clearurl = super_clearurl;
        }

        public void setUrl(String url)
        {
            this.url = url;
        }

        public void setVideoid(int videoid)
        {
            this.videoid = videoid;
        }

        public void setVideomark(String videomark)
        {
            this.videomark = videomark;
        }

        public void setVideoname(String videoname)
        {
            this.videoname = videoname;
        }

        public void setVideoscore(String videoscore)
        {
            this.videoscore = videoscore;
        }

        public void setVideotype(String videotype)
        {
            this.videotype = videotype;
        }

    }
    
}
