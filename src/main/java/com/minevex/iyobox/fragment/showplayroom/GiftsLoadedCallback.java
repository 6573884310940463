/*
 * Single callback that hands over a gift list together with arrays of gift names and bitmaps.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.graphics.Bitmap;

import com.minevex.iyobox.model.gift.UserGiftModel;

import java.util.List;

public interface GiftsLoadedCallback {

    void onGiftsLoaded(List<UserGiftModel.Allgift> gifts, String[] giftNames, Bitmap[] giftBitmaps);

}
