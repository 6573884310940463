/*
 * Plain data holder for a studio's video-source answer: an error code and message, then one video
 * record with id, name, length, group id, current episode and a list of source records. Each
 * source record has a key, three URLs and its own length. Fields are public and the getters return
 * them unchanged. The list getter therefore hands back the model's own list, and edits to it show
 * in the model. Nested objects and the list stay null until set.
 */
package com.minevex.iyobox.model.studioutils;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of TelecastRoomVideoSourceInfo: the video a studio plays and its sources (a list here).
 */
public class ShowPlayRoomVideoSourceModel implements Serializable {
    public int errorid;
    public String errorinfo;
    public TroomVideoInfo troom_video_info;

    public int getErrorid() {
        return errorid;
    }

    public TroomVideoInfo getTroom_video_info() {
        return troom_video_info;
    }

    public static class TroomVideoInfo implements Serializable {
        public int video_id;
        public String video_name;
        public int video_length;
        public int video_group_id;
        public int cur_episodes_nums;
        public List<VideoSoureInfo> video_soure_info;

        public int getVideo_id() {
            return video_id;
        }

        public String getVideo_name() {
            return video_name;
        }

        public int getVideo_length() {
            return video_length;
        }

        public int getVideo_group_id() {
            return video_group_id;
        }

        public int getCur_episodes_nums() {
            return cur_episodes_nums;
        }

        public List<VideoSoureInfo> getVideo_soure_info() {
            return video_soure_info;
        }
    }

    public static class VideoSoureInfo implements Serializable {
        public String soure_key;
        public String super_clearurl;
        public String hd_url;
        public String ordinary_url;
        /**
         * The video record and each source record both carry a video_length, and nothing here
         * compares or merges the two.
         */
        public int video_length;

        public String getSoure_key() {
            return soure_key;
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

        public int getVideo_length() {
            return video_length;
        }
    }
}
