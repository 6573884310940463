/*
 * Handles the reply to a room video delete. A failed request shows the network toast, and a body
 * that cannot be parsed shows the data-error toast. A TheStudioRoomModel with errorid 1 replaces
 * the adapter's videos field with the reply's list and passes that list to listener.
 */
package com.minevex.iyobox.adapter.TheStudio;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class RoomVideoDeleteResponseHandler extends ActivityResponseHandler {
    final RoomVideoDeleteClickListener owner;
    RoomVideoDeleteResponseHandler(RoomVideoDeleteClickListener roomVideoDeleteClickListener,
                                   Object object) {
        super(object);
        owner = roomVideoDeleteClickListener;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable error) {
        // 网络连接失败时的提示信息
        Toaster.showToast(owner.adapter.context, R.string.msg_network_erro);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        TheStudioRoomModel theStudioRoom =  JsonUtil.fromJson(new String(responseBody),
                TheStudioRoomModel.class);

        // A model with an errorid other than 1 changes nothing and shows no toast. On 1, clear()
        // empties the old list object before the field is pointed at the new one, so anything
        // still holding the old list sees it empty.
        if (theStudioRoom != null) {
            // 请求成功时错误编号为1
            if (theStudioRoom.errorid == 1) {
                // 清除适配器的房间视频列表
                owner.adapter.videos.clear();
                // 保存新的视频列表
                owner.adapter.videos = theStudioRoom.troomvideolist;
                // The listener receives the list object now stored in videos.
                if (owner.adapter.listener != null) {
                    // 执行事件监听器的内容, 传递数据
                    owner.adapter.listener.onVideosLoaded(owner.adapter.videos);
                }
            }
        } else {
            // 转换失败时的提示信息
            Toaster.showToast(owner.adapter.context, R.string.msg_data_erro);
        }
    }
}
