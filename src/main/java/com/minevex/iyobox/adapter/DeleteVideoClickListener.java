/*
 * Sends a delete request for the video at one row of a LeftCollectPieceOfSingleAdapter when that
 * row's control is clicked. The request carries the adapter's sourceTag and the operation "DEL".
 * Its reply goes to a DeleteVideoResponseHandler, which refreshes the adapter's list.
 */
package com.minevex.iyobox.adapter;

import android.view.View;
import android.view.View.OnClickListener;

import com.minevex.iyobox.httpserver.TelecastRoomVideoApi;

class DeleteVideoClickListener implements OnClickListener {
	
	final LeftCollectPieceOfSingleAdapter adapter;
	/**
	 * The index is captured at bind time but read only on click, so the adapter's videos list must
	 * still hold that index when the tap arrives.
	 */
	final int position;

	DeleteVideoClickListener(LeftCollectPieceOfSingleAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		TelecastRoomVideoApi telecastRoom = new TelecastRoomVideoApi();
		String videoid = String.valueOf(adapter.videos.get(position).getVideoid());
		telecastRoom.addOrDeleteVideo(adapter.sourceTag, "DEL", videoid, new DeleteVideoResponseHandler(this, adapter.context));
	}

}
