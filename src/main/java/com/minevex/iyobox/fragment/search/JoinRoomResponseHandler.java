/*
 * Handles the server reply to a request to join a room for a movie in the search grid. When the
 * reply parses with errorid 1, it shows a wait dialog and enters the studio room for roomId,
 * passing the video group id of the movie at position. JoinRoomDismissCallback then closes the
 * dialog when entry ends. A network failure shows a toast instead.
 */
package com.minevex.iyobox.fragment.search;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.twoPointZeroPieceModel.TelecastAddAndDetelModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils2;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.WaitProgressDialog;

import org.apache.http.Header;

class JoinRoomResponseHandler extends ActivityResponseHandler<Fragment> {
	final String roomId;
	final int position;
	final SearchMovieFragment fragment;
	JoinRoomResponseHandler(SearchMovieFragment fragment, Fragment host, String roomId, int position) {
		super(host);
		this.fragment = fragment;
		this.roomId = roomId;
		this.position = position;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			byte[] responseBody) {
		// The body is decoded with the platform default charset; a null model or any errorid other
		// than 1 leaves the screen unchanged.
		TelecastAddAndDetelModel telecastRoomModel=JsonUtil.fromJson(new String(responseBody), TelecastAddAndDetelModel.class);
		if(telecastRoomModel!=null&&telecastRoomModel.errorid==1){
			WaitProgressDialog waitProgressDialog=new WaitProgressDialog(fragment.getActivity());
			waitProgressDialog.show();
			// The current user's id fills both user arguments, and position must still index
			// fragment.movies, so the list must not have shrunk since the request was sent.
			ShowPlayRoomServerUtils2.enterShowPlayRoom(fragment.getActivity(),roomId,String.valueOf(fragment.appGlobal.userinfo.userid),
							String.valueOf(fragment.appGlobal.userinfo.userid),"","",
							"VIDEO", "", 0, String.valueOf(fragment.movies.get(position).getVideogroupid()), true,
					new JoinRoomDismissCallback(this,waitProgressDialog));
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		ToastUtils.showToast(fragment.getActivity(), R.string.enter_studio_room_fail);
	}
}
