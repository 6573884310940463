/*
 * When a list item is tapped, picks the matching entry of searchVideoModel's typevideolist, stores
 * it on the dialog and requests that group's video list. A wait dialog is shown meanwhile, and
 * EpisodeListResponseHandler dismisses it. With no network it shows an error message and sends
 * nothing.
 */
package com.minevex.iyobox.view;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.NetworkUtil;

class EpisodeItemClickListener implements AdapterView.OnItemClickListener {
    final AddVideoDialog dialog;

    EpisodeItemClickListener(AddVideoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (NetworkUtil.isNetworkAvailable()) {
            WaitProgressDialog waitDialog = DialogUtils.showWaitDialog(this.dialog.context);
            // The selection is stored on the dialog before the request so later steps can read it
            // there. position must be a valid index into typevideolist.
            this.dialog.videoTypeList = this.dialog.searchVideoModel.getTypevideolist().get(position);
            ServerApi api = new ServerApi();
            api.getVideoListByGroupId(String.valueOf(this.dialog.videoTypeList.getVideoid()),
                    String.valueOf(this.dialog.loginInfo.userinfo.userid),
                    "800",
                    "1",
                    new EpisodeListResponseHandler(this, this.dialog.context, waitDialog));
        } else {
            DialogUtils.showResMessage(this.dialog.context, R.string.err_no_Network_data);
        }
    }
}
