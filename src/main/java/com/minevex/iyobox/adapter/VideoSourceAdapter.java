/*
 * Fills a grid of video sources, one cell per VideoSoureList entry, with each source's logo and a
 * selection mark. The caller supplies selectedIndexes, and only its first element is read. When
 * that list is empty, the cell at position 0 is marked instead. Both lists are held by reference,
 * so the caller's changes appear on the next redraw.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.twoPointZeroPieceModel.VideoGroupDetailModel;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.LogUtil;

import java.util.List;

public class VideoSourceAdapter extends BaseAdapter {

	LayoutInflater inflater;
	List<VideoGroupDetailModel.VideoSoureList> videoSources;
	private List<Integer> selectedIndexes;

	public VideoSourceAdapter(Context context, List<VideoGroupDetailModel.VideoSoureList> videoSources, List<Integer> selectedIndexes) {
		inflater = LayoutInflater.from(context);
		this.videoSources = videoSources;
		this.selectedIndexes = selectedIndexes;
		LogUtil.log("xuanpiandialog", "LookVideoPopuWindowsAdapter");
	}

	@Override
	public int getCount() {
		LogUtil.log("xuanpiandialog", "AdapterSize="+videoSources.size());
		// An empty list yields 0 cells, and a non-empty list yields its size.
		return videoSources.size() > 0 ? videoSources.size() : 0;
	}
	@Override
	public Object getItem(int position) {
		return videoSources.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GridItemHolder holder = null;
		// Views are looked up only for new cells. Recycled cells reuse the GridItemHolder stored
		// in their tag.
		if (convertView == null) {
			holder = new GridItemHolder(this);
			convertView = inflater.inflate(R.layout.choose_videosource_item, null);
			holder.thumbnail = (ImageView)convertView.findViewById(R.id.choose_source_selected);
			holder.avatar = (ImageView)convertView.findViewById(R.id.choose_souce_logo);
			holder.container = (RelativeLayout) convertView.findViewById(R.id.choose_videosource_lapplayout);
			convertView.setTag(holder);
		} else {
			holder = (GridItemHolder)convertView.getTag();
		}
		// An empty or null logo URL skips image loading and leaves the logo view untouched.
		if (!TextUtils.isEmpty(videoSources.get(position).SourceLogo)) {
			ImageLoaderHelper.displayAvatar(videoSources.get(position).SourceLogo, holder.avatar);
		} 
		LogUtil.log("xuanpiandialog", "Adapter111Position="+position);
		if(selectedIndexes.size() > 0) {
				// selectedIndexes.get(0) is unboxed here, so values are compared. For example, a
				// list holding 2 shows the mark only on the cell at position 2 and hides it on
				// every other cell.
				if(selectedIndexes.get(0) == position) {
					holder.thumbnail.setVisibility(View.VISIBLE);
				} else {
					holder.thumbnail.setVisibility(View.GONE);
				}
		}else {
			// With no selection, the first cell gets the mark. This branch does not change the
			// mark's visibility on any other cell.
			if(position == 0) {
				holder.thumbnail.setVisibility(View.VISIBLE);
			}
		}
		return convertView;
	}

}
