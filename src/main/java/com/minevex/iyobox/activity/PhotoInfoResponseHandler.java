/*
 * Parses the photo list for the edit screen, puts each photo into the activity's photos array by
 * its 1-based slot index and pushes every slot into its photo view. Before the slots are filled,
 * it starts a PhotoLoadWaiter thread that polls until a static counter reaches the photo count. A
 * null parse or a network failure leaves the screen unchanged.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.model.GetAllPhotoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class PhotoInfoResponseHandler extends ActivityResponseHandler<Activity> {
    final EditPersonalInfoActivity activity;

    PhotoInfoResponseHandler(EditPersonalInfoActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        activity.allPhotoInfo = JsonUtil.fromJson(json, GetAllPhotoModel.class);
        if (activity.allPhotoInfo == null)
            return;
        activity.workerThread = new Thread(new PhotoLoadWaiter(this));
        activity.workerThread.start();
        for (int i = 0; i < activity.allPhotoInfo._photoinfo.size(); i++)
            activity.photos[activity.allPhotoInfo._photoinfo.get(i).getPhotolocindex() - 1] = activity.allPhotoInfo._photoinfo
                    .get(i);
        // Every slot is visited, so each element of photos must hold an object, not only the ones
        // filled above; slots with no location still go through the loader.
        for (int i = 0; i < activity.photos.length; i++) {
            if (activity.photos[i].getLocation() != null) {// 有图片则显示
                ImageLoaderHelper.displayImageAtIndex(
                        activity.photos[i].getLocation(), activity.photoViews.get(i), i,
                        activity);
                System.out.println(activity.photos[i]);
                activity.photoViews.get(i).setPhoto(activity.photos[i]);
                // The view tag records whether the slot has a photo: "0" means filled and "1"
                // means empty.
                activity.photoViews.get(i).setTag("0");
            } else {//无图片
                ImageLoaderHelper.displayImageAtIndex(
                        activity.photos[i].getLocation(), activity.photoViews.get(i), i,
                        activity);
                activity.photoViews.get(i).setPhoto(null);
                activity.photoViews.get(i).setTag("1");
            }
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable error) {

    }

}
