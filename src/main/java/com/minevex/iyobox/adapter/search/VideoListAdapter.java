/*
 * Lists video search results from model.getTypevideolist(), one reused row per entry, showing the
 * cover, title, tag, actor and play count. A constructor flag decides whether every row shows a
 * badge image, and the two-argument constructor leaves it off. Each row keeps its child views in a
 * VideoViewHolder stored as the view tag.
 */
package com.minevex.iyobox.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.serach.NewSerachVideoModel;
import com.minevex.iyobox.model.serach.NewSerachVideoModel.Typevideolist;
import com.minevex.iyobox.util.ImageLoaderHelper;

public class VideoListAdapter extends BaseAdapter {
	NewSerachVideoModel model ;
	Context context;
	LayoutInflater inflater;
    /**
     * Fixed for the adapter's life and applied to all rows alike, not per item.
     */
    private boolean showBadge;
	public VideoListAdapter(Context context,NewSerachVideoModel model){
		this.context=context;
		inflater=LayoutInflater.from(context);
		this.model=model;
	}
	public VideoListAdapter(Context context,NewSerachVideoModel model,boolean badge){
		this.context=context;
		inflater=LayoutInflater.from(context);
		this.model=model;
		showBadge=badge;
	}
	@Override
	public int getCount() {
		return model.getTypevideolist().size();
	}

	@Override
	public Object getItem(int position) {
		return model.getTypevideolist().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		VideoViewHolder viewHolder;
		if (convertView==null) {
			viewHolder = new VideoViewHolder(this);
			convertView = inflater.inflate(R.layout.item_search_video_list,null);
			viewHolder.cover = (ImageView)convertView.findViewById(R.id.img_video_cover);
			viewHolder.groupName = (TextView)convertView.findViewById(R.id.text_video_title);
			viewHolder.videoType = (TextView)convertView.findViewById(R.id.text_video_tag);
			viewHolder.playCount = (TextView)convertView.findViewById(R.id.text_video_play_count);
            viewHolder.badge = (ImageView)convertView.findViewById(R.id.img_video_badage);
			convertView.setTag(viewHolder);
			// Looked up after setTag, which still works because the tag holds the holder object
			// itself, and that object is filled in place.
			viewHolder.actorName=(TextView)convertView.findViewById(R.id.text_video_actor);
		}else {
			viewHolder = (VideoViewHolder) convertView.getTag();
		}
		Typevideolist item = model.getTypevideolist().get(position);
		// Uses the group image and falls back to the single video image only when the group URL is
		// exactly empty; a null group URL throws, since equals is called on it.
		if(item.getVideogroupimgurl().equals("")){
			ImageLoaderHelper.displayAvatar(item.getVideoimgurl(), viewHolder.cover);
		}else {
			ImageLoaderHelper.displayAvatar(item.getVideogroupimgurl(), viewHolder.cover);
		}
        // Set on every bind in both branches so recycled rows always match the flag.
        if(showBadge){
            viewHolder.badge.setVisibility(View.VISIBLE);
        }else{
            viewHolder.badge.setVisibility(View.GONE);
        }
		viewHolder.groupName.setText(item.getVideogroupname());
		viewHolder.videoType.setText(item.getVideotype());
		viewHolder.actorName.setText(item.getActorname());
		viewHolder.playCount.setText(String.valueOf(item.getPlaycount()));
		return convertView;
	}

}
