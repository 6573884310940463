/*
 * Parses a telecast-record response into the fragment's roomRecord. On errorid 1 it clears or
 * keeps records according to refresh, adds the new page and bumps page, then sends message 78 for
 * RecordListHandler to draw the list. Null models and error ids show toasts, with unknown ids
 * sharing the generic failure string. A network failure does nothing here.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.starHistory.TelecastRoomRecordModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * 直播（回放）记录
 */
class TelecastRecordResponseHandler extends ActivityResponseHandler<Fragment> {
    private final PlayVideoRecordFrament fragment;
    private final boolean refresh;

    TelecastRecordResponseHandler(PlayVideoRecordFrament fragment, Fragment zhisoncang, boolean refresh) {
        super(zhisoncang);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        // roomRecord is overwritten before it is checked, so it holds this response even when it
        // reports an error.
        fragment.roomRecord = JsonUtil.fromJson(json, TelecastRoomRecordModel.class);
        if (fragment.roomRecord != null
                && fragment.roomRecord.getErrorid() == 1) {
            // When refresh is false the old records are dropped first; when it is true the page is
            // appended.
            if (!refresh) {
                fragment.records.clear();
            }
            fragment.page++;
            fragment.records.addAll(fragment.roomRecord.getTroom_record_list());
            // The list is drawn through the handler, not here, so RecordListHandler decides what
            // is shown, including the "INV" filter.
            fragment.handler.sendEmptyMessage(78);
        }else if (fragment.roomRecord == null){
            ToastUtils.showToast(fragment.getActivity(), R.string.get_telecast_room_record_failed);
        }else if (fragment.roomRecord.getErrorid() == 2){
            ToastUtils.showToast(fragment.getActivity(), R.string.errorid_2);
        }else if (fragment.roomRecord.getErrorid() == 3){
            ToastUtils.showToast(fragment.getActivity(), R.string.errorid_3);
        }else if (fragment.roomRecord.getErrorid() == 512){
            ToastUtils.showToast(fragment.getActivity(), R.string.errorid_512);
        }else if (fragment.roomRecord.getErrorid() == 513){
            ToastUtils.showToast(fragment.getActivity(), R.string.errorid_513);
        }else if (fragment.roomRecord.getErrorid() == 514){
            ToastUtils.showToast(fragment.getActivity(), R.string.errorid_514);
        }else{
            ToastUtils.showToast(fragment.getActivity(), R.string.get_telecast_room_record_failed);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }

}
