package com.minevex.iyobox.adapter.TheStudio;

/**
 * 房间视频变更监听器
 */
public interface RoomVideoChangeListener {
}
