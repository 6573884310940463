/*
 * Feeds a RecyclerView of video tiles. onCreateViewHolder inflates a tile and wraps it in a
 * VideoHolder. onBindViewHolder then sets the title, loads the thumbnail and attaches a
 * VideoClickListener that carries the adapter and the position.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.minevex.iyobox.model.Video;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class VideoRecyclerAdapter extends RecyclerView.Adapter
{
  Context context;
  LayoutInflater inflater;
  String indexText;
  String typeName;
  List<Video> videos = new ArrayList();

  public VideoRecyclerAdapter(Context context, List<Video> videos, String typeName, int index)
  {
    this.inflater = LayoutInflater.from(context);
    this.context = context;
    this.typeName = typeName;
    this.indexText = String.valueOf(index);
    this.videos = videos;
  }

  public void bindVideo(VideoHolder holder, int position)
  {
    // RecyclerView binds only positions below getItemCount, so an empty list binds nothing, and
    // this check also returns early then.
    if (this.videos.size() > 0)
    {
      holder.titleView.setText(this.videos.get(position).getVideoname());
      ImageLoaderHelper.displayThumbnail(this.videos.get(position).getImgurl(), holder.coverView);
      // Each bind sets a new listener, so a recycled holder's click always goes to the position it
      // was last bound to.
      holder.coverView.setOnClickListener(new VideoClickListener(this, position));
    }
  }

  public VideoHolder createVideoHolder(ViewGroup parent, int viewType)
  {
    View view = View.inflate(parent.getContext(), 2130903329, null);
    return new VideoHolder(view);
  }

  @Override
  public int getItemCount()
  {
    return this.videos.size() > 0 ? this.videos.size() : 0;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    bindVideo((VideoHolder)holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return createVideoHolder(parent, viewType);
  }
}
