/*
 * Supplies the share dialog's grid cells, one per entry in the owner's shareLabels. Each cell
 * shows the icon and label at its position and gets a click listener bound to that position. Cells
 * are inflated with the owner's context and reused through a view holder kept in the view's tag.
 */
package com.minevex.iyobox.fragment.share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;

class ShareIconAdapter extends BaseAdapter {
    final ShareHelper owner;

    ShareIconAdapter(ShareHelper owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return owner.shareLabels.length;
    }

    @Override
    public Object getItem(int position) {
        // Items carry no data and every id is 0. Each icon's own listener carries its position
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShareIconViewHolder holder;
        // A cell is inflated only when there is no recycled view. Otherwise the holder stored in
        // the tag is reused.
        if (null == convertView) {
            holder = new ShareIconViewHolder(owner);
            convertView = LayoutInflater.from(owner.context).inflate(R.layout.listitem_share_icon, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.share_icon);
            holder.label = (TextView) convertView.findViewById(R.id.share_label);
            convertView.setTag(holder);
        } else {
            holder = (ShareIconViewHolder) convertView.getTag();
        }

        holder.icon.setBackgroundResource(owner.iconResIds[position]);
        holder.label.setText(owner.shareLabels[position]);
        // A new listener is set on every bind, so a reused cell always reports its current
        // position.
        holder.icon.setOnClickListener(new ShareIconClickListener(this, position));

        return convertView;
    }
}
