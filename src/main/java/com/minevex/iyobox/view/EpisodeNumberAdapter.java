/*
 * Adapter that draws one numbered cell per episode in ShowThreeButtonDialog's episodeInfo and
 * highlights the cells whose selected flag is set. It keeps no state of its own and reads the
 * dialog's fields on every call.
 */
package com.minevex.iyobox.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;

class EpisodeNumberAdapter extends BaseAdapter {
    final ShowThreeButtonDialog dialog;

    EpisodeNumberAdapter(ShowThreeButtonDialog paramShowThreeButtonDialog) {
        this.dialog = paramShowThreeButtonDialog;
    }

    @Override
    public int getCount() {
        // The count follows the episode list, so dialog.selected must have at least this many
        // entries or getView fails on the array index.
        return this.dialog.episodeInfo.getVideolistinfo().size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView,
                        ViewGroup parent) {
        int selColor;
        // A fresh view is inflated on each call and convertView is not used, so every cell is
        // built from the layout again.
        View replaceMeView = View
                .inflate(this.dialog.context, R.layout.admon_episode_list_item,
                        null);
        ImageView seriesBg = (ImageView) replaceMeView.findViewById(R.id.seriesBg);
        TextView episodeNum = (TextView) replaceMeView.findViewById(R.id.episodeNum);

        // Numbers are 1-based: position 0 shows "1" and position 4 shows "5".
        episodeNum.setText("" + (position + 1));

        // Background and text color are chosen together, so a cell's look always matches its
        // selected flag.
        if (dialog.selected[position]) {
            seriesBg.setBackgroundResource(R.drawable.episode_item_sel);
            selColor = dialog.context.getResources().getColor(R.color.seriesTextClicked);
        } else {
            seriesBg.setBackgroundResource(R.drawable.episode_item_not_sel);
            selColor = dialog.context.getResources().getColor(R.color.seriesText);
        }

        episodeNum.setTextColor(selColor);

        return replaceMeView;
    }
}
