/*
 * Handles the group detail reply for SourcePicker. When the parse succeeds with errorid 1, a
 * non-empty group name and at least one source, it copies the name, intro, collection state and
 * the first source's logo and key into the picker, updates the header views and builds the source
 * drop-down. Every other reply shows a toast and dismisses the picker dialog, preferring the
 * server's errorinfo when errorid is not 1. A transport failure dismisses the dialog and shows a
 * network-error toast.
 */
package com.minevex.iyobox.view.createPianDanDialog;

import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.twoPointZeroPieceModel.VideoGroupDetailModel;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VideoGroupResponseHandler extends ActivityResponseHandler {
    final SourcePicker picker;
    VideoGroupResponseHandler(SourcePicker p,Object obj){
        super(obj);
        this.picker=p;
    }
    @Override
    public void onRequestSuccess (int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        VideoGroupDetailModel groupDetailsModel = JsonUtil.fromJson(json, VideoGroupDetailModel.class);
        if (groupDetailsModel != null) {
            if (groupDetailsModel.errorid == 1) {
                // All three must hold; a blank name or an empty source list takes the failure
                // branch even when errorid is 1.
                if (groupDetailsModel.videogroupinfo != null && !TextUtils.isEmpty(groupDetailsModel.videogroupinfo.VideoGroupName) && groupDetailsModel.videosourelist.size() > 0) {
                    picker.groupName = groupDetailsModel.videogroupinfo.VideoGroupName;
                    picker.groupIntro = groupDetailsModel.videogroupinfo.VideoIntro;
                    picker.collectionState = groupDetailsModel.videogroupinfo.CollectionState;
                    // The first source is the default, so confirming without opening the drop-down
                    // sends the key of source 0.
                    picker.sourceLogo = groupDetailsModel.videosourelist.get(0).SourceLogo;
                    picker.sourceInfoKey = groupDetailsModel.videosourelist.get(0).SourceInfoKey;
                    if ("1".equals(picker.collectionState)) {
                        picker.collectIcon.setBackgroundResource(R.drawable.collected_small);
                    } else {
                        picker.collectIcon.setBackgroundResource(R.drawable.uncollected_small);
                    }
                    picker.titleView.setText(picker.groupName);
                    // The intro falls back to the group name; the six spaces indent the first line
                    // of text.
                    if(TextUtils.isEmpty(picker.groupIntro)){
                        picker.introView.setText("      "+picker.groupName);
                    }else{
                        picker.introView.setText("      "+picker.groupIntro);
                    }
                    ImageLoaderHelper.displayAvatar(picker.sourceLogo, picker.logoView);
                    // Must run after the picker fields are set; it creates the popup that the
                    // anchor click later shows.
                    picker.showSourcePopup(groupDetailsModel.videosourelist);
                } else {
                    ToastUtils.showToast(picker.context, R.string.handle_failed);
                    picker.dialog.dismiss();
                }
            } else {
                // When errorid is not 1 the dialog closes before the toast; an empty errorinfo
                // falls back to the generic text.
                picker.dialog.dismiss();
                if (!TextUtils.isEmpty(groupDetailsModel.errorinfo)) {
                    ToastUtils.showToastText(picker.context, groupDetailsModel.errorinfo);
                } else {
                    ToastUtils.showToast(picker.context, R.string.handle_failed);
                }
            }
        } else {
            ToastUtils.showToast(picker.context, R.string.handle_failed);
            picker.dialog.dismiss();
        }
    }

    @Override
    public void onRequestFailure (int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // The dialog is closed so the user is not left with an empty sheet.
        picker.dialog.dismiss();
        ToastUtils.showToast(picker.context, R.string.network_error);
    }
}
