/*
 * Holds a list of video entries, a list of video group types, a separate count, and an error id
 * with its message. Each field is private behind a getter and setter pair that has no checks, so a
 * set value comes back unchanged. Lists are kept by reference, not copied. Each video entry nests
 * its own list of source records, so callers walk a three-level tree from this model down to the
 * sources. Nothing here fills the fields, so they stay null or zero until set.
 */
package com.minevex.iyobox.model;

import java.util.List;

//新筛选搜索电影model
public class NewScreeningSearchMovieModel {

    private List<TypevideolistEntity> typevideolist;
    private List<VideogrouptypelistEntity> videogrouptypelist;
    /**
     * Set independently of typevideolist, so nothing here keeps it equal to typevideolist.size().
     * Read the list itself to learn how many entries are present.
     */
    private int typevideolistcount;
    private int errorid;
    private String errorinfo;

    public int getErrorid() {
        return errorid;
    }

    public String getErrorinfo() {
        return errorinfo;
    }

    /**
     * Returns the stored reference itself, so edits made through it change this model's list. It
     * is null if the list was never set.
     */
    public List<TypevideolistEntity> getTypevideolist() {
        return typevideolist;
    }

    public int getTypevideolistcount() {
        return typevideolistcount;
    }

    public List<VideogrouptypelistEntity> getVideogrouptypelist() {
        return videogrouptypelist;
    }

    public void setErrorid(int errorid) {
        this.errorid = errorid;
    }

    public void setErrorinfo(String errorinfo) {
        this.errorinfo = errorinfo;
    }

    /**
     * Keeps the caller's list object as it is, so later changes the caller makes to that list show
     * here too.
     */
    public void setTypevideolist(List<TypevideolistEntity> typevideolist) {
        this.typevideolist = typevideolist;
    }

    public void setTypevideolistcount(int typevideolistcount) {
        this.typevideolistcount = typevideolistcount;
    }

    public void setVideogrouptypelist(List<VideogrouptypelistEntity> videogrouptypelist) {
        this.videogrouptypelist = videogrouptypelist;
    }

    /**
     * One video entry that mixes text and int numbers. videoid, playcount and the episode counts
     * are Strings, while videogroupid and VideoSourceCount are ints, so callers must parse the
     * String ones and handle null or non-numeric text.
     */
    public static class TypevideolistEntity {
        /**
         * videoid : 20482
         * videotype : 7
         * videoname : 《证据》：星光大道（四）：音乐之都青岛
         * seriesid : 9501
         * seriesname : 证据
         * videogroupid : 159
         * videogroupname : 证据
         * curepisodesnums : 2
         * updateepisodescount : 2
         * episodesnums : 1
         * videomark : 山东
         * actorname : null
         * playcount : 30605
         * videoSourceCount : 6
         */

        private String videoid;
        private String videotype;
        private String videoname;
        private String seriesid;
        private String seriesname;
        private int videogroupid;
        private String videogroupname;
        /**
         * One of four separate URL fields, with hd_url, ordinary_url and url. None falls back to
         * another, so a caller wanting whichever one is present must check each for null itself.
         */
        private String super_clearurl;
        private String hd_url;
        private String ordinary_url;
        private String url;
        private String videoimgurl;
        /**
         * Held as text, like updateepisodescount and episodesnums. Compared as Strings, "10" sorts
         * before "2", so parse these to numbers before comparing them.
         */
        private String curepisodesnums;
        private String updateepisodescount;
        private String episodesnums;
        private String videogroupimgurl;
        private String videomark;
        /**
         * Typed as Object, so any value can be stored here. Callers must check for null and for
         * the runtime type before using it as text.
         */
        private Object actorname;
        private String playcount;
        /**
         * Kept apart from the VideoSourCeinfo list, and nothing here keeps the two in step. A
         * count of 6 may come with a list of any length or with a null list.
         */
        private int VideoSourceCount;
        /**
         * SourceInfoKey : 1
         * SourceInfoName : 北斗星秀
         */

        private List<VideoSourCeinfoEntity> VideoSourCeinfo;

        public String getVideoid() {
            return videoid;
        }

        public String getVideotype() {
            return videotype;
        }

        public String getVideoname() {
            return videoname;
        }

        public String getSeriesid() {
            return seriesid;
        }

        public String getSeriesname() {
            return seriesname;
        }

        public int getVideogroupid() {
            return videogroupid;
        }

        public String getVideogroupname() {
            return videogroupname;
        }

        public String getSuper_clearurl() {
            return super_clearurl;
        }

        public String getHd_url() {
            return hd_url;
        }

        public String getOrdinary_url() {
            return ordinary_url;
        }

        public String getUrl() {
            return url;
        }

        public String getVideoimgurl() {
            return videoimgurl;
        }

        public String getCurepisodesnums() {
            return curepisodesnums;
        }

        public String getUpdateepisodescount() {
            return updateepisodescount;
        }

        public String getEpisodesnums() {
            return episodesnums;
        }

