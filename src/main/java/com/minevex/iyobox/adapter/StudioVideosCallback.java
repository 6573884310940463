/*
 * Receives the video list after a delete, with the remaining count passed as a string in mode.
 */
package com.minevex.iyobox.adapter;

import com.minevex.iyobox.model.thestudio.TheLeftStudioPieceOfSingle;

import java.util.List;

public interface StudioVideosCallback{
	public void onStudioVideosUpdated(List<TheLeftStudioPieceOfSingle.TroomvideolistEntity> videos, String mode);
}
