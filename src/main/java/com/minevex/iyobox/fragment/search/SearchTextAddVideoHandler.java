/*
 * Handles the reply to adding a video from the text search results and, on success, enters the
 * play room for it. The body is parsed as a TelecastAddAndDetelModel. Only errorid 1 acts: it
 * shows a wait dialog and calls enterShowPlayRoom, with a SearchTextProgressCallback closing that
 * dialog on either reported outcome. Other codes and an unparsable body do nothing, while a failed
 * request shows a toast.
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

class SearchTextAddVideoHandler extends ActivityResponseHandler<Fragment> {
  final searchMoiveByTextFragment fragment;
  final String videoGroupId;
  /**
   * Index of the tapped row in searchModel's video list; it selects the group id passed near the
   * end of the room call.
   */
  final int position;

  SearchTextAddVideoHandler(searchMoiveByTextFragment fragment, Fragment context,
      String videoGroupId, int position) {
    super(context);
    this.fragment = fragment;
    this.videoGroupId = videoGroupId;
    this.position = position;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] body) {
    String cmdStr = new String(body);
    TelecastAddAndDetelModel telecastModel = JsonUtil.fromJson(cmdStr,TelecastAddAndDetelModel.class);
    if (telecastModel != null) {
      if (telecastModel.errorid == 1) {
        final WaitProgressDialog dialog = new WaitProgressDialog(fragment.getActivity());
        // The dialog is shown before the room call and handed to the callback, which is
        // responsible for closing it.
        dialog.show();
        ShowPlayRoomServerUtils2.enterShowPlayRoom(
            fragment.getActivity(),
            videoGroupId,
            String.valueOf(fragment.loginModel.userinfo.userid),
            String.valueOf(fragment.loginModel.userinfo.userid),
            "",
            "",
            "VIDEO",
            "",
            0,
            String.valueOf(
                fragment.searchModel.getTypevideolist().get(position).getVideogroupid()),
            true,
            new SearchTextProgressCallback(this, dialog));
      }

    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    ToastUtils.showToast(fragment.getActivity(), R.string.unaible_to_connect_service);
  }
}
