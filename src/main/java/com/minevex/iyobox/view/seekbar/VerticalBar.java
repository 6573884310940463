package com.minevex.iyobox.view.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar standing upright: 0 at the bottom, max at the top. The rooms use it for the
 * volume. Progress changes are reported to the VerticalBarListener, with fromUser true when they
 * come from a touch.
 */
public class VerticalBar extends View {

    private int max = 100;
    private int progress;
    private VerticalBarListener listener;
    private final GradientDrawable thumb = new GradientDrawable();
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int thumbSize;

    public VerticalBar(Context context) {
        this(context, null);
    }

    public VerticalBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbSize = dp(16);
        thumb.setShape(GradientDrawable.OVAL);
        thumb.setColor(Color.WHITE);
        thumb.setSize(thumbSize, thumbSize);
        trackPaint.setColor(0x66FFFFFF);
        trackPaint.setStrokeWidth(dp(3));
        progressPaint.setColor(0xFFFF5A5F);
        progressPaint.setStrokeWidth(dp(3));
    }

    public void setOnSeekBarChangeListener(VerticalBarListener listener) {
        this.listener = listener;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = Math.max(0, max);
        if (progress > this.max) {
            progress = this.max;
        }
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    private void setProgress(int value, boolean fromUser) {
        value = Math.max(0, Math.min(max, value));
        if (value == progress) {
            return;
        }
        progress = value;
        updateThumbPosition(getHeight(), thumb, max == 0 ? 0f : (float) progress / max, Integer.MIN_VALUE);
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
    }

    public Drawable getThumb() {
        return thumb;
    }

    /**
     * Places the thumb at scale (0 bottom, 1 top) of a bar height pixels high. A gap of
     * Integer.MIN_VALUE centres the thumb on the bar; any other gap is its left edge.
     */
    public void updateThumbPosition(int height, Drawable thumb, float scale, int gap) {
        if (thumb == null) {
            return;
        }
        int size = thumb.getIntrinsicHeight() > 0 ? thumb.getIntrinsicHeight() : thumbSize;
        int available = Math.max(0, height - size);
        int top = (int) ((1f - Math.max(0f, Math.min(1f, scale))) * available);
        int left = gap == Integer.MIN_VALUE ? (getWidth() - size) / 2 : gap;
        thumb.setBounds(left, top, left + size, top + size);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(thumbSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(dp(120), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateThumbPosition(h, thumb, max == 0 ? 0f : (float) progress / max, Integer.MIN_VALUE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        float half = thumbSize / 2f;
        float thumbY = thumb.getBounds().exactCenterY();
        canvas.drawLine(x, half, x, getHeight() - half, trackPaint);
        canvas.drawLine(x, thumbY, x, getHeight() - half, progressPaint);
        thumb.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                trackTo(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTo(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                trackTo(event.getY());
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void trackTo(float y) {
        int available = Math.max(1, getHeight() - thumbSize);
        float scale = 1f - (y - thumbSize / 2f) / available;
        setProgress(Math.round(Math.max(0f, Math.min(1f, scale)) * max), true);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
