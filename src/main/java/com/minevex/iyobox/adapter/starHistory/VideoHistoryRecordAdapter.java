/*
 * Lists a viewer's show room history from the entity list it is given, which it keeps by
 * reference. getView inflates or recycles a row with a ButterKnife holder stored as the tag. It
 * fills the row from the entity's video_info plus its viewer, love and show counts. getItem
 * returns the entity, and getItemId returns the position.
 */
package com.minevex.iyobox.adapter.starHistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.starHistory.ShowRoomRecordFirstShowListModel;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.ArrayList;

/**
 * 这是观众历史记录的适配器
 */
public class VideoHistoryRecordAdapter extends BaseAdapter {

    Context context;
    ArrayList<ShowRoomRecordFirstShowListModel.SroomRecordListEntity> entities;

    LayoutInflater inflater;


    public VideoHistoryRecordAdapter(Context context, ArrayList<ShowRoomRecordFirstShowListModel.SroomRecordListEntity> entities) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.entities = entities;
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideoHistoryRecordAdapter$ViewHolder holder = null;
        if (convertView == null){
            convertView = inflater.inflate(R.layout.item_video_history_record,null);
            holder = new VideoHistoryRecordAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (VideoHistoryRecordAdapter$ViewHolder) convertView.getTag();
        }

        // video_info must be non-null for every entity, because its image, name and type are read
        // without a check.
        ShowRoomRecordFirstShowListModel.SroomRecordListEntity item = entities.get(position);
        ImageLoaderHelper.displayThumbnail(item.video_info.video_img, holder.ivHistoryPhoto);
        holder.tvHistoryVideoName.setText(item.video_info.video_name);
        String videoType = item.video_info.video_type;
        // The video type is shown as given, with no mapping to a label.
        holder.tvHistoryVideoType.setText(videoType);
        holder.tvHistoryVideopPlaycount.setText(String.valueOf(item.viewer_count));
        holder.tvHeart.setText(String.valueOf(item.total_love_count));
        // The count is joined with the unit suffix before String.valueOf runs, so show_frequency 3
        // becomes "3" followed by that suffix.
        holder.tvCount.setText(String.valueOf(item.show_frequency + "场"));

        return convertView;
    }

}
