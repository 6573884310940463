/*
 * Handles the reply to a share request made from a GuestShowPlayRoom. An errorid of 1 opens a
 * StudioShareDialog two seconds later, built from the login info, the parsed WeiXinShareModel and
 * the share title captured at construction. Any other errorid shows the server's errorinfo as a
 * toast, or the generic network_request_error text when errorinfo is empty. A body that fails to
 * parse gets the same generic toast, and a transport failure shows network_error.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.weiXinModel.WeiXinShareModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.StudioRoomDialog.StudioShareDialog;

import org.apache.http.Header;

class ThirdWeiXinShareHandler extends ActivityResponseHandler<Activity> {

    /**
     * 外部类的引用
     */
    final GuestShowPlayRoom room;
    final String shareInfo;

    ThirdWeiXinShareHandler(GuestShowPlayRoom room, Activity activity, String sharetitle) {
        super(activity);
        this.room = room;
        this.shareInfo = sharetitle;
    }

    @Override
    public void onResponseSuccess(int i, Header[] headers, byte[] bytes) {
        final WeiXinShareModel model = JsonUtil.fromJson(new String(bytes), WeiXinShareModel.class);
        if (model != null) {
            switch (model.errorid) {
                case 1:
                    // View.postDelayed runs the task on the main thread. During the 2000 ms delay
                    // the room may have started finishing, which is why the runnable checks
                    // isFinishing before building the dialog.
                    room.mVideoPlayer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (room.isFinishing()) {
                                return;
                            }
                            new StudioShareDialog(room, room.loginInfo, model, shareInfo);
                        }
                    }, 2000);
                    break;
                default:
                    if (TextUtils.isEmpty(model.errorinfo)) {
                        ToastUtils.showToast(room, R.string.network_request_error);
                        break;
                    }
                    ToastUtils.showToastText(room, model.errorinfo);
                    break;
            }
        } else {
            ToastUtils.showToast(room, R.string.network_request_error);
        }
    }

    @Override
    public void onResponseFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        ToastUtils.showToast(room, R.string.network_error);
    }

}
