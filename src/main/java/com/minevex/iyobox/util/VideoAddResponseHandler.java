/*
 * Handles the server reply to the video-group operation started by PlaylistSelectListener. A reply
 * that parses with errorid 1 shows a wait dialog and asks ShowPlayRoomServerUtils2 to enter the
 * chosen room with the selected video group. DialogDismissCallback then closes the dialog. An HTTP
 * failure shows a data-error toast. Context, video list and user all come through owner.owner, the
 * VideoItemClickListener.
 */
package com.minevex.iyobox.util;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.Video;
import com.minevex.iyobox.model.twoPointZeroPieceModel.TelecastAddAndDetelModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.WaitProgressDialog;

import org.apache.http.Header;

class VideoAddResponseHandler extends ActivityResponseHandler {
    VideoAddResponseHandler(PlaylistSelectListener playlistSelectListener, Object fundingAdapter, String roomNames) {
        // The second argument goes to ActivityResponseHandler as it is; PlaylistSelectListener
        // passes its Context here.
        super(fundingAdapter);
        this.owner = playlistSelectListener;
        this.selectedName = roomNames;
    }

    final PlaylistSelectListener owner;

    final String selectedName;

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        final String roomName = selectedName;
        TelecastAddAndDetelModel getResult = JsonUtil.fromJson(new String(response), TelecastAddAndDetelModel.class);
        // A null result, or any errorid other than 1, skips the room entry without any feedback.
        if (getResult != null && getResult.errorid == 1) {
            final WaitProgressDialog waitProgressDialog = new WaitProgressDialog(owner.owner.context);
            waitProgressDialog.show();
            // The logged-in user id fills two arguments, and the video group comes from the same
            // stored position that was used for the operate request.
            ShowPlayRoomServerUtils2.enterShowPlayRoom(owner.owner.context, roomName, String.valueOf(owner.owner.model.userinfo.userid), String.valueOf(owner.owner.model.userinfo.userid), "", "", "VIDEO", "", 0, String.valueOf(((Video) owner.owner.videos.get(owner.position)).videogroupid), true, new DialogDismissCallback(this, waitProgressDialog));
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        ToastUtils.showToast(owner.owner.context, R.string.data_error);
    }
}
