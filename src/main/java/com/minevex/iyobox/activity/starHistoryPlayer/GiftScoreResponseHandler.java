/*
 * Handles the reply to a request for the recording's current info. On success the total gift score
 * is reported together with the user id, stored on the player and announced to the player's
 * handler, and chat history is then loaded. Other parsed error codes show a toast with the code
 * appended.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.NewShowRoomRecordCurrentInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class GiftScoreResponseHandler extends ActivityResponseHandler<Activity> {

    private final StarHistoryVideoPlayer parent;
    private final String userId;

    /**
     * Creates an instance of {@code GiftScoreResponseHandler}.
     *
     * @param parent the base object.
     */
    GiftScoreResponseHandler(StarHistoryVideoPlayer parent, Activity activity, String userId) {
        super(activity);
        this.parent = parent;
        this.userId = userId;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] responseBody) {
        NewShowRoomRecordCurrentInfoModel model = JsonUtil.fromJson(new String(responseBody),
                NewShowRoomRecordCurrentInfoModel.class);
        StarHistoryVideoPlayer player = this.parent;
        // Both errorid 1 and errorid 4 count as success here.
        if (model != null && (model.errorid == 1 || model.errorid == 4)) {
            player.postRecordEvent(this.userId, model.totalgiftscore);
            player.giftScore = model.totalgiftscore;
            // giftScore is set before message 106 is sent, so whatever handles 106 can read the
            // new score.
            player.handler.sendEmptyMessage(106);
            player.loadChatMessages();
        } else if (model != null) {
            // For example, errorid 7 shows the loads_defeated text followed by 7; an unparsable
            // body, and onFailure, show nothing.
            Toaster.showToastText(player, player.getResources().getString(R.string.loads_defeated) + model.errorid);
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] responseBody, Throwable throwable) {
    }
}
