/*
 * Main-thread dispatcher for the host room's UI updates: other code posts messages whose what code
 * selects an action and whose obj carries the payload. It shows danmaku, keeps the two overlay
 * chat lists capped at three entries and the full record uncapped, hides control groups, refreshes
 * the video group and fans rank lists, and shows playback, gift and network toasts. Adapters are
 * created the first time their list receives data. Every message is dropped once the weak room
 * reference clears or the activity is finishing.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.MessageAdapter;
import com.minevex.iyobox.adapter.TextVoiceMessageAdapter;
import com.minevex.iyobox.adapter.showplayroom.FansRankAdapter;
import com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter.VideoGroupAdapter;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.NetworkUtils;
import com.minevex.iyobox.util.ToastUtils;

import java.lang.ref.WeakReference;

class UiMessageHandler extends Handler {

    /**
     * Checked before each message to detect that the room has been collected; the UI work itself
     * goes through the room field.
     */
    private WeakReference<TwoPointZeroHosterShowPlayRoom> roomRef;
    private final TwoPointZeroHosterShowPlayRoom room;

    public UiMessageHandler(TwoPointZeroHosterShowPlayRoom activity, TwoPointZeroHosterShowPlayRoom activityRef) {
        this.room = activity;
        this.roomRef = new WeakReference<TwoPointZeroHosterShowPlayRoom>(activityRef);
    }

    /**
     * Takes a pooled Message from obtainMessage and falls back to a new one, then sets what and
     * obj; callers still send it themselves.
     */
    public Message createMessage(int what, Object obj) {
        Message msg = obtainMessage();
        if (msg == null) {
            msg = new Message();
        }
        msg.what = what;
        msg.obj = obj;
        return msg;
    }

    /**
     * Removes queued messages for the chat-removal cases 3 and 5 and the control-hiding cases 11
     * and 12; other codes stay queued.
     */
    public void cancelPendingMessages() {
        removeMessages(3);
        removeMessages(5);
        removeMessages(11);
        removeMessages(12);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (roomRef.get() == null || room.isFinishing()) return;
        switch (msg.what) {
            case 1:
                // With no gift JSON, case 1 loads the sender photo into a "user: message" danmaku,
                // so user A saying hi gives "A: hi". With gift JSON, a bitmap from
                // getMessageBitmap is added instead.
                com.minevex.iyobox.model.Message newMessage = (com.minevex.iyobox.model.Message) msg.obj;
                String photo = newMessage.getPhoto();
                String userName = newMessage.getUsername();
                String message = newMessage.getMessage();
                String text = userName + ": " + message;
                if (TextUtils.isEmpty(newMessage.getGiftJson())) {
                    ImageLoaderHelper.loadDanmakuImage(photo, room.mLvDanmuPhoto, room.mDanmakuView, text);
                } else {
                    Bitmap bitmap = room.getMessageBitmap(newMessage);
                    ImageLoaderHelper.addBitmapDanmaku(room.mDanmakuView, room.chatMessageText, bitmap);
                }
                break;
            case 2:
                // Case 2 appends to the own-message overlay and drops the oldest entry past three:
                // a fourth message leaves three entries and selects index 2.
                room.myChatMessages.add((com.minevex.iyobox.model.Message) msg.obj);
                if (room.myChatMessages.size() > 3) {
                    room.myChatMessages.remove(0);
                }
                if (room.chatAdapterMain == null) {
                    room.chatAdapterMain = new TextVoiceMessageAdapter(room, room.myChatMessages);
                    room.mMyFullChatList.setAdapter(room.chatAdapterMain);
                }
                room.chatAdapterMain.notifyDataSetChanged();
                room.mMyFullChatList.setSelection(room.myChatMessages.size() - 1);
                break;
            case 3:
                // Case 3 refreshes the adapter only when the object was actually in the list.
                boolean flag = room.myChatMessages.remove(msg.obj);
                if (flag) {
                    room.chatAdapterMain.notifyDataSetChanged();
                }
                break;
            case 4:
                com.minevex.iyobox.model.Message newChatMessage = (com.minevex.iyobox.model.Message) msg.obj;
                // Case 4 feeds the others overlay only in landscape, skips adding while
                // isMyMessage is set, and also caps that list at three.
                if (room.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (!room.isMyMessage) {
                        room.otherChatMessages.add(newChatMessage);
                    }
                    if (room.otherChatMessages.size() > 3) {
                        room.otherChatMessages.remove(0);
                    }
                    if (room.mChatAdapter == null) {
                        room.mChatAdapter = new MessageAdapter(room, room.otherChatMessages);
                        room.mOthersFullChatList.setAdapter(room.mChatAdapter);
                    }
                    room.mChatAdapter.notifyDataSetChanged();
                    room.mOthersFullChatList.setSelection(room.otherChatMessages.size() - 1);
                }
                // Whatever the orientation, each case 4 message is also appended to the uncapped
                // full chat record, which then scrolls to its last entry.
                room.fullChatMessages.add((com.minevex.iyobox.model.Message) msg.obj);
                if (room.fullChatAdapter == null) {
                    room.fullChatAdapter = new MessageAdapter(room, room.fullChatMessages);
                    room.mFullChatRecord.setAdapter(room.fullChatAdapter);
                }
                room.fullChatAdapter.notifyDataSetChanged();
                room.mFullChatRecord.setSelection(room.fullChatMessages.size() - 1);
                break;
            case 5:
                // Case 5 mirrors case 3 for the others overlay list.
                boolean removed = room.otherChatMessages.remove(msg.obj);
                if (removed) {
                    room.mChatAdapter.notifyDataSetChanged();
                }
                break;
            case 8:
                com.minevex.iyobox.model.Message danmuMessage = (com.minevex.iyobox.model.Message) msg.obj;
                String danmuPhoto = danmuMessage.getPhoto();
                String danmuText = danmuMessage.getMessage();
                // Case 8 shows a danmaku with the message text alone, without the username prefix.
                ImageLoaderHelper.loadDanmakuImage(danmuPhoto, room.mLvDanmuPhoto, room.mDanmakuView, danmuText);
                break;
            case 9:
                room.reloadRoomUsers();
                break;
            case 10:
                // Case 10 shows the name stored in pendingVideoName, so that field must be set
                // before this message is sent.
                room.mTvFullVideoName.setText(room.pendingVideoName);
                break;
            case 11:
                room.mRlProMediaContr.setVisibility(View.GONE);
                break;
            case 12:
                // Case 12 hides the full-screen overlay controls in one pass, including the user
                // list and its controller.
                room.mBtnFullShare.setVisibility(View.GONE);
                room.mItemSettingHoster.setVisibility(View.GONE);
                room.mRlVoiceMenu.setVisibility(View.GONE);
                room.mFullTileBar.setVisibility(View.GONE);
                room.mRlProMediaContr.setVisibility(View.GONE);
                room.mRlRightMenu.setVisibility(View.GONE);
                room.mBtnShowChatRecord.setVisibility(View.GONE);
                room.mSlUserList.setVisibility(View.GONE);
                room.mRlAllUserSListContraller.setVisibility(View.GONE);
                break;
            case 13:
                room.sendVideoState();
                break;
            case 14:
                // Case 14 builds the VideoGroupAdapter over collectionList once and afterwards
                // only refreshes it.
                if (room.playRoomInfoAdapter == null) {
                    room.playRoomInfoAdapter = new VideoGroupAdapter(room, room.collectionList);
                    room.mGvVideoInfo.setAdapter(room.playRoomInfoAdapter);
                }
                room.playRoomInfoAdapter.notifyDataSetChanged();
                break;
            case 15:
                // When there are fans, case 15 installs a fresh FansRankAdapter each time, passing
                // the logged-in user id as a string; zero fans shows the empty-rank hints.
                if (room.telecastFansList.getFanscount() > 0) {
                    room.mTvNoFans.setVisibility(View.GONE);
                    room.mIvRankNull.setVisibility(View.GONE);
                    FansRankAdapter fansRankAdapter = new FansRankAdapter(room.selfContext, room.loginInfo.userinfo.userid + "", room.telecastFansList);
                    room.mSListViewFansRank.setAdapter(fansRankAdapter);
                } else {
                    room.mTvNoFans.setVisibility(View.VISIBLE);
                    room.mIvRankNull.setVisibility(View.VISIBLE);
                }
                break;
            case 16:
                room.postRoomEvent("", 113);
                break;
            case 106://展示爱心
                // Case 106 adds a heart for the member id in obj when one is given and mHeartView
                // exists; the gift gallery is refreshed either way.
                if (msg.obj != null) {
                    String memberId = (String) msg.obj;
                    if (null != room.mHeartView) {
                        room.mHeartView.addGift(memberId, room.giftNames, room.giftBitmaps);
                    }
                }
                room.refreshGiftGallery();
                break;
            case 107:
                Toast.makeText(room, R.string.vlc_player_failed, Toast.LENGTH_SHORT).show();
                break;
            case 108:
                Toast.makeText(room, R.string.play_notice_gift_failed, Toast.LENGTH_SHORT).show();
                break;
            case 109:
                String networkType = NetworkUtils.getNetworkTypeName(room);
                // Case 109 shows its toast only when the network type name differs from
                // NETWORN_NONE.
                if (!networkType.equals("NETWORN_NONE")) {
                    ToastUtils.showToast(room, R.string.networkchange_content);
                }
                break;
        }
    }

}
