/*
 * Adapter with a single row for InfoDialog; the row shows the owner's message text.
 */
package com.minevex.iyobox.view.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minevex.iyobox.R;

class MessageAdapter extends BaseAdapter{
    final InfoDialog owner;
    MessageAdapter(InfoDialog owner){
        super();
        this.owner=owner;
    }
    @Override
    public int getCount() {
        // The count is fixed at one, whatever the message holds.
        return 1;
    }

    @Override
    public Object getItem(int position) {
        // Rows have no item object; the text comes straight from the owner.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row is inflated once, with a TextHolder kept in its tag; a recycled view returns
        // that holder instead of searching for the TextView again.
        TextHolder holder=null;
        if (null==convertView){
            holder=new TextHolder(owner);
            convertView =  LayoutInflater.from(owner.context).inflate(R.layout.xht_list_item_message, null);
            holder.textView=(TextView)convertView.findViewById(R.id.message_list_item_view);
            convertView.setTag(holder);
        }else{
            holder=(TextHolder)convertView.getTag();
        }
        // The message is read on each bind, so the current value is shown.
        holder.textView.setText(owner.message);
        return convertView;
    }
}
