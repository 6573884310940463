/*
 * Opens a source picker for the tapped search result when the network is up, passing the logged-in
 * user id and that row's video group id; otherwise only a network error dialog appears.
 * PianDanSelectCallback keeps the row position, so the chosen source is opened for that same row.
 */
package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.NetworkUtil;
import com.minevex.iyobox.view.createPianDanDialog.SourcePicker;

class SearchMovieItemClickListener implements AdapterView.OnItemClickListener {
    final SearchMovieActivity activity;

    SearchMovieItemClickListener(SearchMovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (NetworkUtil.isNetworkAvailable()) {
            new SourcePicker(activity, activity.loginInfo.userinfo.userid,
                    activity.videoModel.getTypevideolist().get(position).getVideogroupid(),
                    new PianDanSelectCallback(this, position));
        } else {
            DialogUtils.showResMessage(activity, R.string.network_error);
        }
    }
}
