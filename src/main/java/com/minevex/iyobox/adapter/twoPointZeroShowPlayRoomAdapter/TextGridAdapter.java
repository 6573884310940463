/*
 * Supplies grid cells whose count comes from the five-entry labels array rather than from data.
 * getView reuses cells through a GridViewHolder tag and sets the label text. On each bind it
 * attaches a new ItemClickListener, so a click reports the cell's position together with the whole
 * data list.
 */
package com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minevex.iyobox.R;

import java.util.List;

public class TextGridAdapter extends BaseAdapter {
    String[] labels = new String[]{"1", "2", "3", "4", "5"};

    LayoutInflater inflater;

    OnItemClickListener listener;
    List<String> data;

    public TextGridAdapter(Context context, List<String> data, OnItemClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.data = data;
    }

    @Override
    public int getCount() {
        // There are always five cells whatever the size of data, so the click listener receives
        // positions 0 to 4.
        return labels.length;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        GridViewHolder holder;
        if (convertView == null) {
            holder = new GridViewHolder(this);
            convertView = inflater.inflate(R.layout.item_ball_textview, null);

            holder.label = (TextView) convertView.findViewById(R.id.textView100);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }


        holder.label.setText("6666");

        // A fresh listener on each bind keeps the reported position right when a recycled cell is
        // reused at a new position.
        holder.label.setOnClickListener(new ItemClickListener(this, position));

        return convertView;
    }
}
