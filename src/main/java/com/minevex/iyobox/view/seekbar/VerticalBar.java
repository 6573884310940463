/*
 * VerticalSeekBar whose listener setter takes a VerticalBarListener and hands it this VerticalBar
 * instead of the plain SeekBar the base reports, plus a call that reruns the size handling to
 * redraw the thumb.
 */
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

    /**
     * An overload, not an override, because the parameter type differs, so the base setter taking
     * SeekBar.OnSeekBarChangeListener remains callable too.
     */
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
     * Redraws the thumb at the current progress, the way VerticalSeekBar does after a touch.
     */
    public void updateThumbPosition(int height, Drawable thumb, float scale, int gap) {
        // Reports the current width and height as a new size, with an old size of 0 by 0, so
        // onSizeChanged's layout work reruns although nothing was resized.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
        invalidate();
    }
}
