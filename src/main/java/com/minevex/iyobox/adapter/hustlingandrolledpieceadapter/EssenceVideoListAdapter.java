/*
 * Binds EssenceVideoList records to rows showing a cover image, a title, an intro and a rank,
 * leaving out the first record of the list. getCount reports one less than the list size and
 * getView shifts each requested position up by one, so row 0 shows the item at index 1. Rows are
 * recycled through an EssenceVideoViewHolder kept in the view tag.
 */
package com.minevex.iyobox.adapter.hustlingandrolledpieceadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.lusliceandhookupwith.EssenceVideoList;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.List;

public class EssenceVideoListAdapter extends BaseAdapter {
    private Context context;
    LayoutInflater inflater;
    private List<EssenceVideoList> items;

    public EssenceVideoListAdapter(Context c, List<EssenceVideoList> items) {
        this.context = c;
        inflater = LayoutInflater.from(c);
        this.items=items;
    }

    // the first entry of the list is not shown by this adapter
    @Override
    public int getCount() {
        return items.size()-1;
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
    public View getView(int pos, View convertView, ViewGroup parent) {
        // Example: with five items getCount returns 4, and rows 0 to 3 map to items 1 to 4; the
        // item at index 0 is never bound here.
        int position = pos+1;
        EssenceVideoViewHolder holder=null;
        // New rows are inflated and their child views cached in a holder; recycled rows reuse the
        // holder from the tag.
        if(convertView==null){
            holder=new EssenceVideoViewHolder(this);
            convertView = inflater.inflate(2130903257,null);
            holder.cover=(ImageView)convertView.findViewById(2131624976);
            holder.title=(TextView)convertView.findViewById(R.id.nickname);
            holder.intro=(TextView)convertView.findViewById(R.id.intro);
            holder.rank=(TextView)convertView.findViewById(R.id.count);
            convertView.setTag(holder);
        }else{
            holder=(EssenceVideoViewHolder)convertView.getTag();
        }
        if(items.size()>0){
            holder.cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The cover is loaded through the avatar helper after CENTER_CROP is set on the view.
            ImageLoaderHelper.displayAvatar(items.get(position).videogroupimgurl, holder.cover);
            holder.title.setText(items == null ? "" : items.get(position).videogroupName);
            holder.intro.setText(items == null ? "" : items.get(position).intro);
            // Adds a prefix to the rank number, e.g. a rankid of 3 is shown as "NO.3".
            holder.rank.setText("NO."+String.valueOf(items.get(position).rankid));
        }
        return convertView;
    }

}
