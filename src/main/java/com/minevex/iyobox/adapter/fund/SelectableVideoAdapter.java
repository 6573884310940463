/*
 * RecyclerView adapter for a grid of video covers in one of two layouts, chosen by the viewType
 * passed to the constructor. createVideoHolder inflates the matching item layout. bindVideoHolder
 * sizes the cover from the screen width, fills in the play count and title, and attaches a click
 * listener. Both LightVideo listeners build a LightVideo and send it to the
 * OnVideoSelectedListener stored here. The video list is kept by reference, not copied.
 */
package com.minevex.iyobox.adapter.fund;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.Video;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectableVideoAdapter extends RecyclerView.Adapter<SelectableVideoViewHolder> {

    List<Video> videos = new ArrayList();
    int spanCount = 0, viewType;
    Context context;
    RecyclerView recyclerView;
    LoginGetInfoModel loginInfo;
    /**
     * Read by the click listeners when a cover is clicked; if it is null, clicks do nothing.
     */
    OnVideoSelectedListener listener;

    /**
     * Returns the full pixel width of the default display; every bind calls it to size the cover.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public SelectableVideoAdapter(Context context, List<Video> videos, int spanCount, int viewType, LoginGetInfoModel loginInfo, OnVideoSelectedListener listener) {
        this.recyclerView = recyclerView;
        this.loginInfo = loginInfo;
        this.listener = listener;
        this.context = context;
        // Kept by reference, so items added to the caller's list appear after a notify call; a
        // null list gives a count of zero.
        this.videos = videos;
        this.spanCount = spanCount;
        this.viewType = viewType;
    }

    public SelectableVideoViewHolder createVideoHolder(ViewGroup parent, int viewType) {
        SelectableVideoViewHolder holder = null;

        // Uses the field set by the constructor, not the viewType argument, so every holder of one
        // adapter gets the same layout.
        if (this.viewType == 2) {
            View convertView = View.inflate(parent.getContext(), R.layout.layout_fund_video_item, null);
            // The 20-pixel right padding leaves a gap at the right edge of each cell.
            convertView.setPadding(0, 0, 20, 0);
            holder = new SelectableVideoViewHolder(convertView);
        } else {
            View convertView = View.inflate(parent.getContext(), R.layout.layout_her_fund_video_item, null);
            convertView.setPadding(0, 0, 20, 0);
            holder = new SelectableVideoViewHolder(convertView);
        }
        return holder;
    }

    public void bindVideoHolder(SelectableVideoViewHolder holder, final int position) {
        if (this.viewType == 2) {
            final Video video = this.videos.get(position);
            final int width;
            final int height;
            int com_width = getScreenWidth(this.context);
            // Two columns with 46 pixels of margin in total: on a 1080-pixel screen the cover is
            // 517 wide and 517 * 200 / 352 = 293 high after truncation.
            width = (int) ((com_width - 46) * 1f / 2);
            height = (int) ((com_width - 46) * 1f / 2 * 200 / 352);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            holder.cover.setLayoutParams(params);

            if (TextUtils.isEmpty(String.valueOf(video.playcount).toString().trim())) {
                holder.playCount.setText("0");
            } else {
                holder.playCount.setText(String.valueOf(video.playcount));
            }
            holder.title.setText(String.valueOf(video.getVideoname()));

            // Mode 2 covers use LightVideoClickListener, while the other layout uses
            // LightVideoAltClickListener, which builds the same LightVideo.
            holder.cover.setOnClickListener(new LightVideoClickListener(this, video));
            holder.cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoaderHelper.displayBlurredAvatar(String.valueOf(video.getImgurl()), holder.cover);
        } else {
            final Video video = this.videos.get(position);
            int com_width = getScreenWidth(this.context);
            // Three columns with 80 pixels of margin: on a 1080-pixel screen the cover is 333 wide
            // and 333.33 * 1.4591837 = 486 high after truncation.
            int width = (int) ((com_width - 80) * 1f / 3);
            int height = (int) ((com_width - 80) * 1f / 3 * 1.4591837f);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            holder.cover.setLayoutParams(params);

            if (TextUtils.isEmpty(String.valueOf(video.playcount).toString().trim())) {
                holder.playCount.setText("0");
            } else {
                int number = Integer.valueOf(video.playcount);
                // Counts of 10000 and up are shown in ten-thousands with one truncated decimal.
                // 123456 gives 12 and 3, so "12.3w"; 19999 gives "1.9w", not "2.0w".
                if (number >= 10000) {
                    int thousandsDigit = number / 1000 % 10;
                    int tenThousands = number / 10000;
                    holder.playCount.setText(tenThousands + "." + thousandsDigit + "w");
                } else {
                    holder.playCount.setText(String.valueOf(video.playcount));
                }
            }

            // The title is capped at the cover width, so long names can't widen the column.
            holder.title.setMaxWidth((int) ((com_width - 80) * 1f / 3));

            holder.title.setText(String.valueOf(video.getVideoname()));

            holder.cover.setOnClickListener(new LightVideoAltClickListener(this, video));
            holder.cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoaderHelper.displayBlurredAvatar(String.valueOf(video.getImgurl()), holder.cover);
        }
    }

    @Override
    public int getItemCount() {
        if (this.videos != null) {
            return this.videos.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(SelectableVideoViewHolder holder, int position) {
        bindVideoHolder(holder, position);
    }

    @Override
    public SelectableVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createVideoHolder(parent, viewType);
    }


}
