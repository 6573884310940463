package com.minevex.iyobox.util.face;

import android.support.v4.view.ViewPager;

/**
 * Keeps EmojiPanel.currentPage on the visible page, so a tap picks the grid of that page.
 */
class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final EmojiPanel panel;

    PageChangeListener(EmojiPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onPageSelected(int position) {
        panel.currentPage = position;
    }
}
