/*
 * SeekBar that is drawn and operated vertically. Measuring and size changes swap width and height,
 * so the stock horizontal SeekBar logic works in a rotated frame. onDraw rotates the canvas to
 * match. Touch handling maps the finger's vertical position to progress, with the top at max and
 * the bottom at zero.
 */
package com.minevex.iyobox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class VerticalSeekBar extends android.widget.SeekBar{  
    public VerticalSeekBar(Context context) {  
        super(context);
    }  
  
    public VerticalSeekBar(Context context, AttributeSet attrs) {  
        super(context, attrs);  
    }  
  
    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {  
        super(context, attrs, defStyle);
    }  
  
    
    @Override  
    protected synchronized void onMeasure(int widthMeasureSpec,  
            int heightMeasureSpec) {  
    	
        // The width and height specs are swapped for the parent measure and the result is swapped
        // back, so the bar's length lies along the view's height.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);  
       setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());  
        
    }  
  
    @Override  
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {  
        // Passing h and w in swapped order keeps the parent's track geometry in its horizontal
        // frame.
        super.onSizeChanged(h, w, oldh, oldw);  
    }  
  
    @Override  
    protected void onDraw(Canvas c) {  
        // Rotating by -90 degrees and then shifting left by the height draws the horizontal bar
        // upright, with its start at the bottom.
        c.rotate(-90);  
        c.translate(-getHeight(), 0);  
  
        super.onDraw(c);  
    }  
    
    public boolean onTouchEvent(MotionEvent event) {  
        if (!isEnabled()) {  
            return false;  
        }  
        
        switch (event.getAction()) {  
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:  
                // Progress is max minus the touch's share of the height. With max 100, height 200
                // and y 50, progress is 100 - 25 = 75.
                setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));  
                onSizeChanged(getWidth(), getHeight(), 0, 0);  
                break;  
  
            case MotionEvent.ACTION_CANCEL:  
                break;  
        }  
        // Returns true even for cancel and other actions, so the bar keeps receiving the rest of
        // the gesture.
        return true;  
    }  
}
