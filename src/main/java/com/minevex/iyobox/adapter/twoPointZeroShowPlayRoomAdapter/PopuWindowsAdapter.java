/*
 * Feeds a list popup from the host room's downloadLabels array: count, item and id all come from
 * that array's positions, and each row reuses the platform two-line layout with only its first
 * line shown.
 */
package com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevex.iyobox.activity.twoPointZeroShowPlayRoom.TwoPointZeroHosterShowPlayRoom;

/**
 * Rows of the host's room-mode popup: one row per label of the host's downloadLabels.
 */
public class PopuWindowsAdapter extends BaseAdapter {
    final TwoPointZeroHosterShowPlayRoom room;

    public PopuWindowsAdapter(TwoPointZeroHosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public int getCount() {
        // The array is read on every call, so downloadLabels must be set before the list asks for
        // its count, and a replaced array changes the row count at the next refresh.
        return room.downloadLabels.length;
    }

    @Override
    public Object getItem(int position) {
        return room.downloadLabels[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids follow the row order rather than the label.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PopuWindowsHolder holder;
        // Only a fresh row is inflated and looked up; a recycled row brings its holder in its tag,
        // so findViewById runs once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(room).inflate(android.R.layout.simple_list_item_2, parent, false);
            holder = new PopuWindowsHolder(this);
            holder.container = (RelativeLayout) convertView;
            holder.titleView = (TextView) convertView.findViewById(android.R.id.text1);
            holder.detailView = (TextView) convertView.findViewById(android.R.id.text2);
            convertView.setTag(holder);
        } else {
            holder = (PopuWindowsHolder) convertView.getTag();
        }
        holder.titleView.setText(room.downloadLabels[position]);
        // The second line is hidden on every bind, so fresh and recycled rows alike show the label
        // alone.
        holder.detailView.setVisibility(View.GONE);
        return convertView;
    }
}
