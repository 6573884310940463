/*
 * Static entry points for studio rooms that send requests through TelecastRoomApi or ShowRoomApi
 * and route each reply to a callback class. The usual path is startRoom or startRoomAndDetect
 * sending detectEnter, whose reply reaches handleEnterDetect. That method then joins a room via
 * joinRoom, opens a password dialog, starts CreateStudioRoom or calls enterRoomWithCode. The
 * static roomCallback is shared state: reply handlers call onDone on it when the flow stops
 * without entering a room.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.minevex.iyobox.activity.showPlayRoom.CreateStudioRoom;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.httpserver.TelecastRoomApi;
import com.minevex.iyobox.model.studioutils.ShowPlayRoomEnterDetectModel;
import com.minevex.iyobox.model.studioutils.ShowPlayRoomEnterModel;
import com.minevex.iyobox.view.dialog.RoomEntryDialog;

public class ShowPlayRoomServerUtils {

    /**
     * Starts a telecast for a known room. StartStudioRoomCallback opens the host or guest room
     * screen, and enterModel supplies the room password it passes along.
     */
    public static void enterRoom(Context context, String uid, String troomId, ShowPlayRoomEnterModel enterModel, String troomType) {

        TelecastRoomApi api = new TelecastRoomApi();
        Log.i("ShowPlayRoomServerUtils", "userid:" + uid + "troomid" + troomId + "troomtype" + troomType);
        Log.i("ShowPlayRoomServerUtils", "ShowPlayRoomServerUtils:10");
        api.startTelecast(uid, troomId, troomType, new StartStudioRoomCallback(context, uid, context, enterModel));
    }

    /**
     * Null by default, and each use in these files checks for null first, so leaving it unset just
     * skips the onDone notification.
     */
    static DoneCallback roomCallback = null;

    /**
     * Sends detectEnter and lets EnterStudioRoomCallback process the reply. That handler always
     * treats the caller as host, so an errorid 3 reply for the user's own room opens
     * CreateStudioRoom.
     */
    public static void startRoom(final Context context, final String userId, final String localAccountType, final String troomType, final String playtype, final String telecastNumber, final String roomPwd, final int ticketNum) {

        TelecastRoomApi api = new TelecastRoomApi();
        Log.i("ShowPlayRoomServerUtils", "ShowPlayRoomServerUtils:1");
        api.detectEnter(userId, localAccountType, troomType, playtype, telecastNumber, roomPwd, new EnterStudioRoomCallback(context, context, userId, localAccountType, playtype, telecastNumber, roomPwd, ticketNum));
    }

    /**
     * Sends the same request as startRoom, but hasNet is forwarded as the hoster flag that
     * handleEnterDetect consults for errorid 3, choosing between CreateStudioRoom and
     * enterRoomWithCode.
     */
    public static void startRoomAndDetect(final Context context, final String userId, final String localAccountType, final String troomType, final String playtype, final String telecastNumber, final String roomPwd, final int ticketNum, final boolean hasNet) {

        TelecastRoomApi api = new TelecastRoomApi();
        Log.i("ShowPlayRoomServerUtils", "ShowPlayRoomServerUtils:1");
        api.detectEnter(userId, localAccountType, troomType, playtype, telecastNumber, roomPwd, new EnterDetectCallback(context, context, userId, localAccountType, playtype, telecastNumber, roomPwd, ticketNum, hasNet));
    }

    /**
     * Ends the show in troomID. On an errorid 1 reply ShowEndCallback calls startRoom, so a
     * successful end is followed by a new detect request.
     */
    public static void endShow(final Context context, final String userId, String troomID, final String localAccountType, final String troomType, final String playtype, final String telecastNumber, final String roomPwd) {
        ShowRoomApi showRoomApi = new ShowRoomApi();
        showRoomApi.endShowRoom(userId, troomID, new ShowEndCallback(context, context, userId, localAccountType, troomType, playtype, telecastNumber, roomPwd));
    }


    public static void enterRoomWithCode(final Context context, final String userId, final String troomID, String troomType, String troomPwd, String playtype, String telecastNumber, String hasnet, String accountType, String localAccountType) {
        TelecastRoomApi api = new TelecastRoomApi();
        api.setRoom(userId, userId, troomID, "", troomType, troomPwd, playtype, telecastNumber, hasnet, accountType, localAccountType, new CreateStudioResponseHandler(context, context, userId, troomID));
    }


    /**
     * Chooses the action for a detect reply by ownership. When detect.user_info.user_id differs
     * from userId, the room belongs to someone else; otherwise errorid picks the action. Ids are
     * compared as strings, e.g. userId "42" matches a user_id of 42 after String.valueOf.
     */
    static void handleEnterDetect(final Context context, ShowPlayRoomEnterDetectModel detect,
                                  final String userId, final String localAccountType, final String troomType,
                                  final String playtype, final String telecastNumber, final int ticketNum, boolean isHoster) {
        if (detect == null) {
            if (roomCallback != null) {
                roomCallback.onDone();
            }
        } else if (!userId.equals(String.valueOf(detect.user_info.user_id))) {

            if (!TextUtils.isEmpty(String.valueOf(detect.troom_info.code_length))) {

                // Rooms with both code_length and ticket_num at 0 are joined directly with an
                // empty password. Any code or ticket requirement, e.g. code_length 4, opens
                // RoomEntryDialog, whose password callback calls joinRoom later.
                if (detect.troom_info.code_length == 0 && detect.troom_info.ticket_num == 0) {
                    //进入他的房间(免费、免票)
                    joinRoom(context, userId, String.valueOf(detect.user_info.user_id), String.valueOf(detect.troom_info.troom_id), String.valueOf(detect.troom_info.telecast_number), "", "", true);
                } else {
                    //弹出输入密码对话框
                    new RoomEntryDialog(context, detect.user_info.user_avatar, detect.troom_info.telecast_number, detect.user_info.user_name,
                            String.valueOf(detect.troom_info.code_length),
                            String.valueOf(detect.troom_info.ticket_num),
                            String.valueOf(ticketNum), 2, new RoomPasswordInputCallback(context, userId, detect), new DetectRoomEnterListener(context, userId, detect)
                    );
                }
            }
        } else {
            Log.i("ShowPlayRoomServerUtils", "ShowPlayRoomServerUtils:4");
            //进入自己的演播室
            switch (detect.errorid) {
                case 1: {
                    joinRoom(context, userId, userId, String.valueOf(detect.troom_info.troom_id), String.valueOf(detect.troom_info.telecast_number), "", "", true);
                    Log.i("ShowPlayRoomServerUtils", "ShowPlayRoomServerUtils:5");
                    break;
                }

                case 2: {
                    //直接进入房间
                    joinRoom(context, userId, userId, String.valueOf(detect.troom_info.troom_id), String.valueOf(detect.troom_info.telecast_number), "", "", true);
                    break;
                }

                case 3: {
                    if (isHoster) {
                        Log.i("ShowPlayRoomServerUtils", "ShowPlayRoomServerUtils:7");
                        Intent roomIntent = new Intent(context, CreateStudioRoom.class);
                        roomIntent.putExtra("TRoomID", String.valueOf(detect.troom_info.troom_id));
                        context.startActivity(roomIntent);
                    } else {
                        // The room id from the reply is the only value taken from detect; the
                        // remaining arguments are fixed literals.
                        enterRoomWithCode(context, userId, String.valueOf(detect.troom_info.troom_id), "", "VIDEO", "OP", String.valueOf(0), "", "0", " ");
                    }
                    break;
                }

                case 7: {
                    // Only the negative button carries state: it hands detect and the room
                    // parameters to EnterRoomClickListener, while the positive one uses a
                    // DismissClickListener.
                    new AlertDialogWrapper.Builder(context)
                            .setTitle(2131165483)
                            .setMessage(context.getResources().getString(2131165387))
                            .setNegativeButton(2131165418, new EnterRoomClickListener(context, userId, detect, localAccountType, troomType, playtype, telecastNumber))
                            .setPositiveButton(2131165205, new DismissClickListener())
                            .show();
                    break;
                }
                default: {
                    Log.i("ShowPlayRoomServerUtils", "ShowPlayRoomServerUtils:8");
                    // A server-supplied errorinfo is shown when present; an empty or null one
                    // falls back to a long toast from a string resource, and roomCallback.onDone
                    // then closes the flow.
                    if (TextUtils.isEmpty(detect.errorinfo)) {
                        ToastUtils.showLongToast(context, 2131165452);
                    } else {
                        ToastUtils.showToast(context, detect.errorinfo);
                    }
                    if (roomCallback != null) {
                        roomCallback.onDone();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Sends the enter request. audienceFlag, the host id and the room id go to
     * ShowPlayRoomEnterResponseHandler, and every caller in these files passes true for
     * audienceFlag.
     */
    static void joinRoom(Context context, String userId, String hosterUid, String telecastid, String telecastNumber, String passWord, String accountType, boolean audienceFlag) {
        TelecastRoomApi api = new TelecastRoomApi();
        api.enterRoom(userId, hosterUid, telecastid, telecastNumber, passWord, accountType, new ShowPlayRoomEnterResponseHandler(context, audienceFlag, userId, hosterUid, context, telecastid));
    }
}
