/*
 * Receives the loaded gift list together with arrays of gift image urls and bitmaps.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.graphics.Bitmap;

import com.minevex.iyobox.model.gift.UserGiftModel;

import java.util.List;

public interface GiftListCallback {
    void onGiftsLoaded(final List<UserGiftModel.Allgift> gifts, String[] urls, final Bitmap[] bitmaps);
}
