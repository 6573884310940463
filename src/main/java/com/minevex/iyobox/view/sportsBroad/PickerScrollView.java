/*
 * Vertical wheel picker that draws the display text of a list of Pickers, largest and most opaque
 * at the middle row and shrinking with distance from it. The item at selectedIndex is drawn at the
 * centre shifted by scrollOffset, and dragging changes scrollOffset. Whenever the offset passes
 * half a row, the list itself rotates one place, so the data behaves as a circular list while
 * selectedIndex stays put. On release a ScrollTimerTask is scheduled every 10 ms with
 * scrollHandler. notifySelected reports the item at selectedIndex to the listener.
 */
package com.minevex.iyobox.view.sportsBroad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.minevex.iyobox.model.sportsBroadModel.Pickers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

@SuppressLint({"HandlerLeak", "ClickableViewAccessibility"})
public class PickerScrollView extends View {
    /**
     * 文字的最大尺寸和最小尺寸
     */
    private float maxTextSize = 20, minTextSize = 10;
    /**
     * 文字的最大透明度和最小透明度
     */
    private float maxAlpha = 255, minAlpha = 120;
    /**
     * 文字颜色
     */
    private int textColor = 0x333333;
    /**
     * 数据项
     */
    private List<Pickers> pickerItems;
    /**
     * 视图高度
     */
    private int viewHeight;
    private int viewWidth;
    /**
     * 选中的位置
     */
    private int selectedIndex;
    /**
     * 字体画笔
     */
    private Paint textPaint;
    private float lastTouchY; //记录最后滚动的Y
    // Vertical shift in pixels of all rows from rest; onActionMove keeps it within about half a
    // row spacing (minTextSize * 2.8 / 2).
    float scrollOffset = 0;
    /**
     * 自动回滚到中间的Timer
     */
    private Timer scrollTimer;
    ScrollTimerTask scrollTask;
    private PickerSelectListener selectListener; // 滚轮选中监听
    private boolean ready = false;
    Handler scrollHandler = new PickerScrollHandler(this);

