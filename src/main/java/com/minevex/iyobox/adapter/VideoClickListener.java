/*
 * Opens a video's group when its cover is tapped. On click it uses the stored adapter and row
 * position to read that video's id, group id, name and trailer flag, and passes them with the
 * adapter context to fetchGroupVideos.
 */
package com.minevex.iyobox.adapter;

import android.view.View;

import com.minevex.iyobox.activity.HistoryworksByStarActivity;

class VideoClickListener
  implements View.OnClickListener
{
  final VideoRecyclerAdapter adapter;
  final int position;

  VideoClickListener(VideoRecyclerAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view)
  {
    new HistoryworksByStarActivity().fetchGroupVideos(this.adapter.context, this.adapter.videos.get(this.position).videoid, this.adapter.videos.get(this.position).videogroupid, this.adapter.videos.get(this.position).getVideoname(), this.adapter.videos.get(this.position).getIstrailer());
  }
}
