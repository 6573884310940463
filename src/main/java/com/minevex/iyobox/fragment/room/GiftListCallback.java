/*
 * Callback that hands its receiver a loaded gift list together with a string array and a bitmap
 * array.
 */
package com.minevex.iyobox.fragment.room;

import android.graphics.Bitmap;

import com.minevex.iyobox.model.gift.UserGiftModel;

import java.util.List;

public interface GiftListCallback{
    public abstract void onGiftsLoaded(List<UserGiftModel.Allgift> giftList,String[] result, Bitmap[] bmps);
}
