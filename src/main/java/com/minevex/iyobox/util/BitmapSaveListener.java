/*
 * Receives the result of ImageLoaderHelper.loadBitmap and keeps the decoded bitmap in that
 * helper's static fields. It encodes the bitmap as a quality-100 JPEG byte array and posts the
 * bytes, wrapped in BytesHolder, on the app's EventBus. Failed and cancelled loads change nothing.
 */
package com.minevex.iyobox.util;

import android.graphics.Bitmap;
import android.view.View;

import com.minevex.iyobox.event.BytesHolder;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.ByteArrayOutputStream;

final class BitmapSaveListener implements ImageLoadingListener{


		@Override
		public void onLoadingStarted(String uri, View view) {

		}

		@Override
		public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
			ImageLoaderHelper.lastLoadedBitmap = bitmap;
			// A null bitmap leaves lastLoadedBytes holding the bytes from the previous load.
			if (ImageLoaderHelper.lastLoadedBitmap != null) {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				ImageLoaderHelper.lastLoadedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
				ImageLoaderHelper.lastLoadedBytes = bos.toByteArray();
				
				EventBus.getInstance().post(new BytesHolder(ImageLoaderHelper.lastLoadedBytes));
			}
			
		}

		@Override
		public void onLoadingFailed(String uri, View view, FailReason reason) {
		}

		@Override
		public void onLoadingCancelled(String uri, View view) {
			
		}


	}
