/*
 * Feeds the show grid from a list it shares with the fragment, so the fragment's changes to that
 * list appear after notifyDataSetChanged. Each cell shows one record's start date, start time and
 * play order. The order text of the selected record is drawn in a different colour.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.starHistory.ShowRoomRecordSecondShowListModel;
import com.minevex.iyobox.util.TimeFormatUtil;

import java.util.ArrayList;

class VideoHistoryRecordPlayerListFragment$videoAdapter extends BaseAdapter{

    	private Context context;
    	private LayoutInflater inflater;
    	
    	/**
    	 * This is the same ArrayList instance as the fragment's videoList and is never copied.
    	 * Replacing the fragment's list object would therefore leave this adapter on the old one.
    	 */
    	ArrayList<ShowRoomRecordSecondShowListModel.SroomShowRecordListEntity> items;
    	
    	public VideoHistoryRecordPlayerListFragment$videoAdapter(Context context, ArrayList<ShowRoomRecordSecondShowListModel.SroomShowRecordListEntity> items){
    		this.context = context;
    		this.inflater = LayoutInflater.from(context);
    		this.items = items;
    	}
    	
		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Always 0. Rows are identified by position, and the click listener reads them with
			// getItem(position).
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			VideoHistoryRecordPlayerListFragment$videoAdapter$ViewHolder holder = null;
			// A new cell is inflated and given its holder as a tag; a recycled cell already
			// carries its holder.
			if(convertView==null){
				// With a null parent, the layout root's layout parameters are not applied and the
				// grid supplies its own.
				convertView = inflater.inflate(R.layout.item_video_history_record_player_video_datetime, null);
				holder = new VideoHistoryRecordPlayerListFragment$videoAdapter$ViewHolder(convertView);
				convertView.setTag(holder);
			}else{
				holder = (VideoHistoryRecordPlayerListFragment$videoAdapter$ViewHolder)convertView.getTag();
			}
			
			ShowRoomRecordSecondShowListModel.SroomShowRecordListEntity info = items.get(position);

			// formatTime may return null. In that case the field is blanked, so a recycled cell
			// never keeps another record's date.
			String date = TimeFormatUtil.formatTime(info.begin_time, "MM-dd");

			
			if(date!=null) holder.tvDate.setText(date);
			else holder.tvDate.setText("");

			String time = TimeFormatUtil.formatTime(info.begin_time, "HH:mm");

			if(time!=null) holder.tvTime.setText(time);
			else holder.tvTime.setText("");
			
			// Example: play_order 3 gives "第 3 场".
			String count = "第 " + String.valueOf(info.play_order) + " 场";
			holder.tvNum.setText(count);
			
			// Both branches set the colour, because a recycled cell may still carry the selected
			// colour from another row.
			if(info.selected){
				holder.tvNum.setTextColor(context.getResources().getColor(R.color.lightGrey));
			}else{
				holder.tvNum.setTextColor(context.getResources().getColor(R.color.video_history_record_item_video_datetime_text_color));
			}
			
			return convertView;
		}

		
    }
