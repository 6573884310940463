/*
 * Draws dividers over a RelativeLayout's content: one horizontal bitmap at half the content height
 * and three vertical ones that split the content width into quarters. onMeasure records the
 * content size inside the padding, and onDraw reads it.
 */
package com.minevex.iyobox.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.RelativeLayout;

import com.minevex.iyobox.R;

public class GridRelativeLayout extends RelativeLayout {
	private Canvas canvas;
	private boolean showGrid = false;

	private int contentWidth; // 内容区域的宽度和高度
	private int contentHeight;

	public GridRelativeLayout(Context context) {
		super(context);
		// ViewGroups skip onDraw unless this flag is cleared, so without it no dividers would
		// appear.
		setWillNotDraw(false);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		this.canvas = canvas;
		Paint p = new Paint();

		// Integer division truncates: a content width of 402 gives 100, which places the vertical
		// lines at x = 100, 200 and 300.
		int QuarterWidth = contentWidth / 4;

		Bitmap hengxian = BitmapFactory.decodeResource(getResources(),
				R.drawable.gift_hengxian);
		canvas.drawBitmap(hengxian, 0, contentHeight / 2, p);
		for(int i=0;i<3;i++){
			Bitmap shuxian = BitmapFactory.decodeResource(getResources(),
					R.drawable.gift_shuxian);
			canvas.drawBitmap(shuxian, QuarterWidth*(i+1), 0, p);
		}
	}



	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 一个 MeasureSpec 封装了父布局传递给子布局的布局要求，每个 MeasureSpec 代表了一组宽度和高度的要求。每个 MeasureSpec 实例包含一个尺寸 ，和模式 。
		// 模式有以下三种 
		// UNSPECIFIED未指定尺寸, 这种情况不多, 一般都是父控件是AdapterView, AdapterView通过measure方法传入的模式
		// ; EXACTLY精准尺寸; AT_MOST最大尺寸，其值是多少就是多少
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);

		// Uses the spec size in every mode, so this is the parent's offer rather than the final
		// measured size.
		contentWidth = MeasureSpec.getSize(widthMeasureSpec)
				- getPaddingLeft() - getPaddingRight();
		contentHeight = MeasureSpec.getSize(heightMeasureSpec)
				- getPaddingTop() - getPaddingBottom();

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}


}
