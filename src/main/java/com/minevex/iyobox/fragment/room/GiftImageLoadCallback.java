/*
 * Receives one gift icon per callback and stores it at its index in the fragment's giftBitmaps. A
 * static count per response handler tracks how many icons have reported. When that count reaches
 * the gift count, the UI handler gets message 108 and the gift listener receives the names,
 * bitmaps and score.
 */
package com.minevex.iyobox.fragment.room;

import android.graphics.Bitmap;

import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.loadImg.ImageCallback;

import java.util.Map;
import java.util.WeakHashMap;

class GiftImageLoadCallback implements ImageCallback {
    /**
     * Weak keys let a handler's entry disappear once nothing else references that handler.
     */
    private static final Map<GiftListResponseHandler, Integer> FINISHED = new WeakHashMap<>();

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
        // once the callbacks of all icons have come, send message to notify UI
        if ( markFinished( outer, outer.fragment.giftList.size() ) ) {
            outer.fragment.uiHandler.sendEmptyMessage( 108 );
            // update all gift information
            outer.fragment.giftListListener.onGiftsLoaded( outer.fragment.giftList, outer.fragment.giftNames, outer.fragment.giftBitmaps, outer.fragment.giftScore );
        }
    }

    private static boolean markFinished( GiftListResponseHandler owner, int total ) {
        synchronized ( FINISHED ) {
            Integer count = FINISHED.get( owner );
            // Failed loads count too, so three gifts with one missing bitmap still finish after
            // the third callback.
            int done = ( count == null ? 0 : count ) + 1;
            if ( done >= total ) {
                FINISHED.remove( owner );
                return true;
            }
            FINISHED.put( owner, done );
            return false;
        }
    }
}
