/*
 * Supplies the icons of RoomTypeDialog, one cell per room type, and attaches a tap listener that
 * knows the cell's position. The owner's roomTypeCount chooses both the icon set and the listener
 * type.
 */
package com.minevex.iyobox.view.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.minevex.iyobox.R;

class RoomTypeAdapter extends BaseAdapter {
    RoomTypeDialog owner;

    RoomTypeAdapter(RoomTypeDialog owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return owner.roomTypeCount;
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
        RoomTypeHolder ph;
        if (convertView == null) {
            ph = new RoomTypeHolder(owner);
            convertView = LayoutInflater.from(owner.context).inflate(R.layout.dialog_portrait_item, null);
            ph.imageView = (ImageView) convertView.findViewById(R.id.roomtype_img);
            convertView.setTag(ph);
        } else {
            ph = (RoomTypeHolder) convertView.getTag();
        }

        // A count of 2 uses the studio and screening icons with VideoRoomClickListener. Any other
        // count uses the three-entry live set, so the count must be at most 3.
        if (owner.roomTypeCount == 2) {//两项时为 演播室、放映室
            ph.imageView.setBackgroundResource(owner.shortRoomTypeIcons[position]);
            // A new listener on each bind keeps a recycled cell tied to its current position.
            ph.imageView.setOnClickListener(new VideoRoomClickListener(this, position));
        } else {//否则为   直播室、演播室、放映室
            ph.imageView.setBackgroundResource(owner.liveIcons[position]);
            ph.imageView.setOnClickListener(new LiveRoomClickListener(this, position));
        }

        return convertView;
    }
}
