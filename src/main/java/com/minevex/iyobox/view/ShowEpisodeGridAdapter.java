package com.minevex.iyobox.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class ShowEpisodeGridAdapter
    extends BaseAdapter
{

     ShowEpisodeGridAdapter(ShowEpisodeDialog dialog)
    {
        super();
        this.dialog = dialog;
    }

    @Override
    public int getCount()
    {
        return dialog.episodeInfo.getVideolistinfo().size();
    }

    @Override
    public Object getItem(int i)
    {
        // getItem and getItemId return placeholders; episode data is read by position from
        // dialog.episodeInfo instead.
        return null;
    }

    @Override
    public long getItemId(int i)
    {
        return 0L;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
    	// A new view is inflated each call and the recycled view is ignored. The label shows
    	// position + 1, so position 0 reads 1, and colours follow selected[i].
    	View v=View.inflate(dialog.context, 2130903282, null);
        ImageView imageview = (ImageView)v.findViewById(2131625071);
        TextView textview = (TextView)v.findViewById(2131625072);
        textview.setText((new StringBuilder()).append(i + 1).append("").toString());
        if(dialog.selected[i])
        {
            imageview.setBackgroundResource(2130838249);
            textview.setTextColor(dialog.context.getResources().getColor(2131558431));
        } else
        {
            imageview.setBackgroundResource(2130838248);
            textview.setTextColor(dialog.context.getResources().getColor(2131558755));
        }
        return v;
    }

    final ShowEpisodeDialog dialog;
}
