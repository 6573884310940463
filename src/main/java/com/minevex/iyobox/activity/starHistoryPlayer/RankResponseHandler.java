package com.minevex.iyobox.activity.starHistoryPlayer;

import android.app.Activity;
import android.os.Message;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.GetFansByRoomId;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class RankResponseHandler extends ActivityResponseHandler<Activity> {

    private final StarHistoryVideoPlayer parent;

    /**
     * Creates an instance of {@code RankResponseHandler}.
     *
     * @param parent the base object.
     */
    RankResponseHandler(StarHistoryVideoPlayer parent, Activity activity) {
        super(activity);
        this.parent = parent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String jsonString = new String(responseBody);
        StarHistoryVideoPlayer player = this.parent;
        // rankInfo is replaced on every response, even when errorid is not 1.
        player.fansInfo = JsonUtil.fromJson(jsonString, GetFansByRoomId.class);
        if (player.fansInfo != null && player.fansInfo.getErrorid() == 1) {
            // An empty Message, with what 0, goes to fansHandler only on errorid 1; other codes and
            // unparsable bodies show a fixed failure toast.
            Message message = new Message();
            player.fansHandler.sendMessage(message);
        } else {
            Toaster.showToastText(player, "排行榜信息获取失败");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Toaster.showToast(this.parent, R.string.defeated);
    }
}
