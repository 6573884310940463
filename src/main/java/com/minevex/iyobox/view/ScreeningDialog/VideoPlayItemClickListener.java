/*
 * On a tap in the video grid, checks the network and shows a wait dialog. It then requests the
 * episode list for that row's video id with the user's id and the fixed strings "800" and "1".
 * PlayResponseHandler closes the wait dialog and shows the result. With no network only the
 * network-error message appears.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.NetworkUtil;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.view.WaitProgressDialog;

//列表点击播放事件
class VideoPlayItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Package-visible so PlayResponseHandler can reach the activity through it.
     */
    final NewSearchMovieDialog dialog;

    VideoPlayItemClickListener(NewSearchMovieDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (NetworkUtil.isNetworkAvailable()) {
            WaitProgressDialog progressDialog = DialogUtils.showWaitDialog(dialog.getActivity());
            // position indexes screeningVideos, the list the grid adapter shows.
            if (dialog.screeningVideos.get(position) != null && dialog.screeningVideos.get(position).getVideoid() != null) {
                ServerApi api = new ServerApi();
                api.getVideoListByGroupId(String.valueOf(dialog.screeningVideos.get(position).getVideoid()), String.valueOf(dialog.loginInfo.userinfo.userid), "800", "1", new PlayResponseHandler(this, dialog.context, progressDialog));
            }
        } else {
            DialogUtils.showResMessage(dialog.getActivity(), R.string.error_network_error);
        }
    }
}
