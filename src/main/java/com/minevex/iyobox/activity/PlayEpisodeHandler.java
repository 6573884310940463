package com.minevex.iyobox.activity;

import android.os.Handler;
import android.os.Message;


/**
 * On message 123, adds the first video in the activity's episodeInfo list to favorites, passing
 * its id as a string. episodeInfo must already be filled in; other message codes are ignored.
 */
class PlayEpisodeHandler extends Handler {
    final SearchFavoriteVideoActivity activity;

    PlayEpisodeHandler(SearchFavoriteVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 123:
                activity.addFavorite(""
                        + activity.episodeInfo.getVideolistinfo()
                        .get(0).getVideoid());
                break;

            default:
                break;
        }

    }

}
