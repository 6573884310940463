/*
 * Shows a numbered list of room videos. Each row shows the video's name, and depending on the
 * video's state it shows either a count label or a thumbnail that has a click listener bound to
 * the row position. Rows reuse a LeftCollectViewHolder, filled with findViewById when a row is
 * first inflated and kept as the row's tag.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.SearchUserModel;
import com.minevex.iyobox.model.thestudio.TheLeftStudioPieceOfSingle.TroomvideolistEntity;

import java.util.ArrayList;
import java.util.List;

public class LeftCollectPieceOfSingleAdapter extends BaseAdapter {
	
	Context context;
	private ArrayList<SearchUserModel> users;
	LayoutInflater inflater;
	List<TroomvideolistEntity> videos;
	String sourceTag;
	List<TroomvideolistEntity> emptyVideos = new ArrayList<TroomvideolistEntity>();
	VideoListLoadListener listener;
	
	/**
	 * Leaves videos null, while getCount and getView read it, so rows can only be shown when the
	 * four-argument constructor was used.
	 */
	public LeftCollectPieceOfSingleAdapter(Context context) {
		this.context = context;
		users = new ArrayList<SearchUserModel>();
		inflater = LayoutInflater.from(context);
	}

	public LeftCollectPieceOfSingleAdapter(Context context,List<TroomvideolistEntity> videos,String type,VideoListLoadListener listener) {
		this.listener = listener;
		this.context = context;
		this.sourceTag = type;
		users = new ArrayList<SearchUserModel>();
		inflater = LayoutInflater.from(context);
		this.videos = videos;
	}
	@Override
	public int getCount() {
		// The row count follows the video list passed in, with no copy, so changes to that list
		// show on the next refresh.
		return videos.size();
	}

	@Override
	public Object getItem(int position) {
		// Items are not exposed: every position returns null and an id of 0.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LeftCollectViewHolder holder;
		if (convertView == null) {
			holder = new LeftCollectViewHolder(this);
			convertView = inflater.inflate(R.layout.item_mycollect, null);
			holder.nameText = (TextView) convertView.findViewById(R.id.textView_mycollect);
			holder.countText = (TextView) convertView.findViewById(R.id.textView_count);
			holder.thumbImage = (ImageView) convertView.findViewById(R.id.imageView_mycollect);
			convertView.setTag(holder);
		}else{
			holder = (LeftCollectViewHolder) convertView.getTag();
		}
		
		if (videos.size() != 0) {
			// Names are numbered from 1, so the video at position 0 shows as "1.<name>".
			holder.nameText.setText((position+1)+"."+videos.get(position).getVideoname());
		}
		// The "P0I" state hides the thumbnail as INVISIBLE, which keeps its space, and shows the
		// count label; any other state, including null, shows the thumbnail and removes the label.
		if ("P0I".equals(videos.get(position).getVideostate())) {
			holder.thumbImage.setVisibility(View.INVISIBLE);
			holder.countText.setVisibility(View.VISIBLE);
		}else {
			holder.countText.setVisibility(View.GONE);
			holder.thumbImage.setVisibility(View.VISIBLE);
			if(videos.size() != 0){
				// A new listener carrying this position is set on each bind, so a recycled
				// thumbnail acts on the row it now shows.
				holder.thumbImage.setOnClickListener(new DeleteVideoClickListener(this, position));
			}

		}

		return convertView;
	}

}
