/*
 * Parses the current broadcast's gift list for HosterChatFragment and fills the fragment's
 * parallel arrays of names, icon URLs and bitmaps, all sized to the list. Each icon is then
 * fetched asynchronously with a GiftImageLoadCallback that carries its index. That callback
 * publishes the finished set once every icon has reported. Known error codes show their own toast,
 * and unknown codes or a null parse show network_error.
 */
package com.minevex.iyobox.fragment.room;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.gift.CurBroastGiftModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.util.loadImg.AsyncImageLoader;

import org.apache.http.Header;

class GiftListResponseHandler extends ActivityResponseHandler<Fragment> {
    final HosterChatFragment fragment;

    GiftListResponseHandler( HosterChatFragment fragment, Fragment activity ) {
        super( activity );
        this.fragment = fragment;
    }

    @Override
    public void onSuccess( int statusCode, Header[] headers, byte[] responseBody ) {
        CurBroastGiftModel gifts = null;
        String msg = new String( responseBody );
        gifts = JsonUtil.fromJson( msg, CurBroastGiftModel.class );
        if ( gifts != null && gifts.getErrorid() == 1 ) {
            fragment.giftScore = gifts.getTotalgiftscore() == 0 ? 0 : gifts.getTotalgiftscore();
            fragment.giftList = gifts.getResgift();
            // The three arrays share the list's indexing, so index i in names, URLs and bitmaps
            // describes the same gift. They are replaced wholesale on each successful reply.
            fragment.giftNames = new String[fragment.giftList.size()];
            fragment.giftBitmaps = new Bitmap[fragment.giftList.size()];
            fragment.giftIconUrls = new String[fragment.giftList.size()];
            for ( int i = 0; i < gifts.getResgift().size(); i++ ) {
                fragment.giftNames[i] = gifts.getResgift().get( i ).getGiftSpecName();
                fragment.giftIconUrls[i] = fragment.giftList.get( i ).getGiftSpecLogo();
                // Get all gift icons
                AsyncImageLoader imageLoader = new AsyncImageLoader( fragment.getActivity() );
                // Each icon gets its own loader, configured to cache files under the activity's
                // cache directory.
                imageLoader.setCacheToFile( true );
                imageLoader.setCacheDir( fragment.getActivity().getCacheDir().getAbsolutePath() );
                // The index travels with the callback, so icons that load out of order still land
                // in the right slot. An empty gift list starts no loads, so no callback runs and
                // the listener is never notified.
                imageLoader.loadImage( fragment.giftIconUrls[i], true, new GiftImageLoadCallback( this, i ) );
            }
        } else if ( gifts != null && gifts.getErrorid() == 2 ) {
            Toaster.showToast( fragment.getActivity(), R.string.no_user );
        } else if ( gifts != null && gifts.getErrorid() == 3 ) {
            Toaster.showToast( fragment.getActivity(), R.string.gift_no_enough_money );
        } else if ( gifts != null && gifts.getErrorid() == 512 ) {
            Toaster.showToast( fragment.getActivity(), R.string.error_512 );
        } else if ( gifts != null && gifts.getErrorid() == 513 ) {
            Toaster.showToast( fragment.getActivity(), R.string.error_513 );
        } else if ( gifts != null && gifts.getErrorid() == 514 ) {
            Toaster.showToast( fragment.getActivity(), R.string.error_514 );
        } else {
            Toaster.showToast( fragment.getActivity(), R.string.network_error );
        }
    }

    @Override
    public void onFailure( int statusCode, Header[] headers, byte[] responseBody, Throwable error ) {
        Toaster.showToast( fragment.getActivity(), R.string.network_no_response );
    }
}
