/*
 * Handles the reply to a collection delete request. A failed request shows the network toast. A
 * successful one is parsed as TheStudioPieceOfSingle, its video list is copied into the adapter's
 * pieces, pieceCount is updated, and the adapter's listener gets the adapter's own list.
 */
package com.minevex.iyobox.adapter.TheStudio;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.thestudio.TheStudioPieceOfSingle;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class CollectDeleteResponseHandler extends ActivityResponseHandler {
    /**
     * Listener that sent the request; the adapter, its context and its list are all reached
     * through it.
     */
    final CollectDeleteClickListener owner;
    CollectDeleteResponseHandler(CollectDeleteClickListener collectDeleteClickListener,
                                 Object object) {
        super(object);
        owner = collectDeleteClickListener;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable error) {
        // 网络连接失败时的提示信息
        Toaster.showToast(owner.adapter.context, R.string.msg_network_erro);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // pieces is replaced only on errorid 1. A parse failure or an errorid other than 1 leaves
        // the list and pieceCount as they were.
        TheStudioPieceOfSingle theStudioPieceOfSingle =
                JsonUtil.fromJson(new String(responseBody),
                        TheStudioPieceOfSingle.class);

        if (theStudioPieceOfSingle != null) {
            // 请求成功时错误编号为1
            if (theStudioPieceOfSingle.getErrorid() == 1) {
                // 清除适配器中的视频列表
                owner.adapter.pieces.clear();
                // 填充视频列表
                owner.adapter.pieces.addAll(theStudioPieceOfSingle.getTroomvideolist());

                // 更新片单视频总数
                owner.adapter.pieceCount = owner.adapter.pieces.size();
                // pieceCount is set before the callback because getCount reads pieceCount, not the
                // list. The listener receives the same list object the adapter holds, not a copy.
                if (owner.adapter.listener != null) {
                    owner.adapter.listener.onPiecesLoaded(owner.adapter.pieces);
                }

            }
        } else {
            // 转换失败时的提示信息
            Toaster.showToast(owner.adapter.context, R.string.msg_data_erro);
        }
    }
}
