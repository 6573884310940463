/*
 * Handles the server reply to a video delete. On errorid 1 it removes the entry from the adapter's
 * list, sets mode to the new count and passes both to the StudioVideosCallback. A null parse
 * result or a failed request shows a toast.
 */
package com.minevex.iyobox.adapter;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.thestudio.TheLeftStudioPieceOfSingle;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * 自定义删除视频处理器
 */
class StudioVideoDeleteHandler extends ActivityResponseHandler{
	final StudioVideoDeleteClickListener owner;
	StudioVideoDeleteHandler(StudioVideoDeleteClickListener parent, Object activity)
	{
		super(activity);
		owner=parent;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
		TheLeftStudioPieceOfSingle info = JsonUtil.fromJson(
				new String(response), TheLeftStudioPieceOfSingle.class);
		if ( info != null ) {
			// Errorid values other than 1 are ignored without any message.
			switch ( info.getErrorid() ) {
				case 1:
					// The bounds check skips removal when the index no longer fits the list. For
					// example, with 3 videos and index 1, the list drops to 2 and mode is sent as
					// "2".
					if ( owner.owner.videos.size() != 0
							&& owner.index < owner.owner.videos.size() ) {
						owner.owner.videos.remove( owner.index );
						owner.owner.mode = owner.owner.videos.size();
						if ( owner.owner.listener != null ) {
							owner.owner.listener.onStudioVideosUpdated( owner.owner.videos, String.valueOf(owner.owner.mode));
						}
					}
					break;
			}
		} else {
			ToastUtils.showToastRes( owner.owner.context, R.string.formate_fail_error );
		}

	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		ToastUtils.showToastRes( owner.owner.context, R.string.get_data_failed );
	}
}
