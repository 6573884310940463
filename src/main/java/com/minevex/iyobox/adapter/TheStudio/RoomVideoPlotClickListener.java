/*
 * Opens the plot dialog for a HosteVideoListAdapter row, using that row's name and intro from
 * items, and keeps the dialog in the adapter's plotDialog field.
 */
package com.minevex.iyobox.adapter.TheStudio;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

class RoomVideoPlotClickListener implements View.OnClickListener {
    // 适配器对象
    final HosteVideoListAdapter adapter;

    /**
     * Index into items captured at bind time.
     */
    final int position;

    /**
     * 初始化点击事件
     *
     * @param adapter  适配器对象
     * @param position 内容位置
     */
    RoomVideoPlotClickListener(HosteVideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.plotDialog = new RoomPlotDialog(this, adapter.context,
                adapter.items.get(position).videoname, adapter.items.get(position).videointro);
        // 设置Dialog的显示样式并展示
        Window window = adapter.plotDialog.getWindow();
        // 消除边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        // The attributes are applied before show, so the dialog opens already full width and at
        // the bottom. Clearing the decor padding lets MATCH_PARENT span the screen.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置透明度
        layoutParams.alpha = 0.8f;
        // 设定位置
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // 显示
        adapter.plotDialog.show();
    }
}
