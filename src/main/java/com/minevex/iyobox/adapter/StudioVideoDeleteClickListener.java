/*
 * On tap, sends a "DEL" request for the video at the captured index to the room given by the
 * adapter's targetId, with StudioVideoDeleteHandler handling the reply.
 */
package com.minevex.iyobox.adapter;

import android.view.View;

import com.minevex.iyobox.httpserver.TelecastRoomVideoApi;

/**
 * 自定义删除播放视频监听器
 */
class StudioVideoDeleteClickListener implements View.OnClickListener {
	final int index;
	final StudioVideoAdapter owner;
	StudioVideoDeleteClickListener(StudioVideoAdapter parent, int position)
	{
		owner=parent;
		index=position;
	}
	@Override
	public void onClick(final View v) {
		new TelecastRoomVideoApi().addOrDeleteVideo(owner.targetId,
				"DEL",
				String.valueOf(owner.videos.get(index)
						.getVideoid()),
				new StudioVideoDeleteHandler(this, owner.context));
	}

}
