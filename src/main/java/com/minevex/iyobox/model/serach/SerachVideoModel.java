/*
 * Holds a video search result: the shared error fields of YoYoErrorInfoModel plus a count and a
 * list of SearchInfo entries, each describing one video. Values enter only through setters and
 * leave through getters, with nothing checked or derived. The list is written by setSerachInfo and
 * read by getSearchInfo, so code looking for the setter must use that spelling.
 */
package com.minevex.iyobox.model.serach;

import com.minevex.iyobox.model.YoYoErrorInfoModel;

import java.util.List;

public class SerachVideoModel extends YoYoErrorInfoModel {


    private List<SearchInfo> SearchInfo;
    /**
     * Set on its own through setSearchInfoCount; nothing here keeps it equal to the list size.
     */
    private int SearchInfoCount;

    public List<SearchInfo> getSearchInfo() {
        return SearchInfo;
    }

    public int getSearchInfoCount() {
        return SearchInfoCount;
    }


    public void setSearchInfoCount(int searchInfoCount) {
        SearchInfoCount = searchInfoCount;
    }

    /**
     * Stores the given list by reference, so later changes to that list show through
     * getSearchInfo.
     */
    public void setSerachInfo(List<SearchInfo> serachInfo) {
        SearchInfo = serachInfo;
    }

    /**
     * Non-static inner class, so an entry needs an enclosing SerachVideoModel, as in model.new
     * SearchInfo().
     */
    public class SearchInfo {


        /**
         * The int ids and playcount read as 0 until their setters are called.
         */
        private int video_id;
        private int videogroupid;
        private int playcount;
        private String video_name;
        private String video_img;
        private String video_type;
        private String actorname;
        /**
         * A String, unlike playcount, so any numeric use needs parsing first.
         */
        private String curepisodesnums;
        private String video_posturl;

        public String getActorname() {
            return actorname;
        }

        public String getCurepisodesnums() {
            return curepisodesnums;
        }

        public int getPlaycount() {
            return playcount;
        }

        public int getVideo_id() {
            return video_id;
        }

        public String getVideo_img() {
            return video_img;
        }

        public String getVideo_name() {
            return video_name;
        }

        public String getVideo_posturl() {
            return video_posturl;
        }

        public String getVideo_type() {
            return video_type;
        }

        public int getVideogroupid() {
            return videogroupid;
        }

        public void setActorname(String actorname) {
            this.actorname = actorname;
        }

        public void setCurepisodesnums(String curepisodesnums) {
            this.curepisodesnums = curepisodesnums;
        }

        public void setPlaycount(int playcount) {
            this.playcount = playcount;
        }

        public void setVideo_id(int video_id) {
            this.video_id = video_id;
        }

        public void setVideo_img(String video_img) {
            this.video_img = video_img;
        }

        public void setVideo_name(String video_name) {
            this.video_name = video_name;
        }

        public void setVideo_posturl(String video_posturl) {
            this.video_posturl = video_posturl;
        }

        public void setVideo_type(String video_type) {
            this.video_type = video_type;
        }

        public void setVideogroupid(int videogroupid) {
            this.videogroupid = videogroupid;
        }
    }
}
