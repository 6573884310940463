/*
 * Replaces the image that ImageLoaderHelper.displayRounded put in a view with a circular copy. A
 * square is cut from the loaded bitmap (the top of a tall image, the middle of a wide one), drawn
 * through a circular mask into a new ARGB_4444 bitmap and set on the view. A null bitmap, a failed
 * load or a cancelled load leaves the view as the loader left it.
 */
package com.minevex.iyobox.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class RoundAvatarListener implements ImageLoadingListener {
        final ImageView imageView;

        RoundAvatarListener(ImageView iv){
            imageView = iv;
        }

        @Override
        public void onLoadingStarted(String uri, View view) {

        }

        @Override
        public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
            if (bitmap == null) {
                return;
            }

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float roundPX;
            float left, top, right, bottom, dst_left, dst_top, dst_right, dst_bottom;
            // A tall or square image keeps its top width-by-width square. Example: 200x300 gives
            // source (0,0)-(200,200) and radius 100.
            if (width <= height) {
                roundPX = width / 2;

                left = 0;
                top = 0;
                right = width;
                bottom = width;

                height = width;

                dst_left = 0;
                dst_top = 0;
                dst_right = width;
                dst_bottom = width;
            } else {
                roundPX = height / 2;

                // A wide image loses equal margins. Example: 300x200 gives clip 50 and source
                // (50,0)-(250,200), drawn into a 200x200 destination.
                float clip = (width - height) / 2;

                left = clip;
                right = width - clip;
                top = 0;
                bottom = height;
                width = height;

                dst_left = 0;
                dst_top = 0;
                dst_right = height;
                dst_bottom = height;
            }

            // ARGB_4444 stores 16 bits per pixel, half of the ARGB_8888 that DanmakuAvatarListener
            // uses, and still keeps the alpha needed for the transparent corners.
            Bitmap output = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(output);

            final int color = 0xff424242;
            final Paint paint = new Paint();
            final Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
            final Rect dst = new Rect((int) dst_left, (int) dst_top, (int) dst_right, (int) dst_bottom);
            final RectF rectF = new RectF(dst);

            paint.setAntiAlias(true);

            // Transparent background, then an opaque circle, then SRC_IN: only pixels under the
            // circle take the source image, so the gray color never shows.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            canvas.drawRoundRect(rectF, roundPX, roundPX, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, src, dst, paint);

            imageView.setImageBitmap(output);

            imageView.postInvalidate();

        }

        @Override
        public void onLoadingFailed(String uri, View view, FailReason reason) {

        }

        @Override
        public void onLoadingCancelled(String uri, View view) {

        }

    }
