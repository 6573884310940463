/*
 * Handles the reply to adding a video group to the telecast list. On errorid 1 it makes that group
 * the one to play, resets playback to episode 1 from the start, and calls room.leaveRoom(). Any
 * other errorid or an unparsable body changes nothing.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;

import com.minevex.iyobox.model.twoPointZeroPieceModel.TelecastAddAndDetelModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class TelecastAddHandler extends ActivityResponseHandler<Activity> {
    final TwoPointZeroHosterShowPlayRoom room;
    final String name;

    TelecastAddHandler(TwoPointZeroHosterShowPlayRoom room, Activity activity, String name) {
        super(activity);
        this.room = room;
        this.name = name;
    }

    @Override
    public void handleSuccess(int i, Header[] headers, byte[] bytes) {
        TelecastAddAndDetelModel model = JsonUtil.fromJson(new String(bytes), TelecastAddAndDetelModel.class);
        if (model != null) {
            if (model.errorid == 1) {
                // name is the group id captured when the request was built; it is not read from
                // the reply.
                room.playVideoGroupId = name;
                room.curEpisodeNum = 1;
                room.playFromStart = true;
                // All three fields are set before leaveRoom, so they are already in place for
                // whatever leaveRoom runs.
                room.leaveRoom();
            }
        }
    }

    @Override
    public void handleFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

    }
}
