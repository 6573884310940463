/*
 * Opens a NewRoomAttDialog when a fan row is tapped, passing the logged-in user's id and the
 * tapped fan's user id as strings; the row position indexes host.fansList directly, so that list
 * must hold the rows the adapter shows.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.view.NewRoomAttDialog;

class FansItemClickListener implements AdapterView.OnItemClickListener {

    final ContributionFragment host;

    FansItemClickListener(ContributionFragment host) {
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // pop up the dialog
        NewRoomAttDialog dialog = new NewRoomAttDialog(host.getActivity(),
                String.valueOf(host.loginInfo.userinfo.userid),
                String.valueOf(host.fansList.get(position).getUser_id()));
        dialog.show();
    }
}
