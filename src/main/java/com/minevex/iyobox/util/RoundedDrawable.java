/*
 * Draws a bitmap clipped to a rounded rectangle, a circle when the bounds are square. The
 * constructor prepares the shader and paint. onBoundsChange sizes the target rectangle and radius
 * to the bounds and maps the bitmap onto them, and draw uses those values, so bounds must be set
 * before anything shows.
 */
package com.minevex.iyobox.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class RoundedDrawable extends Drawable {

    protected float radius;
    protected final int margin;

    /**
     * Stays empty until onBoundsChange fills it, so drawing before bounds are set paints nothing.
     */
    protected final RectF borderRect = new RectF();
    protected final RectF bitmapRect;
    protected final BitmapShader shader;
    protected final Paint paint;

    public RoundedDrawable(Bitmap bitmap, int cornerRadius, int margin) {
        radius = cornerRadius;
        this.margin = margin;

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // Source area in bitmap pixels, inset by margin on every side.
        bitmapRect = new RectF(margin, margin, bitmap.getWidth() - margin, bitmap.getHeight() - margin);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(borderRect, radius, radius, paint);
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
        // Integer division, so a width of 101 gives a radius of 50; square bounds therefore draw a
        // full circle.
        radius = bounds.width() / 2;

        Matrix shaderMatrix = new Matrix();
        // FILL scales each axis on its own: a 200x100 bitmap in 100x100 bounds with margin 0 is
        // scaled 0.5 across and 1 down, so non-square bitmaps are stretched.
        shaderMatrix.setRectToRect(bitmapRect, borderRect, Matrix.ScaleToFit.FILL);
        shader.setLocalMatrix(shaderMatrix);
    }

}
