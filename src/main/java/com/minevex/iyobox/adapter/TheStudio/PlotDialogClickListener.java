/*
 * Opens a bottom-anchored plot dialog for a RoomVideoAdapter row. The dialog is built from that
 * row's name and intro and stored in the adapter's plotDialog field.
 */
package com.minevex.iyobox.adapter.TheStudio;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

// 详细按钮点击时展示剧情对话框
class PlotDialogClickListener implements View.OnClickListener {
    // 适配器对象
    final RoomVideoAdapter adapter;
    /**
     * Index of the row when the listener was bound. It must still be a valid index in
     * adapter.videos at click time.
     */
    final int position;

    /**
     * 初始化点击事件, 记录创建了监听器的按钮位置
     *
     * @param adapter  播放列表适配器
     * @param position 按钮位置
     */
    PlotDialogClickListener(RoomVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // 变更Dialog, 用以保存并展示剧情信息
        adapter.plotDialog = new RoomVideoPlotDialog(this, adapter.context,
                adapter.videos.get(position).videoname, adapter.videos.get(position).videointro);
        // 设置Dialog的显示样式并展示
        Window window = adapter.plotDialog.getWindow();
        // 消除边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        // The attributes are changed before show, so the dialog opens already full width at the
        // bottom. Clearing the decor padding lets MATCH_PARENT reach the screen edges.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置透明度
        layoutParams.alpha = 0.8f;
        // 设定位置
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // 显示
        adapter.plotDialog .show();
    }
}
