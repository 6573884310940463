/*
 * Opens VideoWacthingActivity for the tapped item of LookWhatContainFragment's otherSeeList,
 * passing its playing user count and video id as extras.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.activity.VideoWacthingActivity;

class VideoItemClickListener implements AdapterView.OnItemClickListener {
    final LookWhatContainFragment fragment;

    VideoItemClickListener(LookWhatContainFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView,
                            View view, final int i, long l) {
        // Position i indexes otherSeeList directly, with no header offset.
        Intent intent = new Intent(fragment.getActivity(), VideoWacthingActivity.class);
        // Both values are converted with String.valueOf, so the activity receives string extras;
        // for example, a count of 25 arrives as "25".
        intent.putExtra("CURRENT_PEOPLE_COUNT", String.valueOf(fragment.otherSeeList.get(i).playingusercount));
        intent.putExtra("CURRENT_VIDEO_ID", String.valueOf(fragment.otherSeeList.get(i).videoid));
        fragment.getActivity().startActivity(intent);
    }
}
