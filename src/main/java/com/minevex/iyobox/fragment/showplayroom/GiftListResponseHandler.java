/*
 * Handles the response to the chat fragment's gift-list request. On error id 1 it posts the
 * received tick count as a description event and stores the total score and gift list on the
 * fragment. It then allocates parallel name, bitmap and logo arrays sized to that list and starts
 * one asynchronous image load per gift logo. Each load reports back through a GiftImageCallback
 * holding its index, and the last to arrive signals that the gift data is complete. Other error
 * ids and unparseable bodies end with a toast.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.event.DescriptionHolder;
import com.minevex.iyobox.model.showplayroom.BroastGetGiftModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.util.loadImg.AsyncImageLoader;

import org.apache.http.Header;

class GiftListResponseHandler extends ActivityResponseHandler<Fragment> {
    final HosterShowRoomChatFragment fragment;

    GiftListResponseHandler(HosterShowRoomChatFragment fragment, Fragment owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] data, Throwable error) {

        Toaster.showToast(fragment.getActivity(), R.string.reqerror);
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] data) {
        // The raw bytes are decoded with the platform default charset before JSON parsing.
        BroastGetGiftModel broastGetGiftModel = JsonUtil.fromJson(new String(data), BroastGetGiftModel.class);
        if (broastGetGiftModel == null || broastGetGiftModel.getErrorid() != 1) {
            if (broastGetGiftModel == null || broastGetGiftModel.getErrorid() != 2) {
                if (broastGetGiftModel == null || broastGetGiftModel.getErrorid() != 3) {
                    if (broastGetGiftModel == null || broastGetGiftModel.getErrorid() != 512) {
                        if (broastGetGiftModel == null || broastGetGiftModel.getErrorid() != 513) {
                            // A null model and an unlisted id both end here with the request-error
                            // toast.
                            if (broastGetGiftModel == null || broastGetGiftModel.getErrorid() != 514) {
                                Toaster.showToast(fragment.getActivity(), R.string.reqerror);
                                return;
                            } else {
                                Toaster.showToast(fragment.getActivity(), 2131165359);
                                return;
                            }
                        } else {
                            Toaster.showToast(fragment.getActivity(), R.string.parse_parmeter_error);
                            return;
                        }
                    } else {
                        Toaster.showToast(fragment.getActivity(), R.string.tips2);
                        return;
                    }
                } else {
                    Toaster.showToast(fragment.getActivity(), R.string.authstatuserror);
                    return;
                }
            } else {
                Toaster.showToast(fragment.getActivity(), R.string.tips1);
                return;
            }
        }
        EventBus.getDefault().post(new DescriptionHolder(String.valueOf(broastGetGiftModel.getTroom().getReceiveTickCount())));
        HosterShowRoomChatFragment fragment = this.fragment;
        int totalScore = 0;
        // Any nonzero total is copied; zero leaves the score at its initial 0.
        if (broastGetGiftModel.getTotalgiftscore() != 0) {
            totalScore = broastGetGiftModel.getTotalgiftscore();
        }


        // The fragment fields are replaced before any image load starts, so every callback writes
        // into these new arrays.
        fragment.score = totalScore;
        fragment.gifts = broastGetGiftModel.getResgift();
        // All three arrays share the gift list's length, e.g. 5 gifts give indices 0 to 4 in each.
        fragment.giftNames = new String[fragment.gifts.size()];
        fragment.giftBitmaps = new Bitmap[fragment.gifts.size()];
        fragment.giftLabels = new String[fragment.gifts.size()];
        int index = 0;
        while (true) {
            // An empty gift list gives zero-length arrays and starts no loads, so no callback ever
            // reports that the gift data is ready.
            if (index >= broastGetGiftModel.getResgift().size()) {
                break;
            }

            fragment.giftNames[index] = broastGetGiftModel.getResgift().get(index).getGiftSpecName();
            fragment.giftLabels[index] = fragment.gifts.get(index).getGiftSpecLogo();
            // Each gift gets its own loader caching to files under the activity's cache directory,
            // so getActivity() must not be null while this loop runs.
            AsyncImageLoader asyncImageLoader = new AsyncImageLoader(fragment.getActivity());
            asyncImageLoader.setCacheToFile(true);
            asyncImageLoader.setCacheDir(fragment.getActivity().getCacheDir().getAbsolutePath());
            // The callback carries the index, so each bitmap lands in its own slot whatever order
            // the loads finish in.
            asyncImageLoader.loadImage(fragment.giftLabels[index], true, new GiftImageCallback(this, index));
            index++;
        }
    }
}
