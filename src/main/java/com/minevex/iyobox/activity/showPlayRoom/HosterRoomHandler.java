/*
 * Dispatches integer-coded messages to the host's HosterShowPlayRoom screen, and all UI changes
 * happen in handleMessage. Chat messages go into three-entry rolling lists for the overlay chat
 * views and into tempMessages, which this handler never trims, for the full chat record. Other
 * codes hide controls, reload the playlist, resume voice, update the video name, show danmaku or
 * gift effects, or show toasts. Callers build messages with buildMessage and can cancel queued
 * work with removePendingMessages. Every message is dropped once the weakly held room is gone.
 */
package com.minevex.iyobox.activity.showPlayRoom;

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
import com.minevex.iyobox.util.NetworkUtils;
import com.minevex.iyobox.util.ToastUtils;

import java.lang.ref.WeakReference;

//房主消息处理
class HosterRoomHandler extends Handler
{
    /**
     * Only checked for null; all UI work goes through hoster, which is held strongly.
     */
    WeakReference<HosterShowPlayRoom> roomRef;
    final HosterShowPlayRoom hoster;

    public HosterRoomHandler(HosterShowPlayRoom hosterShowPlayRoom, HosterShowPlayRoom roomIn)
    {
        super();
        hoster = hosterShowPlayRoom;
        roomRef = new WeakReference(roomIn);
    }

    /**
     * obtainMessage takes a Message from the global pool with this handler as its target. The null
     * branch is a fallback whose Message has no target set, so such a message has to be passed to
     * this handler's send methods.
     */
    public Message buildMessage(int what, Object obj)
    {
        Message message = obtainMessage();
        if (message == null)
        {
            message = new Message();
        }
        message.what = what;
        message.obj = obj;
        return message;
    }

    /**
     * Cancels queued messages with codes 3 and 5 (remove a chat entry), 14 (resume voice), and 11
     * and 12 (hide controls). Messages with any other code stay in the queue.
     */
    public void removePendingMessages()
    {
        removeMessages(3);
        removeMessages(5);
        removeMessages(14);
        removeMessages(11);
        removeMessages(12);
    }

