/*
 * Caches the views of one video row for TheStudioVideoAdapter, which it references through owner:
 * the root, cover, title, intro, state and an action area with its icon. The fields are
 * package-private, so only code in this package fills them.
 */
package com.minevex.iyobox.adapter.TheStudio;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 视频条目视图管理者
 */
public class VideoItemHolder {
    // 根布局
    RelativeLayout rootLayout;
    // 封面图片
    ImageView coverImage;
    // 标题文字
    TextView titleText;
    // 简介文字
    TextView introText;
    // 状态文字
    TextView stateText;
    // 附加动作布局
    RelativeLayout actionLayout;
    // 附加动作图标
    ImageView actionIcon;
    final TheStudioVideoAdapter owner;

    public VideoItemHolder(TheStudioVideoAdapter theStudioVideoAdapter) {
        owner = theStudioVideoAdapter;
    }
}
