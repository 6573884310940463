/*
 * Handles the server reply to the video-group request sent from the source picker. A parsed reply
 * with errorid 1 shows a wait dialog and enters the show room for the tapped movie's video group.
 * Any other reply ends in a toast: errorinfo when the server sent one, and a string resource
 * otherwise. A failed request shows a different string resource. The handler reaches the fragment
 * through listener.listener, that is, PlaylistPickListener and then GridItemClickListener.
 */
package com.minevex.iyobox.fragment.myscreeninglist;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.minevex.iyobox.model.twoPointZeroPieceModel.TelecastAddAndDetelModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils2;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.WaitProgressDialog;

import org.apache.http.Header;

class TelecastAddHandler extends ActivityResponseHandler<Fragment> {
  final PlaylistPickListener listener;
  final String playlistName;

  TelecastAddHandler(PlaylistPickListener presentToSourcePickerAdapter,
                     Fragment fragment, String str) {
    super(fragment);
    this.listener = presentToSourcePickerAdapter;
    this.playlistName = str;
  }

  @Override
  public void onSuccess(int i, Header[] headerArr, byte[] bArr) {
    final TelecastAddAndDetelModel model =
        JsonUtil.fromJson(new String(bArr), TelecastAddAndDetelModel.class);
    // A reply that does not parse gives a null model and shows the same generic message as an
    // error with empty errorinfo.
    if (model == null) {
      ToastUtils.showToast(this.listener.listener.fragment.getActivity(),
          2131165359);
    } else if (model.errorid == 1) {
      // The dialog is shown before the room is entered and is closed only by WaitDialogDismisser,
      // whichever way entry ends.
      final WaitProgressDialog waitProgressDialog = new WaitProgressDialog(this.listener.listener.fragment.getActivity());
      waitProgressDialog.show();
      // The user id is sent for both user arguments, with VIDEO as the type, and the group id is
      // read from movies at the saved position at this moment.
      ShowPlayRoomServerUtils2.enterShowPlayRoom(this.listener.listener.fragment.getActivity(), this.playlistName,
          String.valueOf(this.listener.listener.fragment.userModel.userinfo.userid),
          String.valueOf(this.listener.listener.fragment.userModel.userinfo.userid), "", "", "VIDEO",
          "", 0, String.valueOf(this.listener.listener.fragment.movies.get(this.listener.position).videogroupid), true,
          new WaitDialogDismisser(this, waitProgressDialog));
    } else if (TextUtils.isEmpty(model.errorinfo)) {
      ToastUtils.showToast(this.listener.listener.fragment.getActivity(),
          2131165359);
    } else {
      ToastUtils.showToastText(this.listener.listener.fragment.getActivity(), model.errorinfo);
    }
  }

  @Override
  public void onFailure(int i, Header[] headerArr, byte[] bArr, Throwable th) {
    ToastUtils.showToast(this.listener.listener.fragment.getActivity(), 2131165452);
  }
}
