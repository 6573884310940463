/*
 * Merges one page of history works from the server into HistoryworksByStarActivity's list. On
 * error id 1 the page is added to the activity's worksModel, pageIndex advances and the adapter
 * redraws. Codes 2, 512, 513 and 514 show fixed messages, code 3 shows nothing, and other codes
 * show a resource string plus the code. Both success and failure end by stopping the swipe
 * spinner.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.widget.Toast;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.HistoryWorksModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class HistoryWorksResponseHandler extends ActivityResponseHandler<Activity> {

    final HistoryworksByStarActivity activity;
    /**
     * When false, the list is cleared before the page is added, so the result replaces what was
     * shown; when true, the page is appended.
     */
    final boolean refresh;

    HistoryWorksResponseHandler(HistoryworksByStarActivity activity, Activity context, boolean refresh) {
        super(context);
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String body = new String(responseBody);
        HistoryWorksModel worksModel = JsonUtil.fromJson(body, HistoryWorksModel.class);
        if (worksModel != null && worksModel.errorid == 1) {
            if (!refresh) {
                activity.worksModel.workinfolist.clear();
            }
            // pageIndex rises by one for each successful page, and the clear above does not reset
            // it.
            activity.pageIndex++;
            activity.worksModel.workinfolist.addAll(worksModel.workinfolist);
            activity.workAdapter.notifyDataSetChanged();
        } else if (worksModel != null && worksModel.errorid == 2) {
            ToastUtils.showToastText(activity, "获取历史记录错误：用户ID不存在");
        } else if (worksModel != null && worksModel.errorid == 3) {
            // error 3 is ignored silently
        } else if (worksModel != null && worksModel.errorid == 512) {
            ToastUtils.showToastText(activity, "获取历史记录错误：密匙验证失败");
        } else if (worksModel != null && worksModel.errorid == 513) {
            ToastUtils.showToastText(activity, "获取历史记录错误：超时");
        } else if (worksModel != null && worksModel.errorid == 514) {
            ToastUtils.showToastText(activity, "获取历史记录错误：内部数据错误");
        } else if (worksModel != null) {
            ToastUtils.showToastText(activity, activity.getResources().getString(R.string.wgc) + worksModel.errorid);
        }
        // This also runs when the model is null, so the spinner stops whatever the body contains.
        activity.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Toast.makeText(activity, "获取历史记录错误：网络异常", Toast.LENGTH_LONG).show();
        activity.refreshLayout.setRefreshing(false);
    }
}
