/*
 * Handles a video info response for PlayerInfoFragment. On errorid 1 it copies the video's fields
 * into a fresh PlayerInfo and signals PlayerInfoHandler to fill the views. It also loads the
 * poster and posts the video name, plus the first source when any exist, on the EventBus. Other
 * errorids show a toast with the error, and an unparseable body shows nothing.
 */
package com.minevex.iyobox.fragment.room;

import android.os.Message;
import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.event.TextHolder;
import com.minevex.iyobox.event.VideoSourceEvent;
import com.minevex.iyobox.model.PlayerInfo;
import com.minevex.iyobox.model.Video;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VideoInfoCallback extends ActivityResponseHandler<Fragment> {

    final PlayerInfoFragment fragment;

    VideoInfoCallback(PlayerInfoFragment fragment, Fragment targetFragment) {
        super(targetFragment);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        String response = new String(bytes);
        fragment.video = JsonUtil.fromJson(response, Video.class);
        if (fragment.video != null && fragment.video.errorid == 1) {
            // playerInfo is rebuilt from the video before the handler message is sent, because
            // PlayerInfoHandler reads its fields and posts its video name.
            fragment.playerInfo = new PlayerInfo();
            fragment.playerInfo.setVideoname(fragment.video.videoname);
            fragment.playerInfo.setMainactor(fragment.video.mainactor);
            fragment.playerInfo.setVideotype(fragment.video.videotype);
            fragment.playerInfo.setEpisodesnums(fragment.video.episodesnums);
            fragment.playerInfo.setCurepisodesnums(fragment.video.curepisodesnums);
            fragment.playerInfo.setIntro(fragment.video.intro);
            fragment.handler.sendMessage(new Message());
            ImageLoaderHelper.displayImage(fragment.iv_pio_img, fragment.video.posturl);
            // bus事件通知 房间信息
            EventBus.getInstance().post(new TextHolder(fragment.video.videoname));
            // The source event carries the source count as a string plus the first source's name
            // and logo; three sources give "3" with the data of entry 0.
            if (fragment.video.getVideoSoureInfoCount() > 0) {
                EventBus.getInstance().post(new VideoSourceEvent(String.valueOf(fragment.video.getVideoSoureInfoCount()),
                        fragment.video.getVideoSoureInfoList().get(0).getSoureName(), fragment.video.getVideoSoureInfoList().get(0).getSoureLogo()));
            }
        } else if (fragment.video != null) {
            // Here errorid is numeric and appended to the resource text, so errorid 5 yields that
            // text followed by "5".
            ToastUtils.showToastText(fragment.getActivity(), fragment.getResources().getString(R.string.background_errorid) + fragment.video.errorid);
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        ToastUtils.showToastText(fragment.getActivity(), R.string.no_internet);
    }
}
