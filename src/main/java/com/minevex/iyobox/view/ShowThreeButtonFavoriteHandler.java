/*
 * Stores the favorite list parsed from a response in the dialog's favoriteList field. A body that
 * does not parse sets the field to null, and a failed request changes nothing.
 */
package com.minevex.iyobox.view;

import com.minevex.iyobox.model.favoritevideo.FavoritevideoList;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ShowThreeButtonFavoriteHandler
    extends ActivityResponseHandler
{

     ShowThreeButtonFavoriteHandler(ShowThreeButtonDialog dialog, Object o)
    {
        super(o);
    	this.dialog = dialog;
    }

 
	@Override
	public void onSuccess(int i, Header[] headers, byte[] bytes) {
		String s = new String(bytes);
        // The field is overwritten on every successful response, replacing any earlier list.
        dialog.favoriteList = JsonUtil.fromJson(s, FavoritevideoList.class);
		}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] content,
			Throwable error) {
	}

    final ShowThreeButtonDialog dialog;
}
