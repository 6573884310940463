/*
 * Parses a player info response into the fragment's playerInfo. When errorid is "1" it signals
 * PlayerInfoHandler to fill the text views and loads the poster into iv_pio_img. Otherwise it
 * shows a toast with the backend error text followed by the error id.
 */
package com.minevex.iyobox.fragment.room;

import android.os.Message;
import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.PlayerInfo;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class PlayerInfoCallback extends ActivityResponseHandler<Fragment> {

    final PlayerInfoFragment fragment;

    PlayerInfoCallback(PlayerInfoFragment fragment, Fragment targetFragment) {
        super(targetFragment);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        String response = new String(bytes);
        fragment.playerInfo = JsonUtil.fromJson(response, PlayerInfo.class);
        // Here errorid is a string compared with "1". An unparseable body leaves playerInfo null
        // and shows nothing.
        if (fragment.playerInfo != null && fragment.playerInfo.getErrorid().equals("1")) {
            fragment.handler.sendMessage(new Message());
            // Appending "" turns a null poster URL into the text "null" instead of passing null.
            ImageLoaderHelper.displayImage(fragment.iv_pio_img, fragment.playerInfo.getPosturl() + "");

        } else if (fragment.playerInfo != null) {
            ToastUtils.showToast(fragment.getActivity(), fragment.getResources().getString(R.string.background_errorid) + fragment.playerInfo.getErrorid());
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        ToastUtils.showToastText(fragment.getActivity(), R.string.no_internet);
    }
}
