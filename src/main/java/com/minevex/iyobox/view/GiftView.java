/*
 * ImageView that shows a gift picture. setGiftImage looks the name up in parallel arrays of names
 * and bitmaps and shows the matching bitmap, or a freshly copied heart drawable when no name
 * matches.
 */
package com.minevex.iyobox.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.minevex.iyobox.R;

public class GiftView extends ImageView {
    private static Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private int imageResId;

    public GiftView(Context context) {
        super(context);
        updateImage();
    }

    private void updateImage() {
        setImageResource(imageResId);
    }

    /**
     * Decodes the resource and draws it into a new ARGB_8888 bitmap of the same size, using the
     * shared anti-aliased, filtering paint.
     */
    public Bitmap copyBitmap(int resId) {
        Bitmap outline = BitmapFactory.decodeResource(getResources(), resId);
        Bitmap finalBitmap = Bitmap.createBitmap(
                outline.getWidth(), outline.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBitmap);
        canvas.drawBitmap(outline, 0, 0, paint);
        return finalBitmap;
    }

    public void setGiftImage(String name, String[] giftList, Bitmap[] bitmaps) {
        boolean copyeble = true;
        Bitmap finalBitmap = null;
        // The loop does not stop at a match, so with duplicate names the last matching index wins.
        // bitmaps needs an entry at each matching index, and name must be non-null for equals.
        for (int i = 0;i < giftList.length;i++) {
            if (name.equals(giftList[i])) {
                finalBitmap = bitmaps[i];
                copyeble = false;
            }
        }
        if (copyeble) {
            finalBitmap = copyBitmap(R.drawable.heart_browser_live);
        }
        BitmapDrawable bd = new BitmapDrawable(getResources(), finalBitmap);
        setImageDrawable(bd);
    }
}
