/*
 * Handles the server reply to the request that clears every collected video for the user. The body
 * is parsed as TheLeftStudioPieceOfSingle, and on errorid 1 the shared videoList is refilled from
 * the returned list; if the list ends up empty, the list view is hidden and the empty image and
 * text are shown. Other errorids show the server's errorinfo or a parse error toast, and an
 * unparsable body shows the data error toast.
 */
package com.minevex.iyobox.activity.collectPieceOfSingle;

import android.app.Activity;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.thestudio.TheLeftStudioPieceOfSingle;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ClearCollectResponseHandler extends ActivityResponseHandler<Activity> {
    final CollectPieceOfSingle single;

    ClearCollectResponseHandler(CollectPieceOfSingle single, Activity owner) {
        super(owner);
        this.single = single;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        TheLeftStudioPieceOfSingle theLeftStudioPieceOfSingle = JsonUtil.fromJson(
                new String(responseBody), TheLeftStudioPieceOfSingle.class);

        if (theLeftStudioPieceOfSingle != null) {

            // Nothing is touched once the activity's weak self reference has been cleared, so a
            // late reply after the activity is gone is simply dropped.
            if (single.selfRef.get() != null) {
                if (theLeftStudioPieceOfSingle.getErrorid() == 1) {
                    // The list is replaced only when it already holds items, so an empty list
                    // stays empty and no returned items are added to it.
                    if (!single.videoList.isEmpty()) {
                        single.videoList.clear();
                        single.videoList.addAll(theLeftStudioPieceOfSingle.getTroomvideolist());
                        single.adapter.notifyDataSetChanged();
                    }

                    // For example, with a one-item list, a successful clear that returns no items
                    // leaves size 0 and switches the screen to the empty view.
                    if (single.videoList.size() == 0) {
                        single.lv_collect_piece_of_single.setVisibility(View.GONE);
                        single.iv_single.setVisibility(View.VISIBLE);
                        single.tv_single.setVisibility(View.VISIBLE);
                    }

                } else {
                    // 报错消息处理~~~~
                    if (theLeftStudioPieceOfSingle.getErrorinfo() != null) {
                        ToastUtils.showToastText(single,
                                theLeftStudioPieceOfSingle.getErrorinfo());
                    } else {
                        ToastUtils.showToast(single, R.string.parse_error);
                    }
                }
            }
        } else {
            ToastUtils.showToast(single, R.string.login_error_data);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable error) {
        ToastUtils.showToast(single, R.string.net_work_error);
    }
}
