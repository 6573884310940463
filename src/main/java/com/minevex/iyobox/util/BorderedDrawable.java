/*
 * Draws a bitmap clipped to a rounded rectangle, which is a circle when the bounds are square,
 * with a light gray 2 px ring just inside the edge. The constructor prepares the shader and both
 * paints. onBoundsChange sizes the target rectangle and radius to the drawable's bounds and maps
 * the bitmap onto them. draw then uses those values, so the result depends on bounds having been
 * set first.
 */
package com.minevex.iyobox.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class BorderedDrawable extends Drawable {

    protected float radius;
    protected final int margin;

    /**
     * Stays empty until onBoundsChange fills it, so drawing before bounds are set paints nothing.
     */
    protected final RectF borderRect = new RectF();
    protected final RectF bitmapRect;
    protected final BitmapShader shader;
    protected final Paint paint;
    protected final Paint borderPaint;

    public BorderedDrawable(Bitmap bitmap, int cornerRadius, int margin) {
        radius = cornerRadius;
        this.margin = margin;

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // Source area in bitmap pixels, inset by margin on every side.
        bitmapRect = new RectF(margin, margin, bitmap.getWidth() - margin, bitmap.getHeight() - margin);

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.LTGRAY);
        borderPaint.setStrokeWidth(2.0f);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(borderRect, radius, radius, paint);
        // The ring sits 2 px inside the fill radius so the 2 px stroke, centred on its path, stays
        // inside the image edge; 100x100 bounds with margin 0 give a fill radius of 50 and a ring
        // at 48.
        canvas.drawCircle(borderRect.centerX(), borderRect.centerY(), radius - 2.0f, borderPaint);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        borderRect.set(margin, margin, bounds.width() - margin, bounds.height() - margin);
        // Integer division, so a width of 101 gives a radius of 50.
        radius = bounds.width() / 2;

        Matrix shaderMatrix = new Matrix();
        // FILL scales each axis on its own: a 200x100 bitmap in 100x100 bounds with margin 0 is
        // scaled 0.5 across and 1 down, so non-square bitmaps are stretched.
        shaderMatrix.setRectToRect(bitmapRect, borderRect, Matrix.ScaleToFit.FILL);
        shader.setLocalMatrix(shaderMatrix);
    }

}
