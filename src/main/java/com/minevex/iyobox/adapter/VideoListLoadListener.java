/*
 * Receives a refreshed video list, as DeleteVideoResponseHandler supplies after a successful
 * delete.
 */
package com.minevex.iyobox.adapter;

import com.minevex.iyobox.model.thestudio.TheLeftStudioPieceOfSingle;

import java.util.List;

public interface VideoListLoadListener {
	public void onListLoaded(List<TheLeftStudioPieceOfSingle.TroomvideolistEntity> videos);
}
