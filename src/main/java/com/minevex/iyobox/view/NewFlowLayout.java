/*
 * Lays out children from left to right and wraps them into rows whenever the next child, margins
 * included, would exceed the available width. onMeasure measures each child and sums row widths
 * and heights to size itself unless the parent gives an exact size. onLayout repeats the same
 * wrapping against the actual width, stores the rows and their tallest heights, then places each
 * row below the previous one. Both passes cast child layout params to MarginLayoutParams, which
 * the generateLayoutParams overrides supply.
 */
package com.minevex.iyobox.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.minevex.iyobox.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于不规则的用户标签显示
 */
public class NewFlowLayout extends ViewGroup {

    /**
     * Rebuilt on every onLayout; rows.get(i) holds the views of row i and rowHeights.get(i) holds
     * its height, margins included.
     */
    private List<List<View>> rows = new ArrayList<>();
    private List<Integer> rowHeights = new ArrayList<>();

    private int horizontalSpacing; // 水平方向每个tag对之间的间隔，默认为5
    private int verticalSpacing; // 竖直方向每个tag对之间的间隔，默认为5

    public NewFlowLayout(Context context) {
        super(context);
    }

    public NewFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The spacing attributes are read by index 0 and 1; recycle in finally returns the
        // TypedArray even if reading throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        try {
            horizontalSpacing = a.getDimensionPixelSize(0, 5);
            verticalSpacing = a.getDimensionPixelSize(1, 5);
        } finally {
            a.recycle();
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get margin params, so the MarginLayoutParams casts in
        // onMeasure and onLayout succeed.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // 将行列表和行高列表清零
        rows.clear();
        rowHeights.clear();

        // 得到容器（ViewGroup）的宽度
        int width = getWidth();

        //初始化
        int lineWidth = 0;
        int lineHeight = 0;
        List<View> lineViews = new ArrayList<>();


        int cCount = getChildCount();

        // 遍历每个子元素
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            //获得childview的margin属性
            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();
            // 获得childview的实际大小
            int childWidth = child.getMeasuredWidth();
            // E.g. width 300, a row already 250 wide and a 60 px child with no margins give 310 >
            // 300, so the row closes and the child starts the next one. A first child wider than
            // the container closes an empty row of height 0 first.
            int childHeight = child.getMeasuredHeight();
            // 如果已经需要换行
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width) {
                // 记录当前的行高
                rowHeights.add(lineHeight);
                // 将当前行的viewList添加至总的行列表
                rows.add(lineViews);
                // 换行
                lineWidth = 0; //行宽归零（即将换行）
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;// 新一行的行高从该childView的高度（含上下margin）开始
                lineViews = new ArrayList<>(); //新的一行
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin; //加上该childview的宽度及左右margin
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin
                    + lp.bottomMargin);
            lineViews.add(child); //保存该行的每个 childview
        }


        // 记录最后一行的信息
        // 记录当前行的最大高度
        rowHeights.add(lineHeight);

        // 将最后一行的viewList添加至总的行列表
        rows.add(lineViews);

        // 遍历每个子元素并逐行定位及布局(即将排版好的childview放置容器中)
        int left = 0;
        int top = 0;
        // 获得行数
        int rowCnt = rows.size();

        // rows always has at least one entry, since the open row is added after the scan; with no
        // children that entry is empty and nothing is placed.
        for (int i = 0; i < rowCnt; i++) {
            List<View> tempList = rows.get(i); // 逐行拿出childview的集合
            // 当前行的最大高度
            lineHeight = rowHeights.get(i);
            // 遍历当前行所有的View
            for (int j = 0; j < tempList.size(); j++) {
                View child = tempList.get(j);
                // Gone children are skipped here without advancing left, though the first pass
                // still counted their measured width.
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child
                        .getLayoutParams();

                // Coordinates are relative to this layout; the left margin shifts the child inside
                // its slot, and the right margin widens the slot before the next child.
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                //放置childview, 参数是childview在在窗口的上下左右坐标值
                child.layout(lc, tc, rc, bc);

                left += child.getMeasuredWidth() + lp.leftMargin
                        + lp.rightMargin;
            }
            left = 0;
            top += lineHeight; //布局下一行
        }


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 父控件传进来的宽度和高度以及对应的测量模式
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // 记录如果是warp_content时设置的宽和高
        int width = 0;
        int height = 0;

        //初始化
        int currentLineHeight = 0;//当前行高
        int currentLineWidth = 0;//当前行宽


        int allViewsCount = getChildCount(); //childview的总数

        // 遍历每个子元素
        for (int i = 0; i < allViewsCount; i++) {

            View child = getChildAt(i);

            //对每个childview进行测量
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            // 获取childview的实际属性（即widith, height)
            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();

            int childWidth = child.getMeasuredWidth() + lp.leftMargin
                    + lp.rightMargin;

            int childHeight = child.getMeasuredHeight() + lp.topMargin
                    + lp.bottomMargin;

            // 换行时讨论
            if (currentLineWidth + childWidth > sizeWidth) { //如果当前行宽加上childview的宽度超过了容器宽度，就换行

                // E.g. sizeWidth 300, a row 250 wide and 40 high, and a next child 80 wide: 330 >
                // 300, so width becomes 250, height becomes 40, and the child opens a new row.
                width = Math.max(width, currentLineWidth); // 更新当前宽度为前一行宽度
                height += currentLineHeight;  //累加上一行的行高
                currentLineWidth = childWidth;
                currentLineHeight = childHeight;

            } else { // 未换行时，累加宽度（即lineWidth增加），
                currentLineWidth += childWidth;

                // 判断保留当前行高
                currentLineHeight = Math.max(currentLineHeight, childHeight);
            }
            // 最后一个子元素时，加上最后一行
            if (i == allViewsCount - 1) {
                // The final row is only added here, so with no children width and height stay 0.
                width = Math.max(width, currentLineWidth);
                height += currentLineHeight;
            }

        }

        // An exact parent size wins; with AT_MOST or UNSPECIFIED the content size summed from the
        // rows is reported.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth
                        : width,
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height);


    }


    /**
     * Only stores the value; it triggers no new layout.
     */
    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }

}
