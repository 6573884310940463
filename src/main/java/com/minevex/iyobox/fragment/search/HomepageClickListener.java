/*
 * Opens a user's homepage when the avatar of a play-room search result is tapped. It reads the
 * entry at the captured position from the fragment's searchInfoList through the adapter. Roles
 * "R0S" and "R0V" start StarHomepagerActivity, and every other role starts HisHomepage.
 */
package com.minevex.iyobox.fragment.search;

import android.content.Intent;
import android.view.View;

import com.minevex.iyobox.activity.HisHomepage;
import com.minevex.iyobox.activity.StarHomepagerActivity;

class HomepageClickListener implements View.OnClickListener {

    final SearchPlayRoomAdapter adapter;
    final int position;

    HomepageClickListener(SearchPlayRoomAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The entry is read when the click happens, so position must still be in range of
        // searchInfoList then. getRole must be non-null because equals is called on it.
        if (adapter.fragment.searchInfoList.get(position).getRole().equals("R0S") || adapter.fragment.searchInfoList.get(position).getRole().equals("R0V")) {
            intent = new Intent(adapter.fragment.context, StarHomepagerActivity.class);
        } else {
            intent = new Intent(adapter.fragment.context, HisHomepage.class);
        }
        intent.putExtra("TargetPUserID", adapter.fragment.searchInfoList.get(position).getPuid());
        // userid is turned into a String by concatenating it with "", while puid is put as it is
        // returned.
        intent.putExtra("SelectedUserID", adapter.fragment.searchInfoList.get(position).getUserid() + "");
        adapter.fragment.context.startActivity(intent);
    }

}
