/*
 * Turns a tap on a history works row into a group-video request for that work on
 * HistoryworksByStarActivity.
 */
package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.model.HistoryWorksModel;

class HistoryWorksItemClickListener implements AdapterView.OnItemClickListener {

    final HistoryworksByStarActivity activity;

    HistoryWorksItemClickListener(HistoryworksByStarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // The adapter item supplies the video ids, while name and intro come from the activity's
        // worksModel at the same position, so both lists must share one order.
        HistoryWorksModel.WorkinfolistEntity work = (HistoryWorksModel.WorkinfolistEntity) parent.getAdapter().getItem(position);
        if (work != null) {
            activity.fetchGroupVideos(activity, work.VideoGroupInfo.VideoID,
                    work.VideoGroupInfo.VideoGroupID, activity.worksModel.workinfolist.get(position).WorkName,
                    activity.worksModel.workinfolist.get(position).WorkIntro);
        }
    }
}
