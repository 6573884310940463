/*
 * Callback that receives a room's gift list with parallel name and image arrays and the total gift
 * score.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.graphics.Bitmap;

import com.minevex.iyobox.model.showplayroom.BroastGetGiftModel;

import java.util.List;

public interface GiftDataListener {
    void onGiftDataReady(List<BroastGetGiftModel.Resgift> gifts, String[] giftNames, Bitmap[] giftImages, int totalScore);
}
