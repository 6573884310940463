/*
 * Lists a room's videos with no delete actions. getView inflates or reuses a row, then
 * roomVideoLoad picks the layout from the video's state code and, for the code that shows a
 * status, reads the first entry of states to choose play or pause. Every bound row gets a
 * PlotDialogClickListener, which shows the video's intro in a dialog kept in plotDialog.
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
import com.minevex.iyobox.view.VideoPlotDialog;

import java.util.List;

public class RoomVideoAdapter extends BaseAdapter {
    // 视频列表
    List<TheStudioRoomModel.TroomvideolistEntity> videos;

    // 视频状态
    List<Integer> states;

    /**
     * Created once from the constructor's context and reused for every row.
     */
    LayoutInflater inflater;

    // 上下文对象
    Context context;

    // 剧情显示Dialog
    VideoPlotDialog plotDialog;

    /**
     * Keeps the caller's lists by reference, so changes to them show after the list is redrawn.
     */
    public RoomVideoAdapter(Context context,
                            List<TheStudioRoomModel.TroomvideolistEntity> videos,
                            List<Integer> states) {
        this.inflater = LayoutInflater.from(context);
        this.videos = videos;
        this.context = context;
        this.states = states;
    }

    @Override
    public int getCount() {
        // The row count is the size of videos, so a null list passed to the constructor makes this
        // throw.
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
        RoomVideoHolder itemHolder = null;

        if (convertView == null) {
            // 初始化基础视图  RoomVideoAdapter
            itemHolder = new RoomVideoHolder(this);
            // A null parent means the layout parameters on the XML root are not applied.
            convertView = inflater.inflate(R.layout.room_video_list_item, null);

            itemHolder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.videoLayout);

            itemHolder.titleText = (TextView) convertView.findViewById(R.id.titleText);
            itemHolder.endedText = (TextView) convertView.findViewById(R.id.endedText);
            itemHolder.statusText = (TextView) convertView.findViewById(R.id.telecastText);
            itemHolder.statusIcon = (ImageView) convertView.findViewById(R.id.stateImage);

            itemHolder.deleteIcon = (ImageView) convertView.findViewById(R.id.deleteImage);
            itemHolder.detailButton = (ImageView) convertView.findViewById(R.id.detailButton);

            convertView.setTag(itemHolder);
        } else {
            itemHolder = (RoomVideoHolder) convertView.getTag();
        }

        // 将数据指派到视图中显示
        roomVideoLoad(itemHolder, position, convertView);

        return convertView;
    }

    /**
     * 加载房间中的视频列表
     *
     * @param itemHolder 房间中的视频列表控件管理器
     * @param position   视图位置
     */
    private void roomVideoLoad(RoomVideoHolder itemHolder, int position, final View view) {
        // 显示视频题目
        if (videos.size() != 0) {
            // One of three state codes picks the layout. Any other code leaves the recycled row's
            // title and visibilities unchanged. For this code the delete icon is INVISIBLE rather
            // than GONE, so it still takes up its space.
            if (videos != null && "P0C".equals(videos.get(position).videostate)) {
                itemHolder.titleText.setText(videos.get(position).videoname);
                itemHolder.endedText.setVisibility(View.GONE);
                itemHolder.statusText.setVisibility(View.GONE);
                itemHolder.statusIcon.setVisibility(View.GONE);
                itemHolder.deleteIcon.setVisibility(View.INVISIBLE);
            }
            else if (videos != null && "P0I".equals(videos.get(position).videostate)) {
                itemHolder.titleText.setText(videos.get(position).videoname);
                itemHolder.endedText.setVisibility(View.GONE);
                itemHolder.statusText.setVisibility(View.VISIBLE);
                itemHolder.statusIcon.setVisibility(View.VISIBLE);
                // An empty states list is allowed here and falls back to 正在播放 with the play icon.
                // A first value of 2 shows 暂停 with the restart icon.
                if (states.size() != 0) {
                    if (states.get(0) == 2) {
                        itemHolder.statusText.setText("暂停");
                        itemHolder.statusIcon.setBackgroundResource(R.drawable.telecast_restart);
                    } else {
                        itemHolder.statusText.setText("正在播放");
                        itemHolder.statusIcon.setBackgroundResource(R.drawable.telecast_play);
                    }
                } else {
                    itemHolder.statusText.setText("正在播放");
                    itemHolder.statusIcon.setBackgroundResource(R.drawable.telecast_play);
                }
                // No row in this adapter shows the delete icon: it is INVISIBLE or GONE in every
                // handled state.
                itemHolder.deleteIcon.setVisibility(View.GONE);
            }
            else if (videos != null && "P0E".equals(videos.get(position).videostate)) {
                itemHolder.titleText.setText(videos.get(position).videoname);
                itemHolder.endedText.setVisibility(View.VISIBLE);
                itemHolder.statusText.setVisibility(View.GONE);
                itemHolder.statusIcon.setVisibility(View.GONE);
                itemHolder.deleteIcon.setVisibility(View.GONE);
            }

            // Bound whatever the state code, so rows with an unhandled code still open the plot
            // dialog for their position.
            itemHolder.detailButton.setOnClickListener(new PlotDialogClickListener(this, position));
        }
    }
}
