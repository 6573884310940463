/*
 * Starts an episode-list request for the tapped favorite-search row when the network is up.
 * Otherwise it shows a network error dialog and sends nothing.
 */
package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.NetworkUtil;
import com.minevex.iyobox.view.WaitProgressDialog;

class SearchFavoriteItemClickListener implements AdapterView.OnItemClickListener {
    final SearchFavoriteVideoActivity activity;

    SearchFavoriteItemClickListener(SearchFavoriteVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (NetworkUtil.isNetworkAvailable()) {
            // The dialog is handed to EpisodeInfoResponseHandler2, which dismisses it on both
            // success and failure.
            WaitProgressDialog MyLoadingDialog = DialogUtils.showWaitDialog(activity);
            // The selected row is kept on the activity so it can still be read after the request
            // returns. The row's video id is sent as the group id, together with the logged-in
            // user id.
            activity.typeVideoList = activity.videoModel.getTypevideolist().get(position);
            ServerApi api = new ServerApi();
            api.getVideoListByGroupId(String.valueOf(activity.typeVideoList.getVideoid()),
                    String.valueOf(activity.loginInfo.userinfo.userid), "50", "1",
                    new EpisodeInfoResponseHandler2(this, activity, MyLoadingDialog));
        } else {
            DialogUtils.showResMessage(activity, R.string.network_error);
        }
    }

}
