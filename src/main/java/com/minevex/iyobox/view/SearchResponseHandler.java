/*
 * Handles the search reply for the dialog by parsing a NewSerachVideoModel into dialog.videoModel.
 * On error id 1 its type-video list is copied into searchVideoModel so that searchAdapter redraws
 * the results. An empty result hides the list and shows the no-result view instead. Any other
 * error id shows the errorData text with the id appended.
 */
package com.minevex.iyobox.view;

import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.serach.NewSerachVideoModel;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class SearchResponseHandler extends ActivityResponseHandler {
    final AddVideoDialog dialog;

    SearchResponseHandler(AddVideoDialog dialog, Object owner) {
        super(owner);
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(int statusCode,
                          Header[] headers, byte[] responseBody) {
        this.dialog.videoModel = JsonUtil.fromJson(new String(
                responseBody), NewSerachVideoModel.class);
        if ((this.dialog.videoModel != null)
                && (this.dialog.videoModel.getErrorid() == 1)) {
            // When mLvSearchList is null, the success branch changes nothing.
            if (this.dialog.mLvSearchList != null) {
                if (this.dialog.videoModel.getTypevideolistcount() == 0) {
                    this.dialog.mLvSearchList.setVisibility(View.GONE);
                    this.dialog.mNoRusltView.setVisibility(View.VISIBLE);
                    return;
                }
                // The list inside searchVideoModel is cleared and refilled in place, so the same
                // list object is kept and only its contents change before notifyDataSetChanged.
                this.dialog.searchVideoModel.getTypevideolist().clear();
                this.dialog.searchVideoModel.getTypevideolist().addAll(
                        this.dialog.videoModel.getTypevideolist());
                this.dialog.searchAdapter.notifyDataSetChanged();
                this.dialog.mLvSearchList.setVisibility(View.VISIBLE);
                this.dialog.mNoRusltView.setVisibility(View.GONE);
                return;
            }
        } else if (this.dialog.videoModel != null) {
            ToastUtils.showLongToast(this.dialog.context,
                    this.dialog.getResources().getString(R.string.errorData)
                            + this.dialog.videoModel.getErrorid());
        }
    }

    @Override
    public void onFailure(int statusCode,
                          Header[] headers, byte[] responseBody,
                          Throwable error) {
    }
}
