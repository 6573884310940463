/*
 * Handles a filtered video-list reply that also feeds the screening popup. The body is parsed
 * twice: into screeningMovieModel for the rows and into screeningSearchModel for the popup. On
 * error id 1 it replaces or extends typeVideoEntities, advances pageIndex, rebuilds the popup with
 * "Hot" as the current choice and redraws through gridAdapter. Other known error ids show long
 * toasts, and the refresh spinner is stopped afterwards.
 */
package com.minevex.iyobox.view;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.NewScreeningSearchMovieModel;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VideoListSearchResponseHandler extends ActivityResponseHandler {
    final AddVideoDialog dialog;
    final boolean append;

    VideoListSearchResponseHandler(AddVideoDialog dialog, Object owner, boolean append) {

        super(owner);
        this.dialog = dialog;
        this.append = append;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String str = new String(responseBody);
        this.dialog.screeningMovieModel = JsonUtil.fromJson(str, NewScreeningSearchMovieModel.class);
        // The second parse gives the popup its own model object. Later paging in
        // VideoListRefreshHandler overwrites screeningMovieModel but leaves the popup's data as it
        // is.
        this.dialog.screeningSearchModel = JsonUtil.fromJson(str, NewScreeningSearchMovieModel.class);
        if ((this.dialog.screeningMovieModel != null) && (this.dialog.screeningMovieModel.getErrorid() == 1)) {
            // false starts the list over; true keeps the current rows and adds these after them.
            if (!this.append) {
                this.dialog.typeVideoEntities.clear();
            }
            this.dialog.typeVideoEntities.addAll(this.dialog.screeningMovieModel.getTypevideolist());
            AddVideoDialog tempAddVideoDialog = this.dialog;
            // pageIndex goes up by one for each successful page, for example from 1 to 2.
            tempAddVideoDialog.pageIndex += 1;
            // The popup is rebuilt from screeningSearchModel before the grid is told of the new
            // rows.
            this.dialog.showScreeningPopup(this.dialog.screeningSearchModel, "Hot");
            this.dialog.gridAdapter.notifyDataSetChanged();
        } else if ((this.dialog.screeningMovieModel != null) && (this.dialog.screeningMovieModel.getErrorid() == 2)) {
            ToastUtils.showLongToast(this.dialog.getActivity(), R.string.error_systembusy);
        } else if ((this.dialog.screeningMovieModel != null) && (this.dialog.screeningMovieModel.getErrorid() == 3)) {
            ToastUtils.showLongToast(this.dialog.getActivity(), R.string.error_parmerror);
        } else if ((this.dialog.screeningMovieModel != null) && (this.dialog.screeningMovieModel.getErrorid() == 512)) {
            ToastUtils.showLongToast(this.dialog.getActivity(), R.string.error_ip);
        } else if ((this.dialog.screeningMovieModel != null) && (this.dialog.screeningMovieModel.getErrorid() == 513)) {
            ToastUtils.showLongToast(this.dialog.getActivity(), R.string.error_acctoken_invalid);
        } else if ((this.dialog.screeningMovieModel != null) && (this.dialog.screeningMovieModel.getErrorid() == 514)) {
            ToastUtils.showLongToast(this.dialog.getActivity(), R.string.error_fob);
        }
        // The spinner is stopped only when a refresh layout is bound.
        if (this.dialog.refreshLayout != null) {
            this.dialog.refreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        // A failure stops the spinner the same way and shows no toast.
        if (this.dialog.refreshLayout != null) {
            this.dialog.refreshLayout.setRefreshing(false);
        }
    }
}
