/*
 * Handles the answer to a telecast-add request for HistoryworksByStarActivity. Only error id 1
 * continues: a wait dialog is shown and ShowPlayRoomServerUtils2.enterShowPlayRoom is called for
 * the video, with TelecastAddCallback closing that dialog when entry finishes. Other codes, or a
 * body that does not parse, do nothing. A network failure shows a string-resource toast.
 */
package com.minevex.iyobox.activity;

import android.content.Context;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.twoPointZeroPieceModel.TelecastAddAndDetelModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils2;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.WaitProgressDialog;

import org.apache.http.Header;

class TelecastAddResponseHandler extends ActivityResponseHandler<Context> {

    final HistoryworksByStarActivity activity;
    final Context context;
    final String videoId;
    final int workId;
    final int episodeId;

    TelecastAddResponseHandler(HistoryworksByStarActivity activity, Context context_,
                               Context context, String videoId, int workId, int episodeId) {
        super(context_);
        this.activity = activity;
        this.context = context;
        this.videoId = videoId;
        this.workId = workId;
        this.episodeId = episodeId;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String body = new String(responseBody);
        TelecastAddAndDetelModel telecastAddModel = JsonUtil.fromJson(body, TelecastAddAndDetelModel.class);
        if (telecastAddModel != null && telecastAddModel.errorid == 1) {
            WaitProgressDialog dialog = new WaitProgressDialog(context);
            dialog.show();
            // workId is passed as a string for both the third and fourth arguments, and episodeId
            // as a string near the end; the remaining arguments are fixed values.
            ShowPlayRoomServerUtils2.enterShowPlayRoom(context, videoId, String.valueOf(workId), String.valueOf(workId), "", "", "VIDEO", "F", 0,
                    String.valueOf(episodeId), true, new TelecastAddCallback(this, dialog));
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showToast(context, R.string.wgc);
    }
}
