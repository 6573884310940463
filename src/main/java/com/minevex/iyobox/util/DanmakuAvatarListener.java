/*
 * Turns a loaded avatar into a danmaku entry once the image loader finishes. It crops the bitmap
 * to a square, masks it to a circle, shows the result on the given ImageView and stores it in
 * ImageLoaderHelper.danmakuBitmap. It then adds a danmaku whose text starts with the circle image,
 * followed by the given text. If the loader completes with no bitmap, a text-only danmaku with the
 * same field values is added instead; failed or cancelled loads add nothing.
 */
package com.minevex.iyobox.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import master.flame.danmaku.a.y;
import master.flame.danmaku.danmaku.a.b;
import master.flame.danmaku.danmaku.model.c;

final class DanmakuAvatarListener implements ImageLoadingListener {
    final String text;
    final y danmakuContext;
    final ImageView imageView;

    DanmakuAvatarListener(String text, y danmakuContext, ImageView imageView) {
        this.text = text;
        this.danmakuContext = danmakuContext;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingStarted(String uri, View view) {

    }

    @Override
    public void onLoadingComplete(String uri, View view,
                                Bitmap bitmap) {
        // Text-only branch: the view keeps what the loader set, and danmakuBitmap stays null.
        if (bitmap == null) {
            c danmaku = b.a(1);

            SpannableStringBuilder spannable = new SpannableStringBuilder("");
            spannable.append(text);
            // A fully transparent background span covers the whole text, so no colored box is
            // painted behind it.
            spannable.setSpan(new BackgroundColorSpan(Color.parseColor("#00000000")), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);


            // These field values match the bitmap branch below; ImageLoaderHelper.addBitmapDanmaku
            // uses the same ones except j, which it sets to 50.
            danmaku.b_3 = spannable;
            danmaku.l = 5;
            danmaku.m = 1;
            danmaku.t = true;
            danmaku.k = Color.parseColor("#00000000");
            danmaku.a = danmakuContext.getCurrentTime() + 1200;
            danmaku.j = 40;
            danmaku.e = -1;
            danmaku.h = 0;
            danmakuContext.a(danmaku);

        } else {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float roundPX;
            float left, top, right, bottom, dst_left, dst_top, dst_right, dst_bottom;
            // A tall or square image keeps its top width-by-width square. Example: 200x300 gives
            // source and destination (0,0)-(200,200) and radius 100; integer division runs first,
            // so a width of 201 gives radius 100.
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
                // A wide image loses equal margins on both sides. Example: 300x200 gives clip 50,
                // source (50,0)-(250,200) and destination (0,0)-(200,200). With 301x200, integer
                // division also gives clip 50, so a 201-pixel-wide source is scaled into 200.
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

            Bitmap output = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            final int color = 0xff424242;
            final Paint paint = new Paint();
            final Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
            final Rect dst = new Rect((int) dst_left, (int) dst_top, (int) dst_right, (int) dst_bottom);
            final RectF rectF = new RectF(dst);

            paint.setAntiAlias(true);

            // Clears the new bitmap to transparent, then fills a rounded rectangle whose radius is
            // half its side, which draws a circle; only the opaque alpha of the gray fill matters.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            canvas.drawRoundRect(rectF, roundPX, roundPX, paint);

            // SRC_IN keeps source pixels only where the circle was drawn, so the avatar fills the
            // circle and the corners stay transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, src, dst, paint);

            ImageLoaderHelper.danmakuBitmap = output;

            imageView.setImageBitmap(output);

            imageView.postInvalidate();

            c danmaku = b.a(1);
            // The ImageSpan renders the six placeholder characters as the circle image; the text
            // is appended after them, outside that span.
            SpannableStringBuilder spannable = new SpannableStringBuilder("bitmap");
            ImageSpan span = new ImageSpan(output, ImageSpan.ALIGN_BOTTOM);
            spannable.setSpan(span, 0, "bitmap".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            spannable.append(text);
            spannable.setSpan(new BackgroundColorSpan(Color.parseColor("#00000000")), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);


            danmaku.b_3 = spannable;
            danmaku.l = 5;
            danmaku.m = 1;
            danmaku.t = true;
            danmaku.k = Color.parseColor("#00000000");
            danmaku.a = danmakuContext.getCurrentTime() + 1200;
            danmaku.j = 40;
            danmaku.e = -1;
            danmaku.h = 0;
            danmakuContext.a(danmaku);
        }
    }

    @Override
    public void onLoadingFailed(String uri, View view, FailReason reason) {

    }

    @Override
    public void onLoadingCancelled(String uri, View view) {

    }


}
