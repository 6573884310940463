/*
 * When an entry of the dialog's typeVideoEntities is tapped, requests the episode list for that
 * entry's group. The reply goes to EpisodePlayResponseHandler, and a wait dialog is shown in the
 * meantime. With no network it shows an error message and sends nothing.
 */
package com.minevex.iyobox.view;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.NetworkUtil;

class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
    final AddVideoDialog dialog;

    SearchResultItemClickListener(AddVideoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (NetworkUtil.isNetworkAvailable()) {
            WaitProgressDialog waitDialog = DialogUtils.showWaitDialog(this.dialog.context);
            // position indexes typeVideoEntities, the same list that VideoListAdapter draws, and a
            // request is made only when both the entry and its video id are present.
            if ((this.dialog.typeVideoEntities.get(position) != null) && (this.dialog.typeVideoEntities.get(position).getVideoid() != null)) {
                ServerApi api = new ServerApi();
                api.getVideoListByGroupId(String.valueOf(this.dialog.typeVideoEntities.get(position).getVideoid()),
                        String.valueOf(this.dialog.loginInfo.userinfo.userid),
                        "800",
                        "1",
                        new EpisodePlayResponseHandler(this, this.dialog.context, waitDialog));
            }
        } else {
            DialogUtils.showResMessage(this.dialog.getActivity(), R.string.err_no_Network_data);
        }
    }
}
