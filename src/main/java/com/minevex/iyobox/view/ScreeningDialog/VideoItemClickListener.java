/*
 * Turns a click on a video list item into a selection on NewMyScreeningRoomDialog: it builds a
 * LightVideo from the clicked Video's id, group id, name and current episode number, stores it as
 * the dialog's selectedVideo and passes it to selectVideo.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.model.LightVideo;
import com.minevex.iyobox.model.Video;

import java.util.List;

class VideoItemClickListener implements AdapterView.OnItemClickListener {
  final NewMyScreeningRoomDialog dialog;
  final List videos;

  VideoItemClickListener(NewMyScreeningRoomDialog dialog, List videos)
  {
    this.dialog = dialog;
    this.videos = videos;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
		// Wrap the clicked position into the range of the video list
		int i;
		if ((this.videos != null) && (this.videos.size() != 0)) {
			// Example: with 5 videos, a click at position 7 uses index 2.
			i = position % this.videos.size();
		} else {
			i = 0;
		}
		this.dialog.selectedVideo = new LightVideo();
		// The list is raw, so each element is cast to Video and any other element type throws
		// here; the numeric id becomes a string by concatenation.
		this.dialog.selectedVideo.setVideoID(((Video) this.videos.get(i)).getVideoid()+"");
		this.dialog.selectedVideo.setVideogroupid(((Video) this.videos.get(i)).videogroupid);
		this.dialog.selectedVideo.setVideoName(((Video) this.videos.get(i)).videoname);
		this.dialog.selectedVideo.setCurepisodesnums(((Video) this.videos.get(i)).curepisodesnums);
		if (this.dialog.selectedVideo != null) {
			this.dialog.selectVideo(this.dialog.selectedVideo);
		}
  }
}
