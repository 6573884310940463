/*
 * Supplies views for a cover-flow gallery of videos that scrolls as if endless: getCount reports
 * Integer.MAX_VALUE and getCoverFlowItem2 folds each position, negative ones included, back onto
 * the video list. Each item view is inflated once, and its child views are cached in a ViewHolder
 * stored as the view's tag. A reused view is refilled with the blurred thumbnail, play count and
 * title of the selected video. Its size is recomputed from the screen on every bind: two thirds of
 * the screen width by one third of its height.
 */
package com.minevex.iyobox.slide.dummy;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.Video;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class VideoGalleryAdapter extends CoverFlowAdapter {
    List<Video> videos = new ArrayList<Video>();
    Context context;
    LayoutInflater inflater;
    int startPosition = 0;

    public VideoGalleryAdapter(Context context, int startPosition, List<Video> videos)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.videos = videos;
        this.startPosition = startPosition;
    }

    public Integer resolveItem(int i)
    {
        return null;
    }

    /**
     * Reads the default display's metrics and returns the width in pixels; getScreenHeight does
     * the same for the height.
     */
    public static int getScreenWidth(Context ctx) {
        WindowManager manager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context ctx){
        WindowManager manager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    @Override
    public View getCoverFlowItem2(int position, View v, ViewGroup parent)
    {
        // A negative position is shifted up by one list length before the modulo; e.g. with 5
        // videos, -2 becomes 3, and 12 becomes 12 % 5 = 2. The list must not be empty, because the
        // modulo divides by its size.
        int adapterPosition = position < 0 ? position + videos.size() : position;
        adapterPosition = adapterPosition % videos.size();
        ViewHolder holder;
        if(v == null)
        {
            // Inflated without a parent, so the layout params are set by hand at the end of every
            // bind.
            v = inflater.inflate(R.layout.category_videos_single_large, null);
            holder = new ViewHolder(this);
            holder.thumbnail = (ImageView)v.findViewById(R.id.thumbnail);
            holder.titleView = (TextView)v.findViewById(R.id.title);
            holder.playCountView = (TextView)v.findViewById(R.id.tx_playcount);
            // Storing the holder as the tag lets a reused view skip the findViewById lookups.
            v.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)v.getTag();
        }
        ImageLoaderHelper.displayBlurredAvatar(videos.get(adapterPosition).getImgurl(), holder.thumbnail);
        holder.playCountView.setText(String.valueOf(videos.get(adapterPosition).playcount));
        holder.titleView.setText(videos.get(adapterPosition).getVideoname());
        // E.g. a 1080 by 1920 screen gives items 720 pixels wide and 640 pixels high.
        v.setLayoutParams(new CoverFlowLayoutParams(getScreenWidth(context) * 2 / 3, getScreenHeight(context)/3));
        return v;
    }

    @Override
    public int getCount() {
        // The huge count lets the gallery keep scrolling, while getCoverFlowItem2 wraps each
        // position onto the real list.
        return Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int i) {
        return resolveItem(i);
    }

    @Override
    public long getItemId(int i) {
        // The raw position is the id, so ids keep rising past the list size instead of repeating
        // for each video.
        return i;
    }


}
