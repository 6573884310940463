/*
 * Handles the gift list reply. On error id 1 it stores the total gift score and the gift list on
 * the activity, sizes the name, bitmap and key arrays to the list, and starts one asynchronous
 * image load per gift. Each load's GiftImageLoadCallback2 fills its own bitmap slot and, once all
 * callbacks are in, posts message 111 so the gift pager is built. Listed error ids show their own
 * string resource; other ids show a generic failure text with the id. A failed request shows a
 * network error toast.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.graphics.Bitmap;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.gift.CurBroastGiftModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.util.loadImg.AsyncImageLoader;

import org.apache.http.Header;

/**
 * 获取礼物列表回调处理
 */
class GiftListResponseHandler2 extends ActivityResponseHandler<Activity> {
    final StarBrocastActivity activity;

    GiftListResponseHandler2(StarBrocastActivity outerInstance, Activity context) {
        super(context);
        this.activity = outerInstance;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header[] headers, byte[] body) {
        String res = new String(body);
        CurBroastGiftModel model = JsonUtil.fromJson(res, CurBroastGiftModel.class);

        if (model != null && model.getErrorid() == 1) {//获取礼物列表操作成功
            activity.giftScore = model.getTotalgiftscore() == 0 ? 0 : model.getTotalgiftscore();
            activity.giftItems = model.getResgift();
            // All three arrays are created from giftItems before any load starts, so every index
            // passed to a callback is within their bounds.
            activity.giftNames = new String[activity.giftItems.size()];
            activity.giftBitmaps = new Bitmap[activity.giftItems.size()];
            activity.giftKeys = new String[activity.giftItems.size()];
            for (int i = 0; i < model.getResgift().size(); i++) {
                activity.giftNames[i] = model.getResgift().get(i).getGiftSpecName();
                // The gift's logo value is kept as its key and is also the address handed to the
                // image loader.
                activity.giftKeys[i] = activity.giftItems.get(i).getGiftSpecLogo();
                // Each gift gets its own loader that caches to files in the app cache directory.
                // The callback receives index i, so results may arrive in any order and still fill
                // the right slot.
                AsyncImageLoader loader = new AsyncImageLoader(activity);
                loader.setCacheToFile(true);
                loader.setCacheDir(activity.getCacheDir().getAbsolutePath());
                loader.loadImage(activity.giftKeys[i], true, new GiftImageLoadCallback2(this, i));
            }
        } else if (model != null && model.getErrorid() == 2) {
            ToastUtils.showToast(activity, R.string.room_sendgift_live_end);
        } else if (model != null && model.getErrorid() == 3) {
            ToastUtils.showToast(activity, R.string.room_sendgift_quit_status);
        } else if (model != null && model.getErrorid() == 512) {
            ToastUtils.showToast(activity, R.string.room_usersigin_over_time);
        } else if (model != null && model.getErrorid() == 513) {
            ToastUtils.showToast(activity, R.string.room_usersigin_login_timeout);
        } else if (model != null && model.getErrorid() == 514) {
            ToastUtils.showToast(activity, R.string.room_usersigin_login_exception);
        } else if (model != null) {
            ToastUtils.showToastText(activity, activity.getResources().getString(R.string.verify_failed) + model.getErrorid());
        }
    }

    @Override
    public void onResponseFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Only transport failures reach this method; server error ids are handled in
        // onResponseSuccess.
        ToastUtils.showToast(activity, R.string.network_error);//设置回调错误处理
    }
}
