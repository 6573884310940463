/*
 * Handles the reply to the initial collection list request. A parsed TheLeftStudioPieceOfSingle
 * with errorid 1 either switches to the empty view when its troomvideolistcount is 0 or replaces
 * videoList with the returned items, and the adapter is refreshed in both cases. Any other errorid
 * shows the server's errorinfo and the empty view. An unparsable body shows the data error toast,
 * and a network failure shows the network error toast.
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

class LoadCollectResponseHandler extends ActivityResponseHandler<Activity> {
    final CollectPieceOfSingle single;

    LoadCollectResponseHandler(CollectPieceOfSingle single, Activity owner) {
        super(owner);
        this.single = single;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        TheLeftStudioPieceOfSingle theLeftStudioPieceOfSingle = JsonUtil.fromJson(
                new String(responseBody), TheLeftStudioPieceOfSingle.class);

        if (theLeftStudioPieceOfSingle != null) {
            // A cleared weak self reference means the activity is gone, so the reply is dropped.
            if (single.selfRef.get() != null) {
                if (theLeftStudioPieceOfSingle.getErrorid() == 1) {
                    // The count field, not the size of the returned list, decides whether the
                    // empty view is shown.
                    if (theLeftStudioPieceOfSingle.getTroomvideolistcount() == 0) {
                        single.lv_collect_piece_of_single.setVisibility(View.GONE);
                        single.iv_single.setVisibility(View.VISIBLE);
                        single.tv_single.setVisibility(View.VISIBLE);
                    } else {
                        if (single.videoList.size() != 0) {
                            single.videoList.clear();
                        }
                        single.videoList.addAll(theLeftStudioPieceOfSingle
                                .getTroomvideolist());
                    }

                    // The refresh runs on both branches, so a zero count still redraws the adapter
                    // with whatever videoList already held.
                    single.adapter.notifyDataSetChanged();
                } else {
                    // 报错消息处理~~~~
                    ToastUtils.showToastText(single,
                            theLeftStudioPieceOfSingle.getErrorinfo());
                    single.lv_collect_piece_of_single.setVisibility(View.GONE);
                    single.iv_single.setVisibility(View.VISIBLE);
                    single.tv_single.setVisibility(View.VISIBLE);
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
