/*
 * Opens the screen a push points to once the server confirms the push state report. The reply is
 * logged, parsed into PushShowRecordStateModel and, when errorid is 1, its jump type selects a
 * show room entry, a star or history page, a recording player or a web link. Each intent is kept
 * in PushJumpUtils.jumpIntent and started in a new task. Other error codes, unknown jump types and
 * failed requests open nothing.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.minevex.iyobox.activity.HistoryRecordActivity;
import com.minevex.iyobox.activity.StarHistoryActivity;
import com.minevex.iyobox.activity.starHistoryPlayer.StarHistoryBoardCastPlayer;
import com.minevex.iyobox.activity.starHistoryPlayer.StarHistoryVideoPlayer;
import com.minevex.iyobox.model.PushShowRecordStateModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

import static com.minevex.iyobox.util.PushJumpUtils.jumpIntent;

final class PushStateHandler extends ActivityResponseHandler {

    final Context context;
    final String pushId;

    PushStateHandler(Object ownerObject, Context context, String pushId) {
        super(ownerObject);
        this.context = context;
        this.pushId = pushId;
    }

    @Override
    public void onSuccess(int statusCode, Header[] responseHeaders,
                          byte[] responseBody) {

        // The raw reply is logged in full before parsing, including bodies that fail to parse.
        Log.i("PushUtils", new String(responseBody));

        final PushShowRecordStateModel pushSrcInfo=JsonUtil.fromJson(
                new String(responseBody), PushShowRecordStateModel.class);

        // Both a null parse and any errorid other than 1 end here with no toast.
        if(pushSrcInfo!=null&&pushSrcInfo.getErrorid()==1)
        {
            switch (pushSrcInfo.getJump_type())
            {
                case "ShowRoom":
                    // Enters through the detect flow. It passes the push id as the user id, the
                    // room user's id as the target room, and fixed "0", "AUTO" and "0" as room
                    // type, new room type and video id.
                    RoomEnterUtils.enterRoom(context, pushId, String.valueOf(pushSrcInfo.getSroom_user().getUser_id()),
                            "0", "AUTO", "0", new PushJumpListener(this));

                    break;
                // These two jump types are matched but open nothing.
                case "HomeStar":
                    break;
                case "HomeNewest":
                    break;
                case "LiveList":
                    jumpIntent = new Intent(context, StarHistoryActivity.class);
                    jumpIntent.putExtra("StarName", pushSrcInfo.getSroom_user().getUser_name());
                    jumpIntent.putExtra("StarUserid", String.valueOf(pushSrcInfo.getSroom_user().getUser_id()));
                    // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity,
                    // and Android requires the flag when starting from a non-Activity context.
                    context.startActivity(jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "FirstShowList":
                    // role "R0G" opens the history record page, every other role the star history page
                    if(pushSrcInfo.getSroom_user().getRole().equals("R0G"))
                    {
                        jumpIntent=new Intent(context,HistoryRecordActivity.class);
                        jumpIntent.putExtra("SelectedUserID",String.valueOf(pushSrcInfo.getSroom_user().getUser_id()));
                        jumpIntent.putExtra("SelectedUserName", pushSrcInfo.getSroom_user().getUser_name());
                        context.startActivity(jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    else
                    {
                        jumpIntent=new Intent(context,StarHistoryActivity.class);
                        jumpIntent.putExtra("StarName", pushSrcInfo.getSroom_user().getUser_name());
                        jumpIntent.putExtra("StarUserid", String.valueOf(pushSrcInfo.getSroom_user().getUser_id()));
                        context.startActivity(jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    break;
                case "LiveRecord":
                    jumpIntent = new Intent(context, StarHistoryBoardCastPlayer.class);
                    // Uses the show record id, while SecondShowList below uses the plain record id
                    // from the same record info.
                    jumpIntent.putExtra("recordid", String.valueOf(pushSrcInfo.getShow_record_info().getSroom_show_record_id()));
                    jumpIntent.putExtra("targetid", String.valueOf(pushSrcInfo.getSroom_user().getUser_id()));
                    context.startActivity(jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "SecondShowList":
                    jumpIntent = new Intent(context, StarHistoryVideoPlayer.class);
                    jumpIntent.putExtra("recordid", String.valueOf(pushSrcInfo.getShow_record_info().getSroom_record_id()));
                    jumpIntent.putExtra("targetid", String.valueOf(pushSrcInfo.getSroom_user().getUser_id()));
                    context.startActivity(jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "Web":
                    // ACTION_VIEW lets the system choose the app that handles the web URL.
                    Uri uri = Uri.parse(pushSrcInfo.getWeb_info().getWeb_url());
                    jumpIntent = new Intent(Intent.ACTION_VIEW, uri);
                    jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(jumpIntent);
                    break;
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] responseHeaders,
                          byte[] responseBody, Throwable error) {
    }

}
