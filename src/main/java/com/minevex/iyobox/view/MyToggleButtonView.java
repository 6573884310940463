/*
 * Draws an on/off switch from a background bitmap and a thumb bitmap slid horizontally by an
 * offset between 0 and the width difference of the two. A tap toggles the state, while a drag
 * moves the thumb and, on release, snaps it to the nearer end. applyState and moveBy both change
 * the offset and request a redraw; onDraw only reads it.
 */
package com.minevex.iyobox.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.minevex.iyobox.R;

/**
 * 自定义的开关view
 */
public class MyToggleButtonView extends View implements View.OnClickListener {

	/**
	 * 代表开关的状态
	 */
	private boolean isOn = true;
	/**
	 * 背景图片
	 */
	private Bitmap background;
	/**
	 * 上面可以拖动的部分
	 */
	private Bitmap thumb;
	/**
	 * 最大的偏移量 就是可以实际拖动的距离
	 */
	private float maxOffset;
	/**
	 * 当前的偏移量
	 */
	private float offset;
	/**
	 * 画笔
	 */
	private Paint paint;
	/**
	 * 上次滑动的x坐标
	 */
	private float lastX;
	
	/**
	 * 按下点的x坐标
	 */
	private float downX;
	
	/**
	 * 判断是否可以开关
	 */
	private boolean canToggle = false;

	public MyToggleButtonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();// 初始化
	}

	/**
	 * 初始化
	 */
	private void init() {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.RED);
		background = BitmapFactory.decodeResource(getResources(), R.drawable.switch_background);
		thumb = BitmapFactory.decodeResource(getResources(), R.drawable.slide_button);
		// E.g. a 100 px background and a 40 px thumb give 60 px of travel.
		maxOffset = background.getWidth() - thumb.getWidth();
		applyState();
		
		setOnClickListener(this);
	}

	/**
	 * 移动偏移量
	 * 
	 * @param dx
	 *            偏移的距离
	 */
	private void moveBy(float dx) {
		offset += dx;

		if(offset > maxOffset){
			offset = maxOffset;
		}
		if(offset < 0){
			offset = 0;
		}
		
		/**
		 * 重绘
		 */
		invalidate();
	}

	/**
	 * 根据state移动指定范围
	 */
	private void applyState() {
		if(isOn){
			offset = maxOffset;
		}else{
			offset = 0;
		}
		/**
		 * 重绘
		 */
		invalidate();
	}

	/**
	 * 只有在没有拖动时点击才切换开关
	 */
	@Override
	public void onClick(View v) {
		if(canToggle){
			isOn = !isOn;
			applyState();
		}
	}

	/**
	 * 开始真正绘制
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		canvas.drawBitmap(background, 0, 0, paint);// 画背景
		canvas.drawBitmap(thumb, offset, 0, paint);// 画上面的可移动部分
	}

	/**
	 * 控制自定义view的大小
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The size always equals the background bitmap, whatever the parent allows.
		setMeasuredDimension(background.getWidth(), background.getHeight());
	}

	/**
	 * 触摸事件
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The superclass call is what triggers the click listener set in init, so onClick sees
		// whatever canToggle holds after this gesture.
		super.onTouchEvent(event);

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastX = event.getX();
			downX = event.getX();
			canToggle = true;
			break;
		case MotionEvent.ACTION_MOVE:
			float nowX = event.getX();
			float dx = nowX - lastX;
			
			// Moving more than 5 px from the down point counts as a drag and blocks the tap
			// toggle.
			if(Math.abs(nowX - downX) > 5) {
				canToggle = false;
			}

			moveBy(dx);

			lastX = event.getX();
			
			break;
		case MotionEvent.ACTION_UP:
			// After a drag the thumb snaps to the nearer end; with maxOffset 60, offset 31 turns
			// it on and 30 turns it off.
			if (!canToggle) {
				// 改变state 就是在一半以上就是开，否则就是关
				if (offset > (maxOffset / 2.0F)) {
					isOn = true;
				} else if (offset <= (maxOffset / 2.0F)) {
					isOn = false;
				}
				// 改变后相应的view
				applyState();
			}
			break;
		}

		// Returning true claims the gesture, so move and up events keep arriving.
		return true;
	}
}
