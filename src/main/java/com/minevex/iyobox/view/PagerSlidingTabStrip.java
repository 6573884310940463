/*
 * Lays one equal-width title view per adapter page into a horizontally scrolling row, and paints a
 * 4-pixel bar under the current title that slides toward the next title as positionOffset grows.
 * setViewPager builds the titles and installs PagerPageListener on the pager. That listener and
 * the title click listeners share pager, currentPosition and positionOffset with this class
 * through package-private fields. onDraw reads only those two position fields to place the bar.
 */
package com.minevex.iyobox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of the pager's page titles, with a line under the current one; a tap on a title turns the
 * pager to it (PagerTabClickListener), turning the pager moves the line (PagerPageListener).
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    LinearLayout tabsContainer;
    ViewPager pager;
    ViewPager.OnPageChangeListener pageChangeListener;
    int currentPosition;
    float positionOffset;
    private final Paint indicatorPaint = new Paint();

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the tab container to the strip's width when the titles alone would be
        // narrower, so the weighted titles fill it.
        setFillViewport(true);
        // Lets onDraw run, which is where the indicator bar is painted.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(0xFFFF8A00);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.setOnPageChangeListener(new PagerPageListener(this));
        // Clears titles left by an earlier call so calling this again does not duplicate them; the
        // pager must already have its adapter, which is read next.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new PagerTabClickListener(this, i));
            // Width 0 with weight 1 gives every title an equal share: 4 pages on a 400-pixel strip
            // make 100-pixel titles.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        }
        // Starts the bar on the page the pager already shows rather than on page 0.
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    /**
     * Keeps the caller's listener rather than giving it to the pager, whose single
     * setOnPageChangeListener slot setViewPager has filled with PagerPageListener.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /**
     * Marks only the title of the pager's current item as selected; it reads pager, so it needs
     * setViewPager to have run first.
     */
    void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setSelected(i == pager.getCurrentItem());
        }
    }

    /**
     * Scrolls so the content point offset pixels right of the title's left edge sits at the
     * strip's left edge; an index past the last title is ignored.
     */
    void scrollToChild(int position, int offset) {
        if (position < tabsContainer.getChildCount()) {
            scrollTo(tabsContainer.getChildAt(position).getLeft() + offset, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws nothing before any titles exist or while currentPosition is past them.
        if (currentPosition >= tabsContainer.getChildCount()) {
            return;
        }
        View tab = tabsContainer.getChildAt(currentPosition);
        float left = tab.getLeft();
        float right = tab.getRight();
        // Between pages, both edges move the same fraction toward the next title: at position 1
        // with offset 0.5, a title spanning 100–200 and a next one spanning 200–300 give a bar
        // from 150 to 250.
        if (positionOffset > 0f && currentPosition + 1 < tabsContainer.getChildCount()) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            left += positionOffset * (next.getLeft() - left);
            right += positionOffset * (next.getRight() - right);
        }
        canvas.drawRect(left, getHeight() - 4, right, getHeight(), indicatorPaint);
    }
}
