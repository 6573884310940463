/*
 * Handles a reply whose body is parsed twice: once into the room's pieceModel and once into a
 * GroudVideoIdModel whose troomvideolist replaces room.groupVideoIds. When pieceModel's list has
 * entries, it then loads the first group with loadVideoGroup and a false flag. An unparsable
 * GroudVideoIdModel shows the default error toast, and transport failures are ignored.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.showplayroom.GroudVideoIdModel;
import com.minevex.iyobox.model.twoPointZeroPieceModel.PieceOfSingleModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class PieceOfSingleResponseHandler extends ActivityResponseHandler<Activity> {
  private final TwoPointZeroHosterShowPlayRoom room;

  PieceOfSingleResponseHandler(TwoPointZeroHosterShowPlayRoom room, Activity activity) {
    super(activity);
    this.room = room;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    String data = new String(responseBody);
    room.pieceModel =
        JsonUtil.fromJson(data, PieceOfSingleModel.class);
    GroudVideoIdModel groudVideoIdModel = JsonUtil.fromJson(new String(responseBody), GroudVideoIdModel.class);
    if (groudVideoIdModel == null) {
      ToastUtils.showToast(room.selfContext, R.string.error_default);
    } else {
      // Stops before touching the shared list when room.selfRef yields null.
      if (room.selfRef.get() == null) {
        return;
      }
      // The list is replaced, not merged; the next group load uses the first entry's VideoGroupID,
      // when there is one.
      if (room.groupVideoIds.size() != 0) {
        room.groupVideoIds.clear();
      }
      room.groupVideoIds.addAll(groudVideoIdModel.troomvideolist);
      // The group to load is read from pieceModel, not from groudVideoIdModel; both come from the
      // same body.
      if (!room.pieceModel.getTroomvideolist().isEmpty()) {
        room.loadVideoGroup(String.valueOf(room.pieceModel.getTroomvideolist()
            .get(0).getVideoGroupID()), false);
      }
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
  }
}
