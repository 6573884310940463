/*
 * Handles a click on one row of the collect list by asking the server to delete that row's video
 * with a "DEL" request. It reads the adapter's source tag, pieces and context at click time, and
 * passes the result to a DeleteVideoHandler.
 */
package com.minevex.iyobox.adapter;

import android.view.View;

import com.minevex.iyobox.httpserver.TelecastRoomVideoApi;
import com.minevex.iyobox.model.thestudio.TheLeftStudioPieceOfSingle.TroomvideolistEntity;
import com.minevex.iyobox.util.NetworkUtil;

class DeleteClickListener implements View.OnClickListener {

    final NewLeftCollectPieceOfSingleAdapter adapter;
    final int position;

    DeleteClickListener(NewLeftCollectPieceOfSingleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // With no network available, the click does nothing.
        if (NetworkUtil.isNetworkAvailable()) {
            TelecastRoomVideoApi telecastRoomVideoApi = new TelecastRoomVideoApi();
            // The stored position is looked up in the adapter's current pieces, so it must still
            // be in range when the click happens.
            telecastRoomVideoApi.addOrDeleteVideo(this.adapter.sourceTag,
                    "DEL",
                    String.valueOf(this.adapter.pieces.get(this.position).getVideoid()),
                    new DeleteVideoHandler(this, this.adapter.context)
            );
        }

    }
}
