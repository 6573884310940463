/*
 * Keeps the summary text under the focus pager matched to the selected page, showing the
 * focussummary of the focusInfoList entry at that index.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.support.v4.view.ViewPager;

class FocusPageChangeListener implements ViewPager.OnPageChangeListener {
    final HustlingFragment fragment;

    FocusPageChangeListener(HustlingFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        // Pages can still change after the fragment is released, so the weak reference is checked
        // before views are touched.
        if (fragment.fragmentRef.get() == null) {
            return;
        }
        // Only emptiness is checked; with an empty list the text stays as it was.
        if (fragment.focusInfoList.size() > 0) {
            fragment.mTvMessage.setText(fragment.focusInfoList.get(i).focussummary);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
