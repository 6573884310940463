/*
 * Shows a star's relay broadcast history, with one row per entry in the records list it is given.
 * Rows reuse a TelecastRoomViewHolder kept as the view's tag. Each bind sets the cover, badge,
 * title, begin time, intro, people count and gift score from the record at that position. getItem
 * returns null and getItemId returns 0 for every position, so item lookups have to go through the
 * records list instead.
 */
package com.minevex.iyobox.adapter.starHistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.starHistory.TelecastRoomRecordModel;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.List;

/**
 * 星播的转播历史记录
 * <br /><br />
 */
public class TelecastRoomRecordAdapter extends BaseAdapter {

    Context context;
    /**
     * The list is stored by reference, so getCount follows its current size.
     */
    List<TelecastRoomRecordModel.Troom_record_list> records;

    LayoutInflater inflater;

    public TelecastRoomRecordAdapter(Context context, List<TelecastRoomRecordModel.Troom_record_list> records) {
        this.context = context;
        this.records = records;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TelecastRoomViewHolder holder;

        // A new row view is inflated with no parent, and its seven child views are looked up once.
        // Later calls with a recycled view read the holder from its tag instead.
        if (convertView == null) {
            holder = new TelecastRoomViewHolder(this);
            convertView = inflater.inflate(R.layout.item_telecast_room_record_list, null);
            holder.cover = (ImageView) convertView.findViewById(R.id.iv_history_photo);
            holder.badge = (ImageView) convertView.findViewById(R.id.iv_chat_badge);
            holder.title = (TextView) convertView.findViewById(R.id.tv_history_video_name);
            holder.beginTime = (TextView) convertView.findViewById(R.id.tv_telecast_room_record_begin_time);
            holder.intro = (TextView) convertView.findViewById(R.id.tv_telecast_room_record_intro);
            holder.peopleCount = (TextView) convertView.findViewById(R.id.tv_telecast_room_record_people_count);
            holder.giftScore = (TextView) convertView.findViewById(R.id.iv_administered_video_history_record_packer);

            convertView.setTag(holder);
        } else {
            holder = (TelecastRoomViewHolder) convertView.getTag();
        }

        ImageLoaderHelper.displayImage(holder.cover, records.get(position).getVideoimg());
        // every telecast way uses the same badge
        if ("OP".equals(records.get(position).getTelecastway())) {
            holder.badge.setBackgroundResource(R.drawable.chat_badge);
        } else if ("ENC".equals(records.get(position).getTelecastway())) {
            holder.badge.setBackgroundResource(R.drawable.chat_badge);
        } else {
            holder.badge.setBackgroundResource(R.drawable.chat_badge);
        }

        // Each holder field is written on every call, so a recycled row never keeps text from its
        // previous record.
        holder.title.setText(records.get(position).getVideoname());
        holder.beginTime.setText(records.get(position).getBegintime());
        holder.intro.setText(records.get(position).getTelecastintro());
        holder.peopleCount.setText(records.get(position).getPeoplecount());
        // The text values are passed straight from the record's getters to setText without any
        // formatting.
        holder.giftScore.setText(records.get(position).getTotalgiftscore());

        return convertView;
    }

}
