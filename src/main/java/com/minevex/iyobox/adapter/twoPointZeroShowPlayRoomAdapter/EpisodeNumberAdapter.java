/*
 * Binds a list of episodes to rows in reverse order, so row 0 shows the last episode. Each row
 * shows that episode's number and is styled as selected or unselected. getView reuses rows through
 * an EpisodeNumberHolder kept as the view tag. It compares the first entry of selectedNumbers with
 * the reversed index to choose the style, and records each bound TextView in textViews.
 */
package com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.twoPointZeroPieceModel.SeriesModel;

import java.util.ArrayList;
import java.util.List;

public class EpisodeNumberAdapter extends BaseAdapter {
    // 选中的剧集数集合
    List<Integer> selectedNumbers;
    // 剧集列表
    List<SeriesModel.VideolistinfoBean> episodes;
    LayoutInflater inflater;
    /**
     * Every number TextView bound so far, each kept once; it grows as new rows are inflated and
     * nothing in this class clears it.
     */
    List<TextView> textViews;
    Context context;

    public EpisodeNumberAdapter(Context context,
                                List<SeriesModel.VideolistinfoBean> episodes,
                                List<Integer> selectedNumbers, OnEpisodeSelectListener listener) {
        inflater = LayoutInflater.from(context);
        textViews = new ArrayList<>();
        this.episodes = episodes;
        this.selectedNumbers = selectedNumbers;
        this.listener = listener;
        this.context = context;
    }

    OnEpisodeSelectListener listener;

    @Override
    public int getCount() {
        return episodes.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.i("wobuxing", "555555：" + selectedNumbers + "::6666::" + position);
        EpisodeNumberHolder holder;
        // A row is inflated only when no recycled view is offered; later binds read the cached
        // holder from the tag instead of calling findViewById again.
        if (convertView == null) {
            holder = new EpisodeNumberHolder(this);

            convertView = inflater.inflate(R.layout.pop_episode_item, null);

            holder.numberView = (TextView) convertView.findViewById(R.id.episode_number_tv);

            convertView.setTag(holder);
        } else {
            holder = (EpisodeNumberHolder) convertView.getTag();
        }

        // episodes are listed in reverse order
        if (selectedNumbers.get(0) - 1 == episodes.size() - position - 1) {
            holder.numberView.setText(String.valueOf(
                    episodes.get(episodes.size() - position - 1).getCurepisodesNums()));
            holder.numberView.setTextColor(context.getResources().getColor(R.color.color_ff552b));
            holder.numberView.setBackgroundResource(R.drawable.bg_get_score_items_click);
            // Each view is kept here once, even when it is recycled and bound again.
            if (!textViews.contains(holder.numberView)) {
                textViews.add(holder.numberView);
            }
        } else {
            // Unselected rows show the same reversed episode number with the plain color and
            // background, which also resets a recycled row that was highlighted before.
            holder.numberView.setText(String.valueOf(
                    episodes.get(episodes.size() - position - 1).getCurepisodesNums()));
            holder.numberView.setTextColor(context.getResources().getColor(R.color.matume));
            holder.numberView.setBackgroundResource(R.drawable.bg_get_score_items_unclick);
            if (!textViews.contains(holder.numberView)) {
                textViews.add(holder.numberView);
            }
        }

        return convertView;
    }
}
