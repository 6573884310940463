/*
 * Continues after a telecast add request. When the response parses with errorid 1, it shows a
 * loading dialog and enters a show play room for the video name, with the user id as both ids,
 * type "VIDEO" and the tapped row's video group. TelecastRequestCallback closes the dialog. Any
 * other errorid or an unparsable body does nothing, and a failed request shows a toast.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.model.twoPointZeroPieceModel.TelecastAddAndDetelModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils2;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.WaitProgressDialog;

import org.apache.http.Header;

class TelecastAddResponseHandler extends ActivityResponseHandler<Fragment> {
    final RolledPieceFragment fragment;
    final String videoName;
    /**
     * Essence row position; the group read below is at position + 1, the same offset
     * EssenceItemClickListener uses, so row 0 maps to list index 1.
     */
    final int position;

    TelecastAddResponseHandler(RolledPieceFragment fragment, Fragment owner, String videoName, int position) {
        super(owner);
        this.fragment = fragment;
        this.videoName = videoName;
        this.position = position;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        TelecastAddAndDetelModel telecastAddAndDetelModel = JsonUtil.fromJson(new String(responseBody), TelecastAddAndDetelModel.class);
        if (telecastAddAndDetelModel != null && telecastAddAndDetelModel.errorid == 1) {
            // A new dialog is created for each room entry and handed to the callback, which is the
            // only code that dismisses it.
            final WaitProgressDialog loadingDialog = new WaitProgressDialog(fragment.getActivity());
            loadingDialog.show();

            ShowPlayRoomServerUtils2.enterShowPlayRoom(fragment.getActivity(), this.videoName, String.valueOf(fragment.userData.userinfo.userid), String.valueOf(fragment.userData.userinfo.userid), "", "", "VIDEO", "F", 0, String.valueOf(fragment.essenceVideoList.get(this.position + 1).videogroupid), true, new TelecastRequestCallback(this, loadingDialog));
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showToast(fragment.getActivity(), 2131165452);
    }
}
