/*
 * Feeds a ListView with the works in a HistoryWorksModel. Each row shows a cover sized from the
 * screen width, plus the name, type, actor and play count; the finished badge is always hidden.
 * Views are found once per inflated row and kept in a WorkViewHolder stored as the tag.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.HistoryWorksModel;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ImageLoaderHelper;

public class WorkAdapter extends BaseAdapter {
	Context context;
	LayoutInflater inflater;
	HistoryWorksModel works;
	/**
	 * Scratch state for the row being bound, overwritten on every getView call.
	 */
	HistoryWorksModel.WorkinfolistEntity currentWork;

	public WorkAdapter(Context context, HistoryWorksModel works) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.works = works;
	}

	@Override
	public int getCount() {
		return works.workinfolist.size();
	}

	@Override
	public Object getItem(int i) {
		return works.workinfolist.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		WorkViewHolder holder;
		if(view==null)
		{
			holder=new WorkViewHolder(this);
			view=inflater.inflate(R.layout.movie_item_for_finished, null);
			holder.cover=(ImageView) view.findViewById(  R.id.movie_cover);
			holder.nameText=(TextView) view.findViewById(  R.id.movie_name_text);
			holder.typeText=(TextView) view.findViewById(  R.id.movie_type_text);
			holder.badge=(ImageView) view.findViewById(  R.id.finished_badge);
			holder.playCountText=(TextView) view.findViewById(  R.id.user_play_count_text);
			view.setTag(holder);
			// Assigning after setTag still works because the tag holds the same holder object.
			holder.actorText=(TextView) view.findViewById( R.id.movie_actor_text);
		}
		else
		{
			holder =(WorkViewHolder)view.getTag();
		}
		currentWork = works.workinfolist.get(i);
		RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams) holder.cover.getLayoutParams();
       
		// The cover is a fifth of the screen wide with a 3:4 width-to-height ratio. For example, a
		// screenWidth of 1080 gives width 216 and height 216/0.75 = 288, and the int cast drops
		// any fraction.
		layoutParams.width= AppConfig.screenWidth/5;
		layoutParams.height=(int) (layoutParams.width/0.75);
		holder.cover.setLayoutParams(layoutParams);
		ImageLoaderHelper.displayThumbnail(String.valueOf(currentWork.WorkImgUrl),
			holder.cover);
		holder.badge.setVisibility(View.GONE);
		holder.nameText.setText(String.valueOf(currentWork.WorkName));
		holder.typeText.setText(currentWork.WorkType);
		holder.actorText.setText(String.valueOf(currentWork.WorkActor));
		holder.playCountText.setText(String.valueOf(currentWork.PlayCount));
		
		return view;
	}
}
