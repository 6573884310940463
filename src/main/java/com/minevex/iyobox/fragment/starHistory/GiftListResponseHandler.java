/*
 * Parses the gift-list response and fills the chat fragment's giftList and three parallel arrays
 * (names, logo URLs, bitmaps) indexed alike. It starts one image load per gift, each with a
 * GiftImageLoadCallback that knows its index. That callback counts completions and updates the
 * gift panel after the last one. Failures show a toast keyed on the error id.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.gift.UserGiftModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.util.loadImg.AsyncImageLoader;

import org.apache.http.Header;

/**
 * Loads the gift list and starts loading each gift's image.
 */
class GiftListResponseHandler extends ActivityResponseHandler<Fragment> {
    /**
     * Package-visible so GiftImageLoadCallback can reach the fragment's gift arrays and handler
     * through it.
     */
    final VideoHistoryRecordChat chat;

    GiftListResponseHandler(VideoHistoryRecordChat videoHistoryRecordChat, Fragment fragment) {
        super(fragment);
        this.chat = videoHistoryRecordChat;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        // The parsed model is stored on the fragment before its errorid is checked, so it is
        // replaced even when the request failed.
        chat.userGiftModel = JsonUtil.fromJson(json, UserGiftModel.class);
        if (chat.userGiftModel != null && chat.userGiftModel.getErrorid() == 1) {
            chat.giftList = chat.userGiftModel.getAllgift();
            // All three arrays take the list size, so index i in each refers to giftList.get(i);
            // an empty list creates no loads and so never triggers the completion step.
            chat.giftNames = new String[chat.giftList.size()];
            chat.giftBitmaps = new Bitmap[chat.giftList.size()];
            chat.giftUrls = new String[chat.giftList.size()];
            for (int i = 0; i < chat.giftList.size(); i++) {
                chat.giftNames[i] = chat.giftList.get(i).getGiftSpecName();
                chat.giftUrls[i] = chat.giftList.get(i).getGiftSpecLogo();
                // Each gift gets its own loader that caches files in the app's cache directory.
                AsyncImageLoader imageLoader = new AsyncImageLoader(chat.getActivity());
                imageLoader.setCacheToFile(true);
                imageLoader.setCacheDir(chat.getActivity().getCacheDir().getAbsolutePath());
                // A copy of i fixes the slot this gift's bitmap will be written to when its
                // callback runs.
                final int j = i;
                imageLoader.loadImage(chat.giftUrls[i], true,
                        new GiftImageLoadCallback(this, j));
            }
        }else if (chat.userGiftModel == null){
            // A null model means the body could not be parsed, and it gets the same toast as an
            // unknown error id.
            ToastUtils.showToast(chat.getActivity(), R.string.get_gift_list_failed);
        }else if (chat.userGiftModel.getErrorid() == 2){
            ToastUtils.showToast(chat.getActivity(), R.string.errorid_2);
        }else if (chat.userGiftModel.getErrorid() == 3){
            ToastUtils.showToast(chat.getActivity(), R.string.errorid_3);
        }else if (chat.userGiftModel.getErrorid() == 512){
            ToastUtils.showToast(chat.getActivity(), R.string.errorid_512);
        }else if (chat.userGiftModel.getErrorid() == 513){
            ToastUtils.showToast(chat.getActivity(), R.string.errorid_513);
        }else if (chat.userGiftModel.getErrorid() == 514){
            ToastUtils.showToast(chat.getActivity(), R.string.errorid_514);
        }else{
            ToastUtils.showToast(chat.getActivity(), R.string.get_gift_list_failed);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Failure only shows a toast; giftList and the arrays keep their earlier values.
        ToastUtils.showToast(chat.getActivity(), R.string.net_error);
    }
}
