package com.minevex.iyobox.model.studioutils;

/**
 * Reply of TelecastRoomPlayStatusInfo as the 2.0 screens read it, through getters.
 * errorid 1 is success.
 */
public class ShowPlayRoomPlayStatusModel {

    private int errorid;
    private String errorinfo;
    private TroomInfo troom_info;

    public int getErrorid() {
        return errorid;
    }

    public String getErrorinfo() {
        return errorinfo;
    }

    public TroomInfo getTroom_info() {
        return troom_info;
    }

    public static class TroomInfo {
        private troom_video_info troom_video_info;

        public troom_video_info getTroom_video_info() {
            return troom_video_info;
        }
    }

    public static class troom_video_info {
        private int video_id;
        private int video_status;
        private int video_play_time;
        private int cur_episodes_nums;
        private int video_group_id;

        public int getVideo_id() {
            return video_id;
        }

        public int getVideo_status() {
            return video_status;
        }

        public int getVideo_play_time() {
            return video_play_time;
        }

        public int getCur_episodes_nums() {
            return cur_episodes_nums;
        }

        public int getVideo_group_id() {
            return video_group_id;
        }
    }
}
