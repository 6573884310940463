package com.minevex.iyobox.fragment.room;

import android.graphics.Bitmap;

import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.loadImg.ImageCallback;

class GiftImageLoadCallback implements ImageCallback {
    final GiftListResponseHandler outer;
    final int index;

    GiftImageLoadCallback( GiftListResponseHandler outer, int index ) {
        this.outer = outer;
        this.index = index;
    }

    @Override
    public void onImageLoaded( Bitmap bitmap, String URL ) {
        if ( bitmap != null ) {
            outer.fragment.giftBitmaps[this.index] = bitmap;
        } else {
            Toaster.showToastText( outer.fragment.getActivity(), "" );
        }
        // on the callback of the last icon, send message to notify UI
        if ( this.index == outer.fragment.giftList.size() - 1 ) {
            outer.fragment.uiHandler.sendEmptyMessage( 108 );
            // update all gift information
            outer.fragment.giftListListener.onGiftsLoaded( outer.fragment.giftList, outer.fragment.giftNames, outer.fragment.giftBitmaps, outer.fragment.giftScore );
        }
    }
}
