/*
 * Opens a screen for a tapped video-group tab created by VideoGroupTabBuilder.refreshTabs. An
 * entry named "全部" starts MyScreeningRoomActivity without extras. Any other entry starts
 * MyScreeningRoomVideoListActivity with its videogrouptypetitle under "videoType" and its name
 * under "Title". Entries come from a list with no type parameter and are cast to
 * VideoGroupTypeList.
 */
package com.minevex.iyobox.adapter.hustlingandrolledpieceadapter;

import android.content.Intent;
import android.view.View;

import com.minevex.iyobox.activity.MyScreeningRoomActivity;
import com.minevex.iyobox.activity.MyScreeningRoomVideoListActivity;
import com.minevex.iyobox.model.lusliceandhookupwith.VideoGroupTypeList;

import java.util.List;

class VideoGroupTapListener implements View.OnClickListener{
    final VideoGroupTabBuilder owner;
    final List list;
    final int position;

    VideoGroupTapListener(VideoGroupTabBuilder owner, List list, int position) {
        this.owner = owner;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        if("全部".equals(((VideoGroupTypeList)this.list.get(position)).videogrouptypename))
            intent= new Intent(owner.context,MyScreeningRoomActivity.class);
        else {
            intent= new Intent(owner.context,MyScreeningRoomVideoListActivity.class);
            intent.putExtra("videoType",((VideoGroupTypeList)this.list.get(position)).videogrouptypetitle);
            intent.putExtra("Title", ((VideoGroupTypeList)this.list.get(position)).videogrouptypename);
        }
        // Uses the context that the builder stored in buildTabs, since refreshTabs does not set
        // it.
        this.owner.context.startActivity(intent);
    }
}
