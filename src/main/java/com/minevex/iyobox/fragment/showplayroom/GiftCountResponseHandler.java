/*
 * Handles the response to the chat fragment's gift-count request. The body is parsed as a gift
 * model, and error id 1 posts the room's received tick count as a description event. Error ids 2,
 * 3, 512, 513 and 514 each map to their own toast, any other id shows a load-failed toast, and an
 * unparseable body shows nothing. A transport failure shows a request-error toast.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.event.DescriptionHolder;
import com.minevex.iyobox.model.showplayroom.BroastGetGiftModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class GiftCountResponseHandler extends ActivityResponseHandler<Fragment> {
    final HosterShowRoomChatFragment fragment;

    GiftCountResponseHandler(HosterShowRoomChatFragment fragment, Fragment owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] data, Throwable error) {
        // Status code, body and error are not inspected, so every transport failure gets the same
        // message.
        Toaster.showToast(fragment.getActivity(), R.string.reqerror);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] data) {
        BroastGetGiftModel broastGetGiftModel = JsonUtil.fromJson(new String(data), BroastGetGiftModel.class);
        // The nested checks work as a switch on the error id; the null test repeated at each level
        // lets a null model fall through every branch to the innermost block.
        if (broastGetGiftModel == null || broastGetGiftModel.getErrorid() != 1) {
            if (broastGetGiftModel == null || broastGetGiftModel.getErrorid() != 2) {
                if (broastGetGiftModel == null || broastGetGiftModel.getErrorid() != 3) {
                    if (broastGetGiftModel == null || broastGetGiftModel.getErrorid() != 512) {
                        if (broastGetGiftModel == null || broastGetGiftModel.getErrorid() != 513) {
                            if (broastGetGiftModel == null || broastGetGiftModel.getErrorid() != 514) {
                                // Reached for null or for an unlisted id such as 0 or 7; only a
                                // parsed model with an unlisted id gets a toast.
                                if (broastGetGiftModel != null) {
                                    Toaster.showToast(fragment.getActivity(), R.string.load_failed);
                                    return;
                                }
                                return;
                            }
                            Toaster.showToast(fragment.getActivity(), 2131165359);
                            return;
                        }
                        Toaster.showToast(fragment.getActivity(), R.string.parse_parmeter_error);
                        return;
                    }
                    Toaster.showToast(fragment.getActivity(), R.string.tips2);
                    return;
                }
                Toaster.showToast(fragment.getActivity(), R.string.authstatuserror);
                return;
            }
            Toaster.showToast(fragment.getActivity(), R.string.tips1);
            return;
        }
        // Success path: the count is turned into text, e.g. 250 becomes "250", before posting;
        // getTroom() must return a room here or this line throws.
        EventBus.getDefault().post(new DescriptionHolder(String.valueOf(broastGetGiftModel.getTroom().getReceiveTickCount())));
    }
}
