/*
 * Handles the reply to a video-list-by-group request made for the Hustling pager. It closes the
 * wait dialog first, then parses the body into EpisodeinfoModel and picks a UI action by errorid.
 * Errorid 1 opens the episode selection dialog. Errorids 2, 3, 512, 513 and 514 each show their
 * own string resource. Anything else, including a body that does not parse, shows the
 * unknown-error toast, and a transport failure closes the dialog and shows the network-error
 * toast.
 */
package com.minevex.iyobox.adapter.ViewPagerAdapter;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.EpisodeinfoModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.WaitProgressDialog;
import com.minevex.iyobox.view.dialog.EpisodeSelectDialog;

import org.apache.http.Header;

class HustlingResponseHandler extends ActivityResponseHandler<Fragment> {

    final HustlingViewPagerAdapter adapter;
    final WaitProgressDialog dialog;
    /**
     * This context is used for the dialog and for toasts, and is kept apart from the Fragment host
     * that is passed to super.
     */
    final Context context;

    HustlingResponseHandler(HustlingViewPagerAdapter adapter, Fragment host, WaitProgressDialog dialog, Context context) {
        super(host);
        this.adapter = adapter;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The dialog is dismissed before parsing, so it closes in every branch below, including
        // the one where parsing yields null.
        DialogUtils.dismissDialog(dialog);
        EpisodeinfoModel episodeinfoModel =  JsonUtil.fromJson(new String(responseBody), EpisodeinfoModel.class);
        if(episodeinfoModel != null && episodeinfoModel.getErrorid() == 1){
            // The new dialog is not stored, so all of its behaviour starts from its constructor.
            new EpisodeSelectDialog(context, episodeinfoModel);

        }else if(episodeinfoModel != null && episodeinfoModel.getErrorid() == 2){
            ToastUtils.showToast(context, R.string.illegalArg);
        }else if(episodeinfoModel != null && episodeinfoModel.getErrorid() == 3){
            ToastUtils.showToast(context, R.string.servExProccessImfoIndex);
        }else if(episodeinfoModel != null && episodeinfoModel.getErrorid() == 512){
            ToastUtils.showToast(context, R.string.portraitImageIsFailed);
        }else if(episodeinfoModel != null && episodeinfoModel.getErrorid() == 513){
            ToastUtils.showToast(context, R.string.notHavePermission);
        }else if(episodeinfoModel != null && episodeinfoModel.getErrorid() == 514){
            ToastUtils.showToast(context, R.string.videoGroupIsNot);
        }else{
            // This branch is reached by a null model or by an errorid not listed above, for
            // example 4.
            ToastUtils.showToast(context, R.string.unknownError);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        DialogUtils.dismissDialog(dialog);
        // The network-error message is shown whatever the status code or the throwable.
        ToastUtils.showToast(context, R.string.networkError);
    }
}
