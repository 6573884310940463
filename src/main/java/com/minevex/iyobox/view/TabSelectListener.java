/*
 * Click handler for one page tab of EpisodePageSelector, bound to a fixed index. A click styles
 * the previously selected tab as unselected and this tab as selected. It then records the index on
 * the owner and notifies the callback.
 */
package com.minevex.iyobox.view;

import android.content.Context;
import android.view.View;

import com.minevex.iyobox.R;

class TabSelectListener implements View.OnClickListener {
    final EpisodePageSelector owner;
    final OnIndexSelectedListener callback;
    final Context context;
    final int index;

    TabSelectListener(EpisodePageSelector owner, OnIndexSelectedListener callback, Context context, int index) {
        this.owner = owner;
        this.callback = callback;
        this.context = context;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // With no callback the click changes nothing, not even the styling.
        if (this.callback != null) {
            // The old tab is reset before the new one is styled, so clicking the tab that is
            // already selected leaves it styled as selected.
            this.owner.pageViews.get(this.owner.selectedIndex).setBackgroundResource(R.drawable.episode_series_btn_not_sel_bg);
            this.owner.pageViews.get(this.owner.selectedIndex).setTextColor(this.context.getResources().getColor(R.color.episodesTextNotselected));
            this.owner.pageViews.get(this.index).setBackgroundResource(R.drawable.episode_series_btn_sel_bg);
            this.owner.pageViews.get(this.index).setTextColor(this.context.getResources().getColor(R.color.episodesTextSelected));
            this.owner.selectedIndex = this.index;
            this.callback.onIndexSelected(this.index);
        }
    }
}
