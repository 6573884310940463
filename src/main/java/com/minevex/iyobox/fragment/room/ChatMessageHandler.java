/*
 * Dispatches numeric message codes on the looper this Handler is bound to, turning them into
 * changes to the chat fragment's shared views and fields. Chat codes append to or clear the shared
 * room message list and refresh the adapter. Gift codes animate hearts and update the score title.
 * Other codes hand off to fragment or activity methods. Known senders in this package are
 * GiftScoreResponseHandler with code 4 and CountdownTask with code 114, so work started on other
 * threads reaches the views through here.
 */
package com.minevex.iyobox.fragment.room;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.playRoom.PlayerByGuestActivity;
import com.minevex.iyobox.adapter.ViewPagerAdapter.GiftViewPagerAdapter;
import com.minevex.iyobox.util.MiscUtils;
import com.minevex.iyobox.util.NumberFormatter;
import com.minevex.iyobox.util.Toaster;

class ChatMessageHandler extends Handler {
    /**
     * Every branch reads or writes this fragment's fields directly, and views such as chatList,
     * heartLayout and titleText are used without null checks.
     */
    final GuestChatFragment fragment;

    ChatMessageHandler(GuestChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Holds fragment.lock across the append and the adapter refresh, so both happen as
                // one step with respect to any other code that synchronizes on that lock. It then
                // selects the last row so the new message is in view.
                synchronized (fragment.lock) {
                    fragment.chatUtil.addMessage(GuestChatFragment.roomMessages, (com.minevex.iyobox.model.Message) msg.obj);
                    fragment.chatAdapter.setGiftInfo(fragment.giftIds, fragment.giftNames);
                    fragment.chatAdapter.notifyDataSetChanged();
                    fragment.chatList.setSelection(fragment.chatList.getAdapter().getCount() - 1);
                }
                break;
            case 2:
                // Empties the static list shared by every GuestChatFragment instance, then
                // refreshes the adapter so no rows remain.
                GuestChatFragment.roomMessages.clear();
                fragment.chatAdapter.setGiftInfo(fragment.giftIds, fragment.giftNames);
                fragment.chatAdapter.notifyDataSetChanged();
                break;
            case 3:
                ((PlayerByGuestActivity) fragment.getActivity()).videoLayout.setVisibility(View.GONE);
                ((PlayerByGuestActivity) fragment.getActivity()).initVideoTouch();
                ((PlayerByGuestActivity) fragment.getActivity()).startVideo();
                break;
            case 4:
                // The first code 4 only sets isRecording, so no heart appears; each later code 4
                // adds a random-colour heart. The title gets the raw giftScore, whereas code 5
                // formats it.
                if (fragment.isRecording) {
                    fragment.heartLayout.addHeart(MiscUtils.randomColor());
                }
                fragment.isRecording = true;
                fragment.titleText.setText(fragment.giftScore + "");
                break;
            case 5:  //礼物飘动
                if (fragment.isRecording) {
                    // A non-empty string payload picks the gift animation when gift names and
                    // bitmaps are both loaded. An empty payload or missing gift data falls back to
                    // a random-colour heart. Nothing animates until code 4 has set isRecording,
                    // but the title still updates.
                    if (!TextUtils.isEmpty((String) msg.obj)) {
                        if (fragment.giftNames != null && fragment.giftBitmaps != null) {
                            fragment.heartLayout.addGiftHeart((String) msg.obj, fragment.giftNames, fragment.giftBitmaps);
                        } else {
                            fragment.heartLayout.addHeart(MiscUtils.randomColor());
                        }
                    } else {
                        fragment.heartLayout.addHeart(MiscUtils.randomColor());
                    }
                }
                fragment.titleText.setText(NumberFormatter.formatCount(fragment.giftScore) + "");
                break;
            // Same append and scroll as code 1, but without the lock and without refreshing gift
            // info on the adapter.
            case 108:
                fragment.chatUtil.addMessage(GuestChatFragment.roomMessages, (com.minevex.iyobox.model.Message) msg.obj);
                fragment.chatAdapter.notifyDataSetChanged();
                fragment.chatList.setSelection(fragment.chatList.getAdapter().getCount() - 1);
                break;
            case 106:
                fragment.rejoinRoom();
                fragment.refreshOnlineCount();
                break;
            case 107:
                fragment.heartLayout.addHeart(MiscUtils.randomColor());
                break;
            case 109:
                // Rebuilds the gift pager adapter from whatever allGifts holds at this moment and
                // rebinds the page indicator to the pager.
                fragment.giftAdapter = new GiftViewPagerAdapter(fragment.getChildFragmentManager(), fragment.allGifts);
                fragment.giftPager.setAdapter(fragment.giftAdapter);
                fragment.pageIndicator.setViewPager(fragment.giftPager);
                fragment.pageIndicator.setFillColor(fragment.getResources().getColor(R.color.common_orange));
                break;
            case 114:
                Toaster.showToast(fragment.activity, R.string.voice_tip);
                // Sent by CountdownTask once its retry count passes 60. It shows a tip, then calls
                // sendVoiceMessage with no touch event.
                fragment.sendVoiceMessage((MotionEvent) null);
                break;
            case -112:
                // The id comes from the message's data Bundle under the key "userid" and is null
                // if the sender did not put one there.
                String roomId = msg.getData().getString("userid");
                fragment.sendMessage(roomId);
                fragment.refreshOnlineCount();
                break;
            case -113:
                String roomID = msg.getData().getString("userid");
                fragment.postRoomEvent(roomID);
                fragment.refreshOnlineCount();
                break;
            case 113:
                fragment.loadBalance();
                break;
            default:
                break;
        }
        // The message still goes to the base Handler after the switch, whichever case ran.
        super.handleMessage(msg);
    }
}
