/*
 * Parses the server's reply to a video delete request into TheLeftStudioPieceOfSingle. When
 * errorid is 1, it replaces the adapter's emptyVideos with the returned troomvideolist and passes
 * that list to the adapter's VideoListLoadListener. A reply that cannot be parsed, or a transport
 * failure, shows a toast. A parsed reply with any other errorid is ignored without feedback.
 */
package com.minevex.iyobox.adapter;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.thestudio.TheLeftStudioPieceOfSingle;
import com.minevex.iyobox.model.thestudio.TheLeftStudioPieceOfSingle.TroomvideolistEntity;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

import java.util.List;

class DeleteVideoResponseHandler extends ActivityResponseHandler {
	
	final DeleteVideoClickListener clickListener;

	DeleteVideoResponseHandler(DeleteVideoClickListener clickListener,
			Object obj) {
		super(obj);
		this.clickListener = clickListener;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		TheLeftStudioPieceOfSingle singleVideo = JsonUtil
				.fromJson(new String(responseBody),
						TheLeftStudioPieceOfSingle.class);
		if (singleVideo != null) {
			if (singleVideo.getErrorid() == 1) {
				List<TroomvideolistEntity> troomvideolist = singleVideo
						.getTroomvideolist();
				// Clearing before addAll makes emptyVideos hold exactly the server's list. The
				// size check only skips a clear that would do nothing.
				if (clickListener.adapter.emptyVideos.size() != 0) {
					clickListener.adapter.emptyVideos.clear();
				}
				clickListener.adapter.emptyVideos.addAll(troomvideolist);
				if (clickListener.adapter.listener != null) {
					// The listener receives the adapter's own emptyVideos object, not a copy, so
					// it sees any later change to that list.
					clickListener.adapter.listener.onListLoaded(clickListener.adapter.emptyVideos);
				}
			}
		} else {
			com.minevex.iyobox.util.ToastUtils.showToast(clickListener.adapter.context,R.string.http_request_failed_retry_later);
		}
	  }

	  @Override
	  public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
		Throwable error) {
		com.minevex.iyobox.util.ToastUtils.showToast(clickListener.adapter.context,R.string.http_request_failed);
	  }

}
