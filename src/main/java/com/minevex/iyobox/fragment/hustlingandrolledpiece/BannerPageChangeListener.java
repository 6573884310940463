/*
 * Keeps the banner caption in step with the pager: each time a page is selected, it shows the
 * summary of the focus entry at that index. Scroll callbacks are ignored.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.support.v4.view.ViewPager;


class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final RolledPieceFragment fragment;

    BannerPageChangeListener(RolledPieceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // 用于实现viewPager页面切换时，底部文字跟随切换
    @Override
    public void onPageSelected(int position) {
        // Does nothing once the fragment's weak reference is cleared, so views of a released
        // fragment are left alone.
        if (fragment.fragmentRef.get() == null) {
            return;
        }
        if (fragment.focusInfoList.size() > 0) {
            fragment.mTvMessageBanner.setText(fragment.focusInfoList.get(position).focussummary);
        }
    }
}