    @Override
    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        // A cleared reference means the screen is gone, so the message is ignored.
        if (roomRef.get() != null)
        {
            switch (message.what)
            {
                // Appends to pendingMessages and keeps only the newest three. Adding a fourth
                // entry drops the one at index 0, so the sizes run 1, 2, 3, 3. The adapter is
                // created on first use, and the list scrolls to the newest entry.
                case 2:
                {
                    hoster.pendingMessages.add((com.minevex.iyobox.model.Message) message.obj);
                    if (hoster.pendingMessages.size() > 3)
                    {
                        hoster.pendingMessages.remove(0);
                    }
                    if (hoster.listAdapter == null)
                    {
                        hoster.listAdapter = new TextVoiceMessageAdapter(hoster, hoster.pendingMessages);
                        hoster.mMyFullChatList.setAdapter(hoster.listAdapter);
                    }
                    hoster.listAdapter.notifyDataSetChanged();
                    hoster.mMyFullChatList.setSelection(hoster.pendingMessages.size() - 1);
                    return;
                }

                // Removes the exact object carried in obj. If case 2's three-entry cap has already
                // dropped it, remove returns false and no refresh happens.
                case 3:
                {
                    if (hoster.pendingMessages.remove(message.obj))
                    {
                        hoster.listAdapter.notifyDataSetChanged();
                    }
                    return;
                }

                // In landscape only, the message also feeds the rolling three-entry recentMessages
                // list behind mOthersFullChatList, trimmed the same way as case 2. In every
                // orientation it is appended to tempMessages for mFullChatRecord, which is not
                // trimmed.
                case 4:
                {
                    if (hoster.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                    {
                        hoster.recentMessages.add((com.minevex.iyobox.model.Message) message.obj);
                        if (hoster.recentMessages.size() > 3)
                        {
                            hoster.recentMessages.remove(0);
                        }
                        if (hoster.userListAdapter == null)
                        {
                            hoster.userListAdapter = new MessageAdapter(hoster, hoster.recentMessages);
                            hoster.mOthersFullChatList.setAdapter(hoster.userListAdapter);
                        }
                        hoster.userListAdapter.notifyDataSetChanged();
                        hoster.mOthersFullChatList.setSelection(hoster.recentMessages.size() - 1);
                    }
                    hoster.tempMessages.add((com.minevex.iyobox.model.Message) message.obj);
                    if (hoster.roomUserAdapter == null)
                    {
                        hoster.roomUserAdapter = new MessageAdapter(hoster, hoster.tempMessages);
                        hoster.mFullChatRecord.setAdapter(hoster.roomUserAdapter);
                    }
                    hoster.roomUserAdapter.notifyDataSetChanged();
                    hoster.mFullChatRecord.setSelection(hoster.tempMessages.size() - 1);
                    return;
                }

                // Same as case 3 but for recentMessages; an object already trimmed by case 4
                // causes no refresh.
                case 5:
                {
                    if (hoster.recentMessages.remove(message.obj))
                    {
                        hoster.userListAdapter.notifyDataSetChanged();
                    }
                    return;
                }

                // Hides only the media control bar.
                case 11:
                {
                    hoster.mRlProMediaContr.setVisibility(View.GONE);
                    return;
                }

                // Hides every full-screen overlay at once. Unlike code 11, it also hides share,
                // danmu, voice menu, title bar, right menu, chat record button and both user
                // lists.
                case 12:    // '\f'
                {
                    hoster.mBtnFullShare.setVisibility(View.GONE);
                    hoster.mBtnDanmu.setVisibility(View.GONE);
                    hoster.mRlVoiceMenu.setVisibility(View.GONE);
                    hoster.mFullTileBar.setVisibility(View.GONE);
                    hoster.mRlProMediaContr.setVisibility(View.GONE);
                    hoster.mRlRightMenu.setVisibility(View.GONE);
                    hoster.mBtnShowChatRecord.setVisibility(View.GONE);
                    hoster.mSlUserList.setVisibility(View.GONE);
                    hoster.mRlAllUserSListContraller.setVisibility(View.GONE);
                    return;
                }

                case 13:    // '\r'
                {
                    hoster.loadPlaylist();
                    return;
                }

                case 14:
                {
                    hoster.resumeVoice();
                    return;
                }

                // Copies hoster.videoName into both the full-screen and the normal title views, so
                // the name has to be set on the room before this code is sent.
                case 10:    // '\n'
                {
                    hoster.mTvFullVideoName.setText(hoster.videoName);
                    hoster.mTvCurPlayVideoName.setText(hoster.videoName);
                    return;
                }

                case 9:    // '\t'
                {
                    hoster.refreshRoomInfo();
                    return;
                }

                // Shows the bare message text as a danmaku with the sender's photo, without the
                // username prefix that code 1 adds.
                case 8:    // '\b'
                {
                    com.minevex.iyobox.model.Message chatMessage = (com.minevex.iyobox.model.Message) message.obj;
                    String photo = chatMessage.getPhoto();
                    String text = chatMessage.getMessage();
                    com.minevex.iyobox.util.ImageLoaderHelper.loadDanmakuImage(photo, hoster.mLvDanmuPhoto, hoster.mDanmakuView, text);
                    return;
                }

                case 107:
                {
                    Toast.makeText(hoster, R.string.gift_sent_failed, Toast.LENGTH_SHORT).show();
                    return;
                }

                // Sends an event with code 113 and an empty body through the room.
                case 15:
                {
                    hoster.sendMessageEvent("", 113);
                    return;
                }

                // Plain chat becomes "username: message"; for example, user A saying hi gives "A:
                // hi". A message with a non-empty gift JSON skips the text and instead shows the
                // bitmap from getGiftBitmap, labelled with hoster.matchedGiftName as read after
                // that call returns.
                case 1:
                {
                    com.minevex.iyobox.model.Message chatMessage = (com.minevex.iyobox.model.Message) message.obj;
                    String photo = chatMessage.getPhoto();
                    String danmakuText = chatMessage.getUsername() + ": " + chatMessage.getMessage();
                    if (TextUtils.isEmpty(chatMessage.getGiftJson()))
                    {
                        com.minevex.iyobox.util.ImageLoaderHelper.loadDanmakuImage(photo, hoster.mLvDanmuPhoto, hoster.mDanmakuView, danmakuText);
                        return;
                    }
                    Bitmap bitmap = hoster.getGiftBitmap(chatMessage);
                    com.minevex.iyobox.util.ImageLoaderHelper.addBitmapDanmaku(hoster.mDanmakuView, hoster.matchedGiftName, bitmap);
                    return;
                }

                case 108:
                {
                    Toast.makeText(hoster, R.string.already_out_of_paly_list, Toast.LENGTH_SHORT).show();
                    return;
                }

                // A non-null obj is a String passed to the heart view along with the room's gift
                // names and bitmaps. The gallery is refreshed even when obj is null.
                case 106:
                {
                    if (message.obj != null)
                    {
                        hoster.mHeartView.addGiftHeart((String) message.obj, hoster.giftNames, hoster.giftBitmaps);
                    }
                    hoster.refreshGiftGallery();
                    return;
                }

                // The socket error toast is skipped when getNetworkTypeName returns exactly
                // "NETWORN_NONE" and shown for any other name.
                case 109:
                {
                    Object obj = NetworkUtils.getNetworkTypeName(hoster);
                    if (!obj.equals("NETWORN_NONE"))
                    {
                        ToastUtils.showToast(hoster, R.string.can_not_connect_socket);
                    }
                    return;
                }
            }
        }
    }
}
