/*
 * Grid adapter that draws one numbered cell per episode in ShowEpisodeDialog and styles each cell
 * from the dialog's selected array.
 */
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
        // The grid length follows the episode list, so selected must be at least as long as that
        // list.
        return dialog.episodeInfo.getVideolistinfo().size();
    }

    /**
     * Items and ids carry no data; the click listener works by position against the dialog's own
     * arrays.
     */
    @Override
    public Object getItem(int i)
    {
        return null;
    }

    @Override
    public long getItemId(int i)
    {
        return 0L;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
    	// A fresh view is inflated on every call and the recycled view is not reused, so each cell
    	// reflects the current selected value.
    	View v=View.inflate(dialog.context, 2130903282, null);
        ImageView imageView = (ImageView)v.findViewById(2131625071);
        TextView textView = (TextView)v.findViewById(2131625072);
        // Labels are one-based: position 0 shows 1.
        textView.setText((new StringBuilder()).append(i + 1).append("").toString());
        if(dialog.selected[i])
        {
            imageView.setBackgroundResource(2130838249);
            textView.setTextColor(dialog.context.getResources().getColor(2131558431));
        } else
        {
            imageView.setBackgroundResource(2130838248);
            textView.setTextColor(dialog.context.getResources().getColor(2131558755));
        }
        return v;
    }

    final ShowEpisodeDialog dialog;
}
