/*
 * Handles the reply holding the full gift list for OtherBrocastActivity. On errorid 1 it stores
 * the list and fills arrays of names and logo paths sized to it. It then starts one file-caching
 * AsyncImageLoader per gift, and each loader's GiftImageLoadCallback fills giftBitmaps by index.
 * Error ids 2, 3, 512, 513 and 514 each show their own string-resource toast. Any other id, or an
 * unparsable body, shows a fallback toast.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.graphics.Bitmap;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.gift.UserGiftModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.util.loadImg.AsyncImageLoader;

import org.apache.http.Header;

class GiftListResponseHandler extends ActivityResponseHandler<Activity> {

    final OtherBrocastActivity activity;

    GiftListResponseHandler(OtherBrocastActivity parent, Activity activity) {
        super(activity);
        this.activity = parent;
    }
    @Override
    public void onSuccess(final int statusCode, Header[] headers, byte[] responseBody) {
        final String response = new String(responseBody);
        // The parsed model is kept on the activity, so it is replaced even when the reply carries
        // an error.
        activity.giftModel = JsonUtil.fromJson(response,
                UserGiftModel.class);
        if (activity.giftModel != null && 1==activity.giftModel.getErrorid()) {
            // 礼物信息
            activity.giftList = activity.giftModel.getAllgift();
            // These three arrays share indexes with giftList. GiftImageLoadCallback writes
            // giftBitmaps by that index, and OtherBrocastHandler passes giftNames and giftBitmaps
            // together to the heart view.
            activity.giftNames = new String[activity.giftList.size()];
            activity.giftBitmaps=new Bitmap[activity.giftList.size()];
            activity.giftLabels = new String[activity.giftList.size()];

            for(int i=0;i<activity.giftList.size();i++){
                activity.giftNames[i]=activity.giftList.get(i).getGiftSpecName();
                activity.giftLabels[i]=activity.giftList.get(i).getGiftSpecLogo();
                AsyncImageLoader imageLoader = new AsyncImageLoader(activity);
                imageLoader.setCacheToFile(true);
                imageLoader.setCacheDir(activity.getCacheDir()
                        .getAbsolutePath());
                // Each callback captures its own index, so every bitmap lands in its slot whatever
                // order the loads finish in.
                int index=i;
                imageLoader.loadImage(activity.giftLabels[i], true,new GiftImageLoadCallback(this, index));
            }
        } else if (activity.giftModel != null && 2==activity.giftModel.getErrorid()) {
            ToastUtils.showToast(activity, R.string.access_forbidden);
        } else if (activity.giftModel != null && 3==activity.giftModel.getErrorid()) {
            ToastUtils.showToast(activity, R.string.param_error);
        } else if (activity.giftModel != null && 512==activity.giftModel.getErrorid()) {
            ToastUtils.showToast(activity, R.string.email_validate_failed);
        } else if (activity.giftModel != null && 513==activity.giftModel.getErrorid()) {
            ToastUtils.showToast(activity, R.string.session_error);
        } else if (activity.giftModel != null && 514==activity.giftModel.getErrorid()) {
            ToastUtils.showToast(activity, R.string.system_error);
        } else {
            // Fallback toast, shown also when the body does not parse into a model.
            ToastUtils.showToast(activity, 2131165360);
        }
    }
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable error) {
        ToastUtils.showToast(activity, R.string.submit_request_fail);
    }
}
