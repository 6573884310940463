/*
 * Feeds the search result list of NewSearchMovieDialog from its screeningVideos list. Each row
 * gets a thumbnail from the group's image URL and, when they are present, the group's name, type
 * and play count. Rows are recycled through a VideoGroupViewHolder kept in the view tag. getCount
 * logs and returns the list size, so each change to screeningVideos needs a notifyDataSetChanged
 * before the list redraws.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ImageLoaderHelper;

class VideoGroupAdapter extends BaseAdapter
{
    final NewSearchMovieDialog dialog;

    VideoGroupAdapter(NewSearchMovieDialog newSearchMovieDialog)
        {
            dialog = newSearchMovieDialog;
        }

    public int getCount()
    {
    	Log.i("mVideoList.size()", dialog.screeningVideos.size()+"");
        return dialog.screeningVideos.size();
    }

    /**
     * Returns null and id 0 for every row, so the item has to be read from screeningVideos by
     * position.
     */
    public Object getItem(int position)
    {
        return null;
    }

    public long getItemId(int id)
    {
        return 0L;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        VideoGroupViewHolder holder = null;
        // A fresh row is inflated with the activity's layout inflater and no parent, and its four
        // child views are looked up once and kept in the holder.
        if (convertView == null)
        {
            holder = new VideoGroupViewHolder(dialog);
            convertView = dialog.getActivity().getLayoutInflater().inflate(com.minevex.iyobox.R.layout.item_frag_inter_group_list, null);
            holder.coverView = (ImageView) convertView.findViewById(com.minevex.iyobox.R.id.imgThumnail);
            holder.nameView = (TextView) convertView.findViewById(com.minevex.iyobox.R.id.tvTitle);
            holder.typeView = (TextView) convertView.findViewById(com.minevex.iyobox.R.id.tvTags);
            holder.countView = (TextView) convertView.findViewById(com.minevex.iyobox.R.id.tvCount);
            convertView.setTag(holder);
        } else
        {
            holder = (VideoGroupViewHolder) convertView.getTag();
        }
        int imgWidth = AppConfig.flagI;
        int imgHeight = AppConfig.screenWidth;
        String imageUrl = null;
        imageUrl = dialog.screeningVideos.get(position).getVideogroupimgurl();
        // The cover is loaded for every row, even when the text fields below are cleared.
        ImageLoaderHelper.displayThumbnail(imageUrl,
                holder.coverView);
        // Texts are only filled in when name, type and play count are all present; otherwise they are cleared
        if ((TextUtils.isEmpty(dialog.screeningVideos.get(position).getVideogroupname())) ||(TextUtils.isEmpty(dialog.screeningVideos.get(position).getVideotype())) || (TextUtils.isEmpty(dialog.screeningVideos.get(position).getPlaycount()))) {
            // Clearing all three fields matters for recycled rows, which would otherwise keep the
            // texts of the item they showed before. For example, a group with a name and type but
            // an empty play count shows its thumbnail and three blank texts.
            holder.nameView.setText("");
            holder.typeView.setText("");
            holder.countView.setText("");
        	
        } else {
	        holder.nameView.setText(dialog.screeningVideos.get(position)
	                .getVideogroupname());
	        holder.typeView.setText(dialog.screeningVideos.get(position)
	                .getVideotype());
	        holder.countView.setText(dialog.screeningVideos.get(position)
	                .getPlaycount());

        }
        return convertView;
    }
    
}
