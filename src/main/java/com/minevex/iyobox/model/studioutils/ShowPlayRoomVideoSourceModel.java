package com.minevex.iyobox.model.studioutils;

import java.util.List;

/**
 * Reply of TelecastRoomVideoSourceInfo: a video and its sources (one per quality set).
 * errorid 1 is success.
 */
public class ShowPlayRoomVideoSourceModel {

    private int errorid;
    private TroomVideoInfo troom_video_info;

    public int getErrorid() {
        return errorid;
    }

    public TroomVideoInfo getTroom_video_info() {
        return troom_video_info;
    }

    public static class TroomVideoInfo {
        private String video_name;
        private int video_group_id;
        private List<VideoSoureInfo> video_soure_info;

        public String getVideo_name() {
            return video_name;
        }

        public int getVideo_group_id() {
            return video_group_id;
        }

        public List<VideoSoureInfo> getVideo_soure_info() {
            return video_soure_info;
        }
    }

    public static class VideoSoureInfo {
        private String soure_key;
        private String super_clearurl;
        private String hd_url;
        private String ordinary_url;
        private int video_length;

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
