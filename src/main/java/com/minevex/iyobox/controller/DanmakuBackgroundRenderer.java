/*
 * Overrides the three a(...) methods of n: the two Canvas ones draw a rectangle or nothing, and
 * the TextPaint one defers to super.
 */
package com.minevex.iyobox.controller;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.android.n;
import master.flame.danmaku.danmaku.model.c;

public class DanmakuBackgroundRenderer extends n {

    final Paint backgroundPaint = new Paint();

    public DanmakuBackgroundRenderer() {
        super();
    }

    @Override
    public void a(c danmaku, Canvas canvas, float left, float top) {
        // Color.alpha(0) yields 0, so the paint is fully transparent, and the rectangle starts 2
        // px in from left and top.
        backgroundPaint.setColor(Color.alpha(0));
        canvas.drawRect(left + 2f, top + 2f, left + danmaku.n, top + danmaku.o , backgroundPaint);
    }

    @Override
    public void a(c danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {

    }

    @Override
    public void a(c danmaku, TextPaint paint) {
        super.a(danmaku, paint);
    }
}
