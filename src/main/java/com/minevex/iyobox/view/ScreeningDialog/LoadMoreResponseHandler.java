/*
 * Parses the reply to a by-type video request into the dialog's screeningModel. On errorid 1 it
 * either replaces or extends the grid's rows, advances pageIndex and refreshes the grid adapter.
 * Errorids 2, 3, 512, 513 and 514 each show their own long toast. A null model or any other code
 * changes nothing but the spinner. Every outcome, a failed request included, ends the swipe
 * layout's refresh spinner.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.NewScreeningSearchMovieModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class LoadMoreResponseHandler extends ActivityResponseHandler {
    private final NewSearchMovieDialog dialog;
    /**
     * Receives loadVideos' loadMore argument: true appends the next page, false starts again from
     * page one.
     */
    private final boolean isRefresh;

    LoadMoreResponseHandler(NewSearchMovieDialog dialog, Object context, boolean isRefresh) {
        super(context);
        this.dialog = dialog;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onRequestSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The bytes are decoded with the platform default charset.
        String json = new String(responseBody);
        dialog.screeningModel = JsonUtil.fromJson(json, NewScreeningSearchMovieModel.class);
        if (dialog.screeningModel != null && dialog.screeningModel.getErrorid() == 1) {
            // A fresh load drops the old rows so its page replaces them. For example, after pages
            // 1 and 2 are shown, a top swipe leaves only the new page 1.
            if (!isRefresh) {
                dialog.screeningVideos.clear();
            }
            dialog.screeningVideos.addAll(dialog.screeningModel.getTypevideolist());
            // pageIndex now names the next page to ask for. The first load uses 1, and this
            // success sets it to 2 for the next bottom swipe.
            dialog.pageIndex++;
            dialog.gridAdapter.notifyDataSetChanged();
        } else if (dialog.screeningModel != null && dialog.screeningModel.getErrorid() == 2) {
            ToastUtils.showLongToast(dialog.getActivity(), R.string.error_no_parameters);
        } else if (dialog.screeningModel != null && dialog.screeningModel.getErrorid() == 3) {
            ToastUtils.showLongToast(dialog.getActivity(), R.string.error_get_data);
        } else if (dialog.screeningModel != null && dialog.screeningModel.getErrorid() == 512) {
            ToastUtils.showLongToast(dialog.getActivity(), R.string.error_parameters_invalid);
        } else if (dialog.screeningModel != null && dialog.screeningModel.getErrorid() == 513) {
            ToastUtils.showLongToast(dialog.getActivity(), R.string.error_no_data);
        } else if (dialog.screeningModel != null && dialog.screeningModel.getErrorid() == 514) {
            ToastUtils.showLongToast(dialog.getActivity(), R.string.error_data_error);
        }
        // Runs after every branch, including a null model or an unlisted errorid.
        dialog.mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void onRequestFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // A failed request leaves the rows and pageIndex as they were, so the next swipe asks for
        // the same page again.
        dialog.mSwipeLayout.setRefreshing(false);
    }
}
