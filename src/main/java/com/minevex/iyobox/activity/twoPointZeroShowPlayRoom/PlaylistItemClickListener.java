package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.data.extra.DurationBox;
import com.minevex.iyobox.util.EventBus;

class PlaylistItemClickListener implements AdapterView.OnItemClickListener {
    final TwoPointZeroHosterShowPlayRoom room;

    PlaylistItemClickListener(TwoPointZeroHosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list is shown in reverse order
        DurationBox durationBox = new DurationBox();
        // Maps the tapped row back to a videoList index. With 5 videos, row 0 gives index 4 and
        // row 4 gives 0.
        durationBox.duration = room.seriesVideoList.size() - position - 1;
        EventBus.getInstance().post(durationBox);
    }
}
