/*
 * Handles a one-off room statistics response for PlayerCountFragment. A parsed model replaces
 * statisticsModel, and errorid "1" sends a message so PlayerCountHandler redraws. Any other
 * non-null errorid shows a toast with that id.
 */
package com.minevex.iyobox.fragment.room;

import android.os.Message;
import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.GetRoomStatisticsModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class RoomStatisticsCallback extends ActivityResponseHandler<Fragment> {

    final PlayerCountFragment fragment;

    RoomStatisticsCallback(PlayerCountFragment fragment, Fragment targetFragment) {
        super(targetFragment);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        String result = new String(bytes);
        GetRoomStatisticsModel model = JsonUtil.fromJson(result, GetRoomStatisticsModel.class);
        // An unparseable body returns early and keeps the previous statisticsModel, whereas
        // StatisticsPollCallback stores null.
        if (model == null) {
            return;
        }
        fragment.statisticsModel = model;
        if (fragment.statisticsModel.errorid != null && fragment.statisticsModel.errorid.equals("1")) {
            fragment.handler.sendMessage(new Message());
        } else if (fragment.statisticsModel.errorid != null) {
            // A null errorid falls through both branches and shows nothing.
            ToastUtils.showToast(fragment.getActivity(), fragment.getResources().getString(R.string.background_errorid) + fragment.statisticsModel.errorid);
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        // The failure toast uses appContext rather than the activity.
        ToastUtils.showToastText(fragment.appContext, R.string.no_internet);
    }
}
