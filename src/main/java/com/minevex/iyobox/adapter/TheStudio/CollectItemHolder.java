/*
 * Holds the title and delete views of one collection row, so getView can take them from the view's
 * tag instead of looking them up again.
 */
package com.minevex.iyobox.adapter.TheStudio;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 片单条目视图管理者
 */
public final class CollectItemHolder {
    // 视频标题
    public TextView titleText;

    // 删除按钮
    public ImageView deleteIcon;

    final CollectPieceOfSingleAdapter owner;

    public CollectItemHolder(CollectPieceOfSingleAdapter collectPieceOfSingleAdapter) {
        owner = collectPieceOfSingleAdapter;
    }
}
