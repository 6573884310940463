/*
 * Lists a room's videos for the host, and the video's state code chooses each row's layout. One
 * code shows a delete icon bound to RoomVideoDeleteClickListener. One shows a play or pause status
 * taken from the first entry of states. One shows the ended label. Every row's detail button opens
 * the plot dialog through RoomVideoPlotClickListener, and the delete reply is handled by
 * RoomVideoDeleteResponseHandler, which stores its list in videos and notifies listener.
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
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.SearchUserModel;
import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;
import com.minevex.iyobox.view.VideoPlotDialog;

import java.util.ArrayList;
import java.util.List;

public class HosteVideoListAdapter extends BaseAdapter {
    // 上下文
    Context context;

    // 布局装载器对象
    LayoutInflater inflater;

    // 用户搜索结果列表
    private ArrayList<SearchUserModel> searchUsers;

    // 房间信息带视频列表
    List<TheStudioRoomModel.TroomvideolistEntity> items;

    // 房间视频列表缓存
    List<TheStudioRoomModel.TroomvideolistEntity> videos = new ArrayList<>();

    // 登录会话
    LoginGetInfoModel loginInfo;

    // 状态键列表
    List<String> stateKeys;

    // 视频状态列表
    List<Integer> states;

    // 视频列表加载事件监听器
    OnRoomVideosLoadedListener listener;

    // 房间视频变更监听器
    RoomVideoChangeListener changeListener;

    // 剧情显示Dialog
    VideoPlotDialog plotDialog;

    /**
     * Keeps references to the given lists, not copies, so later changes the caller makes to items
     * or states show once the list is redrawn.
     */
    public HosteVideoListAdapter(List<Integer> states, List<String> stateKeys, LoginGetInfoModel loginInfo, Context context,
                                 List<TheStudioRoomModel.TroomvideolistEntity> items, OnRoomVideosLoadedListener listener, RoomVideoChangeListener changeListener) {
        this.loginInfo = loginInfo;
        this.states = states;
        this.changeListener = changeListener;
        this.stateKeys = stateKeys;
        this.context = context;
        this.searchUsers = new ArrayList<SearchUserModel>();
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.items = items;
    }

    /**
     * Sets only context, inflater and searchUsers. items, states and loginInfo stay null and must
     * be assigned before the list is shown or a row is tapped.
     */
    public HosteVideoListAdapter(Context context) {
        this.context = context;
        this.searchUsers = new ArrayList<SearchUserModel>();
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The row count follows items, not the videos cache.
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
        HostVideoHolder itemHolder = null;

        if (convertView == null) {
            // 初始化基础视图
            itemHolder = new HostVideoHolder(this);
            // Inflates with a null parent, so the layout parameters on the row's XML root are not
            // applied.
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.room_video_list_item, null);

            itemHolder.titleText = (TextView) convertView.findViewById(R.id.titleText);
            itemHolder.endedText = (TextView) convertView.findViewById(R.id.endedText);
            itemHolder.statusText = (TextView) convertView.findViewById(R.id.telecastText);
            itemHolder.statusIcon = (ImageView) convertView.findViewById(R.id.stateImage);
            itemHolder.deleteIcon = (ImageView) convertView.findViewById(R.id.deleteImage);
            itemHolder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.videoLayout);
            itemHolder.detailButton = (ImageView) convertView.findViewById(R.id.detailButton);

            convertView.setTag(itemHolder);
        } else {
            // 即使重用时，因为数据的缘故，它的具体内容仍必须重置
            itemHolder = (HostVideoHolder) convertView.getTag();
        }

        // 将数据指派到视图中显示
        hostVideoLoad(itemHolder, position);

        return convertView;
    }

    /**
     * Sets texts and visibilities from the state code. A code other than the three handled leaves
     * the title and visibilities as the recycled view last had them. An empty items list binds
     * nothing, not even the detail button.
     */
    private void hostVideoLoad(HostVideoHolder itemHolder, int position) {
        if (items.size() != 0) {
            if (items != null && "P0C".equals(items.get(position).videostate)) {
                itemHolder.titleText.setText(items.get(position).videoname);
                itemHolder.endedText.setVisibility(View.GONE);
                itemHolder.statusText.setVisibility(View.GONE);
                itemHolder.statusIcon.setVisibility(View.GONE);
                // Only rows in this state get a visible delete icon and a delete listener for
                // their position.
                itemHolder.deleteIcon.setVisibility(View.VISIBLE);
                // 绑定删除动作
                itemHolder.deleteIcon.setOnClickListener(new RoomVideoDeleteClickListener(this, position));
            }
            else if (items != null && "P0I".equals(items.get(position).videostate)) {
                itemHolder.titleText.setText(items.get(position).videoname);
                itemHolder.endedText.setVisibility(View.GONE);
                itemHolder.statusText.setVisibility(View.VISIBLE);
                itemHolder.statusIcon.setVisibility(View.VISIBLE);
                // states must hold at least one entry here, because get(0) on an empty list
                // throws. A first value of 2 shows the pause label with the restart icon; any
                // other value shows 正在播放 with the play icon.
                if (states.get(0) == 2) {
                    itemHolder.statusText.setText("暂  停");
                    itemHolder.statusIcon.setBackgroundResource(R.drawable.telecast_restart);
                } else {
                    itemHolder.statusText.setText("正在播放");
                    itemHolder.statusIcon.setBackgroundResource(R.drawable.telecast_play);
                }
                // Setting a listener whose onClick is empty makes the icon clickable, but a tap on
                // it produces no action.
                itemHolder.statusIcon.setOnClickListener(new NoOpClickListener(this));
                itemHolder.deleteIcon.setVisibility(View.GONE);
            }
            else if (items != null && "P0E".equals(items.get(position).videostate)) {
                itemHolder.titleText.setText(items.get(position).videoname);
                itemHolder.endedText.setVisibility(View.VISIBLE);
                itemHolder.statusText.setVisibility(View.GONE);
                itemHolder.statusIcon.setVisibility(View.GONE);
                itemHolder.deleteIcon.setVisibility(View.GONE);
            }

            // Bound for every state, including codes the branches above skip.
            itemHolder.detailButton.setOnClickListener(new RoomVideoPlotClickListener(this, position));
        }
    }
}
