/*
 * Opens the live play room behind a tapped search result. It shows a wait dialog, then has
 * ShowPlayRoomServerUtils2 enter the room using the logged-in user and the tapped entry's owner
 * id, room id, room number and video id. PlayRoomJoinDismissCallback closes the dialog when entry
 * ends.
 */
package com.minevex.iyobox.fragment.search;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.util.ShowPlayRoomServerUtils2;
import com.minevex.iyobox.view.WaitProgressDialog;

class SearchPlayRoomItemClickListener implements AdapterView.OnItemClickListener {

	final SearchPlayRoomFragment fragment;

	SearchPlayRoomItemClickListener(SearchPlayRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		WaitProgressDialog waitProgressDialog = new WaitProgressDialog(fragment.getActivity());
		waitProgressDialog.show();
		// position indexes fragment.searchInfoList directly, so that list must stay in the same
		// order as the rows the adapter shows.
		ShowPlayRoomServerUtils2.enterShowPlayRoom(fragment.getActivity(), "", String.valueOf(fragment.loginInfo
				.userinfo.userid), String.valueOf(fragment.searchInfoList.get(position).getUserid()), fragment.searchInfoList
				.get(position).getTelecastroomid(), fragment.searchInfoList.get(position).getTelecastnumber(), "VIDEO", "",
				0, String.valueOf(fragment.searchInfoList.get(position).getVideoid()), false,
                new PlayRoomJoinDismissCallback(this,waitProgressDialog));
	}

}
