/*
 * Handles each periodic statistics response from StatisticsPollTask. The parsed result is written
 * to the fragment's statisticsModel, and only an errorid of "1" (ignoring case) goes on to send
 * the message that makes PlayerCountHandler redraw.
 */
package com.minevex.iyobox.fragment.room;

import android.os.Message;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.GetRoomStatisticsModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class StatisticsPollCallback extends ActivityResponseHandler<Fragment> {

    final StatisticsPollTask task;

    StatisticsPollCallback(StatisticsPollTask task, Fragment targetFragment) {
        super(targetFragment);
        this.task = task;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        String result = new String(bytes);
        // The assignment comes before the check, so a failed parse leaves statisticsModel null
        // until the next successful poll.
        task.fragment.statisticsModel = JsonUtil.fromJson(result, GetRoomStatisticsModel.class);
        // Any result other than "1" returns here without a toast, so polling stays silent on
        // backend errors.
        if (task.fragment.statisticsModel == null || !"1".equalsIgnoreCase(task.fragment.statisticsModel.errorid)) {
            return;
        }
        if (task.fragment.statisticsModel.errorid != null && task.fragment.statisticsModel.errorid.equals("1")) {
            task.fragment.handler.sendMessage(new Message());
        } else {
            ToastUtils.showToast(task.fragment.getActivity(), R.string.background_errorid + task.fragment.statisticsModel.errorid);
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        Toast.makeText(task.fragment.appContext, R.string.no_internet, Toast.LENGTH_SHORT).show();
    }
}
