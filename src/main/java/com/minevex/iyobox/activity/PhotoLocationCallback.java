/*
 * HTTP callback for the country ranking screen. It parses a Photo from the JSON reply and preloads
 * the image at its location into the activity's map image view. Failures produce no visible
 * change.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.model.Photo;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.JsonUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class PhotoLocationCallback extends RequestCallBack<String> {

  final CountryRankingListActivity activity;

  PhotoLocationCallback(CountryRankingListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(ResponseInfo<String> responseInfo) {
    Photo photo = JsonUtil.fromJson(responseInfo.result, Photo.class);
    // The photo's location string is what the image helper loads.
    ImageLoaderHelper.preloadImage(photo.getLocation(), activity.mapImage);
  }

  @Override
  public void onFailure(HttpException error, String msg) {

  }
}
