/*
 * Parses the collection list reply into MyCollectionModel and refreshes the hoster room's
 * collection views from it. The handler writes straight into room.collectionList and toggles
 * mRlCollectionNull and mRlayoutDelAll. It then sends message 14 to mRoomHandler once the list
 * holds the new items. DeleteCollectionHandler calls room.loadCollection after a delete succeeds.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.MyCollectionModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class CollectionDataHandler extends ActivityResponseHandler<Activity> {
    final  TwoPointZeroHosterShowPlayRoom room;

    CollectionDataHandler(TwoPointZeroHosterShowPlayRoom room, Activity activity) {
        super(activity);
        this.room = room;
    }

    @Override
    public void handleSuccess(int i, Header[] headers, byte[] bytes) {
        String result = new String(bytes);
        LogUtil.debug("initCollectionData", "onSuccess-response" +result
        );
        MyCollectionModel videoGroupListModel = JsonUtil.fromJson(result, MyCollectionModel.class);
        // The list is emptied before the reply is checked. A server error or an unparsable body
        // therefore also leaves collectionList empty, though on a null model the views keep their
        // previous visibility.
        if(room.collectionList.size()>0){
            room.collectionList.clear();
        }
        if (videoGroupListModel != null) {
            if (videoGroupListModel.errorid == 1) {
                // Only a positive count shows the list. A count of 0 shows the empty placeholder
                // and hides the delete-all row, whatever videogrouplist holds.
                if (videoGroupListModel.videogrouplistcount > 0) {
                    room.mRlCollectionNull.setVisibility(View.GONE);
                    room.collectionList.addAll(videoGroupListModel.videogrouplist);
                    // The message is sent after addAll, so whatever handles it sees the filled
                    // list.
                    room.mRoomHandler.sendEmptyMessage(14);
                    room.mRlayoutDelAll.setVisibility(View.VISIBLE);
                } else {
                    room.mRlCollectionNull.setVisibility(View.VISIBLE);
                    room.mRlayoutDelAll.setVisibility(View.GONE);
                }
            } else {
                // A missing errorinfo falls back to the generic server-error string; either way
                // the empty placeholder is shown.
                if (TextUtils.isEmpty(videoGroupListModel.errorinfo)) {
                    ToastUtils.showToast(room, R.string.set_server_error);
                } else {
                    ToastUtils.showToastText(room, videoGroupListModel.errorinfo);
                }
                room.mRlCollectionNull.setVisibility(View.VISIBLE);
                room.mRlayoutDelAll.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.showToast(room, R.string.set_server_error);
        }
    }

    @Override
    public void handleFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        LogUtil.debug("MyCollectionActivity", "statusCode=" + i + "onFailure-response" + bytes + "error" + throwable
        );
        // A failed request keeps collectionList and both views as they were.
        ToastUtils.showToast(room, R.string.newwork_error);
    }
}
