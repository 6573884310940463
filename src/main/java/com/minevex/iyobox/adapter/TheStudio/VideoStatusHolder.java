/*
 * Caches one row's views for VideoStatusAdapter, including the package-private rowLayout that the
 * adapter makes visible. owner points back to the adapter that created the holder.
 */
package com.minevex.iyobox.adapter.TheStudio;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

// 房间视频列表视图管理者
public class VideoStatusHolder {
    // 第一行布局
    RelativeLayout rowLayout;

    // 当前显示位置控件
    public RelativeLayout itemLayout;

    // 视频题目
    public TextView titleText;

    // 是否播放结束
    public TextView endedText;

    // 当前播放状态
    public TextView statusText;

    // 播放状态图标
    public ImageView statusIcon;

    // 删除按钮
    public ImageView deleteIcon;

    final VideoStatusAdapter owner;
    public VideoStatusHolder(VideoStatusAdapter roomVideoAdapter) {
        owner = roomVideoAdapter;
    }
}
