/*
 * Receives the full gift list together with parallel name and icon arrays and the total gift
 * score.
 */
package com.minevex.iyobox.fragment.room;

import android.graphics.Bitmap;

import com.minevex.iyobox.model.showplayroom.BroastGetGiftModel.Resgift;

import java.util.List;

public interface GiftListListener {
    void onGiftsLoaded( List<Resgift> gifts, String[] names, Bitmap[] images, int totalScore );
}
