/*
 * Caches the views of one row in the host's room video list, so HosteVideoListAdapter can take
 * them from the row's tag when a view is recycled. owner points back to that adapter.
 */
package com.minevex.iyobox.adapter.TheStudio;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

// 房间视频列表视图管理者
public class HostVideoHolder {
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

    // 详细按钮
    public ImageView detailButton;

    // 删除按钮
    public ImageView deleteIcon;

    final HosteVideoListAdapter owner;

    public HostVideoHolder(HosteVideoListAdapter adapter) {
        this.owner = adapter;
    }
}
