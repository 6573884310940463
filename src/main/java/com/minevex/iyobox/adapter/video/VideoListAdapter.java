/*
 * Shows TroomVideoListBeanModel items as video rows with a cover, a title and two icons driven by
 * VideoState and PlayStatus, recycling rows through a VideoListViewHolder in each view's tag. When
 * a row is first inflated, the state icon's background from the layout is captured as a
 * ConstantState. On "P0I" rows whose PlayStatus is not "2", a fresh drawable built from it
 * replaces any video_cache_show that a recycled row may still show.
 */
package com.minevex.iyobox.adapter.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.twoPointZeroPieceModel.TroomVideoListBeanModel;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends BaseAdapter {
    List<TroomVideoListBeanModel> videoList = new ArrayList<TroomVideoListBeanModel>();
    LayoutInflater inflater;
    /**
     * Shared by all rows and overwritten at each inflation. Every inflation uses the same layout,
     * so each capture holds the same starting background, or null when the layout sets none.
     */
    private Drawable.ConstantState stateBackground;

    public VideoListAdapter(Context context, List<TroomVideoListBeanModel> videoList) {
        inflater = LayoutInflater.from(context);
        this.videoList = videoList;
    }

    @Override
    public int getCount() {
        return videoList.size();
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
        VideoListViewHolder viewHolder ;
        if (convertView == null) {
            viewHolder = new VideoListViewHolder(this) ;
            // With a null parent, the inflater ignores the root's layout_ attributes.
            convertView = inflater.inflate(R.layout.item_video_list, null);
            viewHolder.stateIcon = (ImageView) convertView.findViewById(R.id.iv_video_state);
            // Read right after inflation, before getView changes any background, so it is the
            // layout's own drawable.
            Drawable layoutBackground = viewHolder.stateIcon.getBackground();
            // Keeping the ConstantState lets each row build its own Drawable with newDrawable
            // instead of sharing one instance between views.
            stateBackground = layoutBackground == null ? null : layoutBackground.getConstantState();
            viewHolder.playIcon = (ImageView) convertView.findViewById(R.id.iv_play);
            viewHolder.cover = (ImageView) convertView.findViewById(R.id.iv_cover);
            viewHolder.title = (TextView) convertView.findViewById(R.id.tv_video_title);
            convertView.setTag(viewHolder) ;
        } else {
            viewHolder = (VideoListViewHolder) convertView.getTag() ;
        }
        // Icon, cover and title updates all sit inside this check; if it fails, a recycled row
        // keeps the previous item's content.
        if (!TextUtils.isEmpty(String.valueOf(videoList.get(position).VideoGroupID)) && videoList != null) {
            String temp = videoList.get(position).VideoState;
            // A null or unlisted VideoState hides both icons.
            switch (temp == null ? "" : temp) {
                // "P0C" and "P0E" do the same as the default case.
                case "P0C":
                    viewHolder.stateIcon.setVisibility(View.GONE);
                    viewHolder.playIcon.setVisibility(View.GONE);
                    break;
                case "P0I":
                    viewHolder.stateIcon.setVisibility(View.VISIBLE);
                    // For "P0I" with a PlayStatus other than "2", the play icon is hidden and the
                    // state background is the one from the layout.
                    if ("2".equals(videoList.get(position).PlayStatus)) {
                        viewHolder.stateIcon.setBackgroundResource(R.drawable.video_cache_show);
                        viewHolder.playIcon.setVisibility(View.VISIBLE);
                    } else {
                        // Builds a new drawable on each call; with no captured state, null removes
                        // the background.
                        viewHolder.stateIcon.setBackgroundDrawable(stateBackground == null ? null : stateBackground.newDrawable());
                        viewHolder.playIcon.setVisibility(View.GONE);
                    }
                    break;
                case "P0E":
                    viewHolder.stateIcon.setVisibility(View.GONE);
                    viewHolder.playIcon.setVisibility(View.GONE);
                    break;
                default:
                    viewHolder.stateIcon.setVisibility(View.GONE);
                    viewHolder.playIcon.setVisibility(View.GONE);
                    break;
            }
            if (videoList != null) {
                ImageLoaderHelper.displayImage(viewHolder.cover, videoList.get(position).VideoGroupImg);
                viewHolder.title.setText(videoList.get(position).VideoGroupName);
            }
        }
            // Runs on every call, including when the check above fails.
            viewHolder.cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return convertView;
    }
}
