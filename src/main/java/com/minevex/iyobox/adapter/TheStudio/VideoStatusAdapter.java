/*
 * Shows a room's videos with their state and no click actions. getView inflates
 * room_video_list_item2 or reuses a row. roomVideoLoad then sets visibilities from the video's
 * state code and, for one of the codes, uses the first entry of states to choose a play or pause
 * label.
 */
package com.minevex.iyobox.adapter.TheStudio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;

import java.util.List;

public class VideoStatusAdapter extends BaseAdapter {
    // 视频列表
    List<TheStudioRoomModel.TroomvideolistEntity> videos;

    // 视频状态
    List<Integer> states;

    /**
     * Created from the constructor's context; the context itself is not kept.
     */
    LayoutInflater inflater;

    /**
     * The lists are kept by reference, so later changes by the caller appear after a redraw.
     */
    public VideoStatusAdapter(Context context,
                              List<TheStudioRoomModel.TroomvideolistEntity> videos,
                              List<Integer> states) {
        inflater = LayoutInflater.from(context);
        this.videos = videos;
        this.states = states;
    }

    @Override
    public int getCount() {
        return videos.size();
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
        VideoStatusHolder itemHolder = null;

        if (convertView == null) {
            // 初始化基础视图
            itemHolder = new VideoStatusHolder(this);
            // Inflates with a null parent, so the layout parameters on the XML root are not
            // applied.
            convertView = inflater.inflate(R.layout.room_video_list_item2, null);

            itemHolder.rowLayout = (RelativeLayout) convertView.findViewById(R.id.rowOne);
            itemHolder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.videoLayout);

            itemHolder.titleText = (TextView) convertView.findViewById(R.id.titleText);
            itemHolder.endedText = (TextView) convertView.findViewById(R.id.endedText);
            itemHolder.statusText = (TextView) convertView.findViewById(R.id.telecastText);
            itemHolder.statusIcon = (ImageView) convertView.findViewById(R.id.stateImage);

            itemHolder.deleteIcon = (ImageView) convertView.findViewById(R.id.deleteImage);

            // Storing the holder as the tag lets the else branch skip the lookups for a recycled
            // view.
            convertView.setTag(itemHolder);
        } else {
            itemHolder = (VideoStatusHolder) convertView.getTag();
        }

        // 将数据指派到视图中显示
        roomVideoLoad(itemHolder, position, convertView);

        return convertView;
    }

    /**
     * 加载房间中的视频列表
     *
     * @param itemHolder 房间中的视频列表控件管理器
     * @param position   序列号
     */
    private void roomVideoLoad(VideoStatusHolder itemHolder, int position, View convertView) {
        // 显示视频题目
        if (videos.size() != 0) {
            // One of three state codes picks the layout, and any other code leaves the recycled
            // row as it was last bound. Here the delete icon is INVISIBLE, so it keeps its space.
            if (videos != null && "P0C".equals(videos.get(position).videostate)) {
                itemHolder.titleText.setText(videos.get(position).videoname);
                itemHolder.endedText.setVisibility(View.GONE);
                itemHolder.statusText.setVisibility(View.GONE);
                itemHolder.statusIcon.setVisibility(View.GONE);
                itemHolder.deleteIcon.setVisibility(View.INVISIBLE);
            }
            else if (videos != null && "P0I".equals(videos.get(position).videostate)) {
                itemHolder.titleText.setText(videos.get(position).videoname);
                // rowLayout is made visible only in this branch and no branch hides it, so once a
                // recycled view shows it, it stays visible.
                itemHolder.rowLayout.setVisibility(View.VISIBLE);
                itemHolder.endedText.setVisibility(View.GONE);
                itemHolder.statusText.setVisibility(View.VISIBLE);
                itemHolder.statusIcon.setVisibility(View.VISIBLE);
                // states needs at least one entry here, because get(0) on an empty list throws. A
                // first value of 2 shows 暂  停 with the restart icon; any other value shows 正在播放
                // with the play icon.
                if (states.get(0) == 2) {
                    itemHolder.statusText.setText("暂  停");
                    itemHolder.statusIcon.setBackgroundResource(R.drawable.telecast_restart);
                } else {
                    itemHolder.statusText.setText("正在播放");
                    itemHolder.statusIcon.setBackgroundResource(R.drawable.telecast_play);
                }
                itemHolder.deleteIcon.setVisibility(View.GONE);
            }
            else if (videos != null && "P0E".equals(videos.get(position).videostate)) {
                itemHolder.titleText.setText(videos.get(position).videoname);
                itemHolder.endedText.setVisibility(View.VISIBLE);
                itemHolder.statusText.setVisibility(View.GONE);
                itemHolder.statusIcon.setVisibility(View.GONE);
                // No handled code shows the delete icon, and this adapter sets no click listeners
                // on any row.
                itemHolder.deleteIcon.setVisibility(View.GONE);
            }
        }
    }
}
