/*
 * Opens the video watching screen for the tapped entry of otherSeeList. It passes the entry's
 * playing-user count and video id as string extras under CURRENT_PEOPLE_COUNT and
 * CURRENT_VIDEO_ID.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.activity.VideoWacthingActivity;

class OtherSeeItemClickListener implements AdapterView.OnItemClickListener {
    final RolledPieceFragment fragment;

    OtherSeeItemClickListener(RolledPieceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.getActivity(), VideoWacthingActivity.class);
        // The position indexes otherSeeList directly, with none of the plus-one offset the essence
        // rows use.
        intent.putExtra("CURRENT_PEOPLE_COUNT", String.valueOf(fragment.otherSeeList.get(position).playingusercount));
        intent.putExtra("CURRENT_VIDEO_ID", String.valueOf(fragment.otherSeeList.get(position).videoid));
        fragment.getActivity().startActivity(intent);
    }
}
