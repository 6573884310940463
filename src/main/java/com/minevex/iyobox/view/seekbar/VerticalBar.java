package com.minevex.iyobox.view.seekbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.minevex.iyobox.view.VerticalSeekBar;

/**
 * Vertical volume bar; reports its changes to a VerticalBarListener.
 */
public class VerticalBar extends VerticalSeekBar {

    public VerticalBar(Context context) {
        super(context);
    }

    public VerticalBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSeekBarChangeListener(final VerticalBarListener listener) {
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(VerticalBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(VerticalBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(VerticalBar.this);
            }
        });
    }

    /**
     * Places the thumb at scale (0 at the bottom, 1 at the top) of a bar height high; a gap of
     * Integer.MIN_VALUE keeps the thumb's own left and right.
     */
    public void updateThumbPosition(int height, Drawable thumb, float scale, int gap) {
        if (thumb == null) {
            return;
        }
        int size = thumb.getIntrinsicHeight();
        int available = height - getPaddingTop() - getPaddingBottom() - size;
        int top = getPaddingTop() + (int) ((1 - scale) * available);
        int left = gap == Integer.MIN_VALUE ? thumb.getBounds().left : gap;
        int right = gap == Integer.MIN_VALUE ? thumb.getBounds().right : gap + thumb.getIntrinsicWidth();
        thumb.setBounds(left, top, right, top + size);
        invalidate();
    }
}
