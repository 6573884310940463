/*
 * ImageView that shows a heart bitmap tinted with a given colour. setColor builds the tinted
 * bitmap in tintBitmap and sets it as the drawable; until then the view shows the untinted fill
 * resource.
 */
package com.minevex.iyobox.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.minevex.iyobox.R;

public class HeartView extends ImageView {
    private static Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private int outlineResId = R.drawable.heart_browser_live;
    private int fillResId = R.drawable.heart_browser_live;

    public HeartView(Context context) {
        super(context);
        updateImage();
    }

    private void updateImage() {
        setImageResource(fillResId);
    }

    /**
     * Draws the fill bitmap, then draws the outline centred on it; for a 100x100 fill and an 80x80
     * outline the offset is (100 - 80) / 2 = 10 on each axis.
     */
    public Bitmap tintBitmap(int color) {
        Bitmap outline = BitmapFactory.decodeResource(getResources(), outlineResId);
        Bitmap fill = BitmapFactory.decodeResource(getResources(), fillResId);

        Bitmap finalBitmap = Bitmap.createBitmap(
                fill.getWidth(), fill.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBitmap);
        canvas.drawBitmap(fill, 0, 0, paint);
        // The SRC_ATOP colour filter paints the colour over the outline's own pixels and keeps
        // their alpha, so only its opaque parts take the tint.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(outline, (fill.getWidth() - outline.getWidth()) / 2f, (fill.getHeight() - outline.getHeight()) / 2f, paint);
        // paint is static and shared by every HeartView, so the filter is cleared to keep later
        // draws untinted.
        paint.setColorFilter(null);
        return finalBitmap;
    }

    public void setColor(int color) {
        Bitmap tinted = tintBitmap(color);
        BitmapDrawable bd = new BitmapDrawable(getResources(), tinted);
        setImageDrawable(bd);
    }


}
