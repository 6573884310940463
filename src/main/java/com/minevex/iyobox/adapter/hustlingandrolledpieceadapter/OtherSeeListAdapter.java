/*
 * Shows one row per OtherSeeList entry, each with a thumbnail, the video name and the number of
 * users playing it. Rows are inflated once and recycled through an OtherSeeViewHolder kept in the
 * view tag. The list passed in is used as the same object, with no copy made.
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
import com.minevex.iyobox.model.lusliceandhookupwith.OtherSeeList;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：别人也在看的视频
 */
public class OtherSeeListAdapter extends BaseAdapter {
    private Context context;
    LayoutInflater inflater;
    List<OtherSeeList> items=new ArrayList<>();

    public OtherSeeListAdapter(Context c, List<OtherSeeList> items) {
        this.context = c;
        inflater = LayoutInflater.from(c);
        this.items=items;
    }

    @Override
    public int getCount() {
        // The row count equals the list size, so every entry is shown; EssenceVideoListAdapter, by
        // contrast, skips the first entry.
        return items.size();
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
        OtherSeeViewHolder holder=null;
        // Only new rows are inflated and have their children cached; recycled rows take their
        // holder from the tag.
        if(convertView==null){
            holder=new OtherSeeViewHolder(this);
            convertView = inflater.inflate(2130903376,null);
            holder.cover=(ImageView)convertView.findViewById(R.id.pic);
            holder.title=(TextView)convertView.findViewById(R.id.nickname);
            holder.count=(TextView)convertView.findViewById(R.id.count);
            convertView.setTag(holder);
        }else{
            holder=(OtherSeeViewHolder)convertView.getTag();
        }
        if(items.size()>0){
            holder.cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.title.setText(items.get(position).videoname);
            // String concatenation turns the count into text, so setText displays the number
            // itself.
            holder.count.setText(items.get(position).playingusercount+"");
            // The image is loaded with the thumbnail helper, not the avatar helper that the other
            // adapters use.
            ImageLoaderHelper.displayThumbnail(items.get(position).videoimgurl, holder.cover);
        }
        return convertView;
    }
}
