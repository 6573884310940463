/*
 * Requests the video source for one room video. sendVideo keeps the given listener in a field;
 * when currentIndex is below the list size, it asks a new StudioVideoSourceLoader for the video at
 * that index. It passes along the user's id and a GiftSendCallback that receives this sender. A
 * currentIndex at or past the end sends nothing, and a negative one makes get throw.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.text.TextUtils;

import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.thestudio.TheStudioRoomModel.TroomvideolistEntity;

import java.util.List;

public class VideoSender {
  TheStudioRoomListener callback;

  public void sendVideo(
      String userToken,
      Context context,
      LoginGetInfoModel yoBox,
      int currentIndex,
      List<TroomvideolistEntity> troomvideolist,
      TheStudioRoomListener callback) {
    this.callback = callback;
    StudioVideoSourceLoader studioVideoSourceLoader = new StudioVideoSourceLoader();
    if (currentIndex < troomvideolist.size()) {
      if (!TextUtils.isEmpty(String.valueOf(troomvideolist.get(currentIndex).videoid))) {
        studioVideoSourceLoader.requestVideoSource(
            context,
            userToken,
            String.valueOf(yoBox.userinfo.userid),
            String.valueOf(troomvideolist.get(currentIndex).videoid),
            new GiftSendCallback(this, yoBox, userToken, context));
      }
    }
  }
}
