/*
 * Parses the piece list reply into PieceOfSingleModel and stores it on room.pieceModel. On errorid
 * 1 it replaces room.pieceVideoList with the reply's troomvideolist. An unparsable body shows a
 * server-error toast through room.selfContext.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.twoPointZeroPieceModel.PieceOfSingleModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class PieceListHandler extends ActivityResponseHandler<Activity> {
    final TwoPointZeroHosterShowPlayRoom room;

    PieceListHandler(TwoPointZeroHosterShowPlayRoom room, Activity activity) {
        super(activity);
        this.room = room;
    }

    @Override
    public void handleSuccess(int i, Header[] headers, byte[] bytes) {
        String result = new String(bytes);
        // The model is stored before it is checked, so a null parse result also replaces the
        // previous pieceModel with null.
        room.pieceModel = JsonUtil.fromJson(result, PieceOfSingleModel.class);
        if (room.pieceModel != null) {
            // Only errorid 1 touches the list. Every other id falls to default, which keeps the
            // old list and shows no toast.
            switch (room.pieceModel.getErrorid()) {
                case 1:
                    LogUtil.info("ShowPlayStudioV2", "getStudioVideoGroupList-获取演播列表");
                    // The clear runs on every errorid 1 reply, so an empty troomvideolist leaves
                    // pieceVideoList empty rather than holding the previous items.
                    if(room.pieceVideoList.size() >0 ){
                        room.pieceVideoList.clear();
                    }
                    if (room.pieceModel.getTroomvideolist().size() > 0) {
                        room.pieceVideoList.addAll(room.pieceModel.getTroomvideolist());
                    }
                    break;
                default:
                    break;
            }
        } else {
            ToastUtils.showToast(room.selfContext, R.string.set_server_error);
        }
    }

    @Override
    public void handleFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

    }
}
