/*
 * Lists a star's broadcast history records from the entity list it is given, which it stores by
 * reference. Each row is built or recycled with a ButterKnife view holder kept as the view tag.
 * The row is then filled with the cover image, intro text, viewer count, love count and formatted
 * begin time. getItem returns the entity, and getItemId uses the position as the id.
 */
package com.minevex.iyobox.adapter.starHistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.starHistory.ShowRoomRecordLiveListModle;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.TimeFormatUtil;

import java.util.ArrayList;
import java.util.Date;

/**
 * 这是星播的历史记录适配器
 */
public class BoardCastHistoryRecordAdapter extends BaseAdapter {

    Context context;
    private ArrayList<ShowRoomRecordLiveListModle.SroomRecordListEntity> entities;

    LayoutInflater inflater;

    public BoardCastHistoryRecordAdapter(Context context, ArrayList<ShowRoomRecordLiveListModle.SroomRecordListEntity> entities) {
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
        BoardCastHistoryRecordAdapter$ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_administered_video_history_record, null);
            holder = new BoardCastHistoryRecordAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BoardCastHistoryRecordAdapter$ViewHolder) convertView.getTag();
        }

        ShowRoomRecordLiveListModle.SroomRecordListEntity item = entities.get(position);
        // Every field of the row is rewritten below, so no value from a recycled row's previous
        // record stays on screen.
        ImageLoaderHelper.displayImage(holder.ivHistoryPhoto, item.sroom_record_image);
        holder.tvHistoryVideoName.setText(item.sroom_record_intro);
        holder.tvPlaycount.setText(String.valueOf(item.viewer_count));
        holder.tvHeart.setText(String.valueOf(item.total_love_count));

        // sroom_show_record_info must be non-null, because its begin_time is read directly. When
        // parseDate returns null, the time text is cleared rather than left over from a recycled
        // row.
        Date date = TimeFormatUtil.parseDate(item.sroom_show_record_info.begin_time);
        if (date != null){
            String formatStr = TimeFormatUtil.formatDate(date);
            holder.tvTime.setText(formatStr);
        } else {
            holder.tvTime.setText("");
        }

        return convertView;
    }

}