    /**
     * PickerView的构造函数
     */
    public PickerScrollView(Context context) {
        super(context);
        init();
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 计算偏移量对应的放大系数
     * y = 1 - (x/a)^2*(1-b)
     * 偏移量为0时放大系数为1，越远越小，到a点时等于b
     * 这里b是0系数小于0时取0
     */
    private float computeScale(float a, float x) {
        //b 取0
        float b = 0;
        float y;
        // With b fixed at 0 this is 1 - (x/a)^2, and squaring makes the sign of x irrelevant. With
        // a = 100 (a 400 px view), x = 50 gives 0.75, x = 100 gives 0, and x = 150 gives -1.25,
        // which is clamped to 0.
        y = (float) (1 - Math.pow(x / a, 2) * (1 - b));
        // 最小返回0
        return y < 0 ? 0 : y;
    }

    final void notifySelected() {
        if (selectListener != null) {
            selectListener.onSelect(pickerItems.get(selectedIndex));
        }
    }

    private void drawItems(Canvas canvas) {
        // At rest the centre row gets scale 1, which in a 400 px view means size 50 and alpha 255.
        // Rows a quarter of the height or more away fall to size 25 and alpha 120.
        float centerScale = computeScale(viewHeight / 4.0F, scrollOffset);
        float centerSize = centerScale * (maxTextSize - minTextSize) + minTextSize;
        //设置字体大小
        textPaint.setTextSize(centerSize);
        //设置字体透明度
        textPaint.setAlpha((int) (minAlpha + centerScale * (maxAlpha - minAlpha)));
        float centerX = (float) (viewWidth / 2.0);
        float centerY = (float) (viewHeight / 2.0 + scrollOffset);
        Paint.FontMetricsInt fmi = textPaint.getFontMetricsInt();
        // fmi.top is negative and fmi.bottom positive, so subtracting their midpoint centres the
        // glyphs vertically on centerY.
        float baseline = (float) (centerY - (fmi.bottom / 2.0 + fmi.top / 2.0));
        // 绘制中间部分
        canvas.drawText(pickerItems.get(selectedIndex).getShowConetnt(), centerX, baseline, textPaint);

        // 绘制上方data
        for (int j = 1; (selectedIndex - j) >= 0; j++) {
            drawItem(canvas, j, -1);
        }

        // 绘制下方data
        for (int j = 1; (selectedIndex + j) < pickerItems.size(); j++) {
            drawItem(canvas, j, 1);
        }
    }

    /**
     * @param canvas
     * @param position 距离selectedIndex的差值
     * @param type     1表示向下绘制，-1表示向上绘制
     */
    private void drawItem(Canvas canvas, int position, int type) {
        // Rows are minTextSize * 2.8 px apart, which is 70 px when minTextSize is 25. At rest the
        // row just below the centre has offset 70, scale 1 - 0.49 = 0.51, size 37.75 and y = 200 +
        // 70 = 270. Multiplying scrollOffset by type makes a downward drag bring rows above closer
        // and push rows below away.
        float heightScale = minTextSize * 2.8f;
        float curOffset = position * heightScale + (scrollOffset * type);
        float scale = computeScale(viewHeight / 4.0F, curOffset);

        float size = scale * (maxTextSize - this.minTextSize) + this.minTextSize;
        textPaint.setTextSize(size);
        textPaint.setAlpha((int) (this.minAlpha + scale * (this.maxAlpha - this.minAlpha)));

        float y = (float) (viewHeight / 2.0 + type * curOffset);
        Paint.FontMetricsInt fmi = textPaint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(pickerItems.get(selectedIndex + type * position).getShowConetnt(),
                (float) (viewWidth / 2.0), baseline, textPaint);
    }

    /**
     * 手指按下，停止回滚
     */
    private void onActionDown(MotionEvent event) {
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    /**
     * 移动第一个item至最后一个
     */
    private void moveFirstToEnd() {
        Pickers item = pickerItems.get(0);
        pickerItems.remove(0);
        pickerItems.add(item);
    }

    /**
     * 手指滑动处理
     */
    private void onActionMove(MotionEvent event) {
        // Crossing half a row rotates the list by one and moves scrollOffset back by a full row,
        // so the drawing stays continuous. With 70 px rows, a drag to 40 px exceeds 35: the last
        // item moves to the front and scrollOffset becomes -30.
        scrollOffset += (event.getY() - lastTouchY);
        if (scrollOffset > minTextSize * 2.8f / 2) {
            moveLastToFront();
            scrollOffset -= minTextSize * 2.8f;
        } else if (scrollOffset < -minTextSize * 2.8f / 2) {
            moveFirstToEnd();
            scrollOffset += minTextSize * 2.8f;
        }
        lastTouchY = event.getY();
        invalidate();
    }

    /**
     * 移动最后一个item至第一个
     */
    private void moveLastToFront() {
        Pickers item = pickerItems.get(pickerItems.size() - 1);
        pickerItems.remove(pickerItems.size() - 1);
        pickerItems.add(0, item);
    }

    /**
     * 手指抬起，选中Item
     */
    private void onActionUp(MotionEvent event) {
        // An offset this close to zero is snapped rather than animated. Otherwise any running task
        // is cancelled first, so only one animates at a time.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
        } else {
            if (this.scrollTask != null) {
                this.scrollTask.cancel();
                scrollTask = null;
            }
            // 发送动画任务
            this.scrollTask = new ScrollTimerTask(this, scrollHandler);
            scrollTimer.schedule(this.scrollTask, 0, 10);
        }
    }

    /**
     * 初始化
     */
    private void init() {
        this.scrollTimer = new Timer();
        pickerItems = new ArrayList<>();
        // 创建画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 未准备完成防止绘制
        if (!ready || pickerItems.isEmpty()) {
            return;
        }
        // 绘制data
        drawItems(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scrollTimer == null) {
            scrollTimer = new Timer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scrollTimer != null) {
            // A cancelled java.util.Timer cannot schedule again, so it is dropped here and
            // onAttachedToWindow creates a new one.
            scrollTimer.cancel();
            scrollTimer = null;
        }
        scrollTask = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Text sizes follow the view height: 400 px gives max 50 and min 25. Drawing waits for
        // ready and skips an empty list.
        this.viewHeight = getMeasuredHeight();
        this.viewWidth = getMeasuredWidth();
        // 按照View的高度计算字体大小
        maxTextSize = this.viewHeight / 8f;
        minTextSize = maxTextSize / 2f;
        this.ready = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view. ACTION_CANCEL is finished the same way as a lift.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onActionDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onActionMove(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onActionUp(event);
                break;
        }
        return true;
    }

    public void setData(List<Pickers> datas) {
        // The list is kept by reference, so scrolling and setSelected reorder the caller's own
        // list. An empty list gives selectedIndex 0, and nothing is drawn.
        pickerItems = datas;
        selectedIndex = datas.size() / 2;
        invalidate();
    }

    public void setOnSelectListener(PickerSelectListener listener) {
        selectListener = listener;
    }

    public void setSelected(int index) {
        selectedIndex = index;
        // Rotates the list until the chosen item sits at size / 2, where selectedIndex ends. With
        // five items and index 4, move = 2 - 4 = -2. Two first-to-end moves turn [0,1,2,3,4] into
        // [2,3,4,0,1], leaving item 4 at index 2.
        int move = pickerItems.size() / 2 - selectedIndex;
        if (move < 0) {
            for (int i = 0; i < -move; i++) {
                moveFirstToEnd();
                selectedIndex--;
            }
        } else if (move > 0) {
            for (int i = 0; i < move; i++) {
                moveLastToFront();
                selectedIndex++;
            }
        }
        invalidate();
    }

    public void setSelected(String selectedItem) {
        // Selects the first item whose display text equals selectedItem; with no match the
        // selection is unchanged.
        for (int i = 0; i < pickerItems.size(); ++i) {
            if (pickerItems.get(i).getShowConetnt().equals(selectedItem)) {
                setSelected(i);
                break;
            }
        }
    }
}
