/*
 * Handles the server reply to a follow-state change made from a search-result row. When the parsed
 * ChangeAttStateModel has ErrorID 1, it pushes the adapter's current attState into the holder and
 * mirrors it onto the adapter's selectedEntity. Any other ErrorID, or a failed request, only shows
 * the failure toast. The adapter's attState and selectedEntity are read when the reply arrives, so
 * at that point they must still describe the change that was requested.
 */
package com.minevex.iyobox.adapter.search;

import com.minevex.iyobox.model.serach.ChangeAttStateModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ConcernStateCallback extends ActivityResponseHandler {

    final SearchUserByTextAdapter.ViewHolder holder;

    ConcernStateCallback(final SearchUserByTextAdapter.ViewHolder holder, Object object) {
        super(object);
        this.holder = holder;
    }

    @Override
    public void onRequestSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        ChangeAttStateModel model = JsonUtil
                .fromJson(new String(responseBody), ChangeAttStateModel.class);
        if (model.ErrorID == 1) {
            holder.updateAttState(holder.adapter.attState);
            // "NOT" sets IsConcern to 2 and shows no toast. "T" sets 1 and shows the followed
            // toast. Any other value sets 0 and shows the unfollowed toast.
            if (!holder.adapter.attState.equals("NOT")) {
                if (holder.adapter.attState.equals("T")) {
                    ToastUtils.showToastText(holder.adapter.context, "已关注");
                    holder.adapter.selectedEntity.setIsConcern(1);
                } else {
                    ToastUtils.showToastText(holder.adapter.context, "取消关注");
                    holder.adapter.selectedEntity.setIsConcern(0);
                }
            } else {
                holder.adapter.selectedEntity.setIsConcern(2);
            }
        } else {
            ToastUtils.showToastText(holder.adapter.context, "更新关注状态失败");
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Header[] headers, byte[] responseBody,
                  Throwable error) {
        ToastUtils.showToastText(holder.adapter.context, "更新关注状态失败");
    }
}
