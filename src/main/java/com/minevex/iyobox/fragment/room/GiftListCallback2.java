/*
 * Handles the room's gift list response by parsing it into UserGiftModel. On errorid 1 it fills
 * the fragment's allGifts, giftNames, giftBitmaps and giftIds, then starts one asynchronous image
 * load per gift; each load's GiftImageLoadCallback2 fills the matching bitmap slot. Other errorids
 * map to specific toasts, and an unparseable body or a network failure shows a generic or
 * no-internet toast.
 */
package com.minevex.iyobox.fragment.room;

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
 * 房间页面获得礼物列表
 */
class GiftListCallback2 extends ActivityResponseHandler<Fragment> {

    final GuestChatFragment fragment;

    GiftListCallback2(GuestChatFragment fragment, Fragment targetFragment) {
        super(targetFragment);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        String response = new String(bytes);
        fragment.userGift = JsonUtil.fromJson(response, UserGiftModel.class);
        if (fragment.userGift != null && fragment.userGift.getErrorid() == 1) {
            fragment.allGifts = fragment.userGift.getAllgift();

            // The arrays are sized to the gift count before any load starts, because each image
            // callback writes giftBitmaps[index] and completion is measured against
            // allGifts.size().
            fragment.giftNames = new String[fragment.allGifts.size()];
            fragment.giftBitmaps = new Bitmap[fragment.allGifts.size()];
            fragment.giftIds = new String[fragment.allGifts.size()];
            for (int j = 0; j < fragment.allGifts.size(); j++) {
                fragment.giftNames[j] = fragment.allGifts.get(j).getGiftSpecName();
                // giftIds receives each gift's logo URL, and that URL is what the loader fetches.
                fragment.giftIds[j] = fragment.allGifts.get(j).getGiftSpecLogo();
                // Each gift gets its own loader, which caches to files under the activity's cache
                // directory.
                AsyncImageLoader asyncImageLoader = new AsyncImageLoader(fragment.getActivity());
                asyncImageLoader.setCacheToFile(true);
                asyncImageLoader.setCacheDir(fragment.getActivity().getCacheDir().getAbsolutePath());
                // Passing this as the owner groups every load from this response under one
                // completion counter.
                asyncImageLoader.loadImage(fragment.giftIds[j], true, new GiftImageLoadCallback2(this, j));
            }
        } else if (fragment.userGift != null) {
            if (fragment.userGift.getErrorid() == 2) {
                ToastUtils.showToastText(fragment.getActivity(), R.string.no_gift);
            } else if (fragment.userGift.getErrorid() == 3) {
                ToastUtils.showToastText(fragment.getActivity(), R.string.no_group);
            } else if (fragment.userGift.getErrorid() == 512) {
                ToastUtils.showToastText(fragment.getActivity(), R.string.gift_full);
            } else if (fragment.userGift.getErrorid() == 513) {
                ToastUtils.showToastText(fragment.getActivity(), R.string.no_fund_index);
            } else if (fragment.userGift.getErrorid() == 514) {
                ToastUtils.showToastText(fragment.getActivity(), R.string.have_no_gift);
            } else {
                ToastUtils.showToastText(fragment.getActivity(), R.string.background_error_msg);
            }
        } else {
            ToastUtils.showToastText(fragment.getActivity(), R.string.background_error_msg);
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        ToastUtils.showToastText(fragment.getActivity(), R.string.no_internet);
    }
}
