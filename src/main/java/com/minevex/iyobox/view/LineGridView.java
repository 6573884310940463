/*
 * Draws divider lines between the cells of a grid after the cells themselves are drawn. The column
 * count is inferred from the first child's width, and each child's place in its row decides
 * whether it gets a right edge, a bottom edge or both.
 */
package com.minevex.iyobox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.minevex.iyobox.R;

public class LineGridView extends GridView {

	public LineGridView(Context context) {
		super(context);
	}

	public LineGridView(Context context, AttributeSet arrts) {
		super(context, arrts);
	}

	public LineGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 重绘分割线
	 */
	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);

		View firstChild = getChildAt(0);
		// 没有子项时无需画线
		if (firstChild == null || firstChild.getWidth() == 0) {
			return;
		}
		// E.g. a 720 px grid with 240 px cells gives 3 columns.
		int columns = getWidth() / firstChild.getWidth();
		int childCount = getChildCount();
		Paint paint;

		paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(getContext().getResources().getColor(R.color.Devideline));
		
		View cellView ;
		for (int i = 0; i < childCount; i++) {

			cellView = getChildAt(i);

			if ((i + 1) % columns == 0) {

				canvas.drawLine(cellView.getLeft(), cellView.getBottom(),
						cellView.getRight(), cellView.getBottom(), paint);

			} else if ((i + 1) > (childCount - (childCount % columns))) {

				// Cells of an incomplete last row get only a right edge; with 7 children in 3
				// columns, 7 - 7 % 3 = 6, so only child 7 lands here.
				canvas.drawLine(cellView.getRight(), cellView.getTop(),
						cellView.getRight(), cellView.getBottom(), paint);

			} else {

				canvas.drawLine(cellView.getRight(), cellView.getTop(),
						cellView.getRight(), cellView.getBottom(), paint);
				canvas.drawLine(cellView.getLeft(), cellView.getBottom(),
						cellView.getRight(), cellView.getBottom(), paint);

			}
		}
	}
}
