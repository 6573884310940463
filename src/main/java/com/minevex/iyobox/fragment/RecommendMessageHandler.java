/*
 * Builds the recommend page's tabs when message 0 arrives. It attaches a new
 * HomePageRecommendAdapter, built with the fragment's pageName, to the view pager and binds the
 * tab strip to that pager.
 */
package com.minevex.iyobox.fragment;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.adapter.HomePageRecommendAdapter;

class RecommendMessageHandler extends Handler {

    final RecommendFragment fragment;

    RecommendMessageHandler(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            // The child fragment manager nests the page fragments inside this fragment.
            fragment.viewPager.setAdapter(new HomePageRecommendAdapter(fragment.getChildFragmentManager(), fragment.getActivity(), fragment.pageName));
            // Keeps two pages on each side of the current one alive.
            fragment.viewPager.setOffscreenPageLimit(2);
            fragment.tabStrip.setViewPager(fragment.viewPager);
        }
    }
}