        public String getVideogroupimgurl() {
            return videogroupimgurl;
        }

        public String getVideomark() {
            return videomark;
        }

        public Object getActorname() {
            return actorname;
        }

        public String getPlaycount() {
            return playcount;
        }

        /**
         * Returns 0 when never set, which cannot be told apart from a real count of zero.
         */
        public int getVideoSourceCount() {
            return VideoSourceCount;
        }

        /**
         * Returns the stored reference, which may be null, so check it before iterating.
         */
        public List<VideoSourCeinfoEntity> getVideoSourCeinfo() {
            return VideoSourCeinfo;
        }

        public void setVideoid(String videoid) {
            this.videoid = videoid;
        }

        public void setVideotype(String videotype) {
            this.videotype = videotype;
        }

        public void setVideoname(String videoname) {
            this.videoname = videoname;
        }

        public void setSeriesid(String seriesid) {
            this.seriesid = seriesid;
        }

        public void setSeriesname(String seriesname) {
            this.seriesname = seriesname;
        }

        public void setVideogroupid(int videogroupid) {
            this.videogroupid = videogroupid;
        }

        public void setVideogroupname(String videogroupname) {
            this.videogroupname = videogroupname;
        }

        public void setSuper_clearurl(String super_clearurl) {
            this.super_clearurl = super_clearurl;
        }

        public void setHd_url(String hd_url) {
            this.hd_url = hd_url;
        }

        public void setOrdinary_url(String ordinary_url) {
            this.ordinary_url = ordinary_url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideoimgurl(String videoimgurl) {
            this.videoimgurl = videoimgurl;
        }

        public void setCurepisodesnums(String curepisodesnums) {
            this.curepisodesnums = curepisodesnums;
        }

        public void setUpdateepisodescount(String updateepisodescount) {
            this.updateepisodescount = updateepisodescount;
        }

        public void setEpisodesnums(String episodesnums) {
            this.episodesnums = episodesnums;
        }

        public void setVideogroupimgurl(String videogroupimgurl) {
            this.videogroupimgurl = videogroupimgurl;
        }

        public void setVideomark(String videomark) {
            this.videomark = videomark;
        }

        public void setActorname(Object actorname) {
            this.actorname = actorname;
        }

        public void setPlaycount(String playcount) {
            this.playcount = playcount;
        }

        /**
         * The parameter has the same capitalised name as the field, so the "this." qualifier is
         * what makes the assignment reach the field rather than the parameter.
         */
        public void setVideoSourceCount(int VideoSourceCount) {
            this.VideoSourceCount = VideoSourceCount;
        }

        public void setVideoSourCeinfo(List<VideoSourCeinfoEntity> VideoSourCeinfo) {
            this.VideoSourCeinfo = VideoSourCeinfo;
        }

        /**
         * One source of a video, with a key, a display name and a logo, all held as Strings.
         * Because the key is text, compare it with equals rather than ==.
         */
        public static class VideoSourCeinfoEntity {
            private String SourceInfoKey;
            private String SourceInfoName;
            private String SourceLogo;

            public String getSourceInfoKey() {
                return SourceInfoKey;
            }

            public String getSourceInfoName() {
                return SourceInfoName;
            }

            public String getSourceLogo() {
                return SourceLogo;
            }

            public void setSourceInfoKey(String SourceInfoKey) {
                this.SourceInfoKey = SourceInfoKey;
            }

            public void setSourceInfoName(String SourceInfoName) {
                this.SourceInfoName = SourceInfoName;
            }

            public void setSourceLogo(String SourceLogo) {
                this.SourceLogo = SourceLogo;
            }
        }
    }

    /**
     * One video group type, with an int id and String name, title and logo. No field here points
     * to a video entry or back, so any pairing with video entries is up to the caller.
     */
    public static class VideogrouptypelistEntity {
        /**
         * videogrouptypeid : 2
         * videogrouptypename : 搞笑
         * videogrouptypetitle : 热门搞笑
         */

        private int videogrouptypeid;
        private String videogrouptypename;
        private String videogrouptypetitle;
        private String videogrouptypelogo;

        /**
         * Returns 0 when never set, since int fields default to zero.
         */
        public int getVideogrouptypeid() {
            return videogrouptypeid;
        }

        public String getVideogrouptypename() {
            return videogrouptypename;
        }

        public String getVideogrouptypetitle() {
            return videogrouptypetitle;
        }

        public String getVideogrouptypelogo() {
            return videogrouptypelogo;
        }

        public void setVideogrouptypeid(int videogrouptypeid) {
            this.videogrouptypeid = videogrouptypeid;
        }

        public void setVideogrouptypename(String videogrouptypename) {
            this.videogrouptypename = videogrouptypename;
        }

        public void setVideogrouptypetitle(String videogrouptypetitle) {
            this.videogrouptypetitle = videogrouptypetitle;
        }

        public void setVideogrouptypelogo(String videogrouptypelogo) {
            this.videogrouptypelogo = videogrouptypelogo;
        }
    }
}
