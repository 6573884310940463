/*
 * Applies chat room updates on the thread whose looper this handler is bound to, choosing the
 * action by Message.what. It adds or clears chat messages and redraws their adapter, reloads room
 * info, floats hearts and updates the heart counter, and installs the gift pager. Callers build
 * messages with createMessage and send them. handleMessage then reads lists, adapters and views
 * straight from the VideoHistoryRecordChat objects it was given, so those fields must be set
 * before a matching message arrives.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.minevex.iyobox.adapter.ViewPagerAdapter.GiftViewPagerAdapter;
import com.minevex.iyobox.util.MiscUtils;

import java.lang.ref.WeakReference;

class ChatHandler extends Handler {

    /**
     * chat is held strongly and owner weakly. Some cases read one and some the other.
     */
    public ChatHandler(VideoHistoryRecordChat chat, VideoHistoryRecordChat owner) {
        // The no-argument Handler constructor binds to the calling thread's Looper. The handler
        // must therefore be created on a thread that has one, such as the main thread.
        super();
        this.chat = chat;
        chatRef = new WeakReference<>(owner);
    }

    /**
     * The null initializer runs before the constructor body, which then replaces it with the weak
     * reference.
     */
    WeakReference<VideoHistoryRecordChat> chatRef = null;

    public Message createMessage(int what, Object obj) {
        // obtainMessage reuses a pooled Message that already targets this handler. The new Message
        // fallback has no target set.
        Message msg = obtainMessage();
        if (msg == null) {
            msg = new Message();
        }
        msg.what = what;
        msg.obj = obj;
        return msg;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Code 1 appends a model Message, pushes the current gift urls and names into the
            // adapter, and redraws the list.
            case 1:
                if (chatRef == null) break;
                com.minevex.iyobox.model.Message message = (com.minevex.iyobox.model.Message) msg.obj;
                chatRef.get().messages.add(message);
                chatRef.get().messageAdapter.setGiftInfo(chat.giftUrls, chat.giftNames);
                chatRef.get().messageAdapter.notifyDataSetChanged();
                try {
                    // Scrolls to the last row, using the row count of chat's list adapter. A
                    // NullPointerException from a missing view or adapter is ignored, so the
                    // message still stays in the list.
                    chatRef.get().mLvMessage.setSelection(chat.mLvMessage.getAdapter().getCount() - 1);
                } catch (NullPointerException e) {
                }
                break;
            // Code 2 empties the message list and redraws it with the current gift info.
            case 2:
                chatRef.get().messages.clear();
                chatRef.get().messageAdapter.setGiftInfo(chat.giftUrls, chat.giftNames);
                chatRef.get().messageAdapter.notifyDataSetChanged();
                break;
            case 110:
                chat.loadRoomInfo();
                break;
            // Code 5: obj is a gift name. A non-empty name with gift names and bitmaps loaded
            // floats a gift heart; an empty name, or gifts not yet loaded, gives a random-colour
            // heart. Either way the counter then shows heartCount.
            case 5:
                if (!TextUtils.isEmpty((String) msg.obj) && chat.giftNames != null && chat.giftBitmaps != null) {
                    chat.mFlHeartView.addGiftHeart((String) msg.obj, chat.giftNames, chat.giftBitmaps);
                } else {
                    chat.mFlHeartView.addHeart(MiscUtils.randomColor());
                }
                chat.mImgSendHeart.setText("" + chat.heartCount);
                break;
            // Code 108 always floats a plain random-colour heart.
            case 108:
                chat.mFlHeartView.addHeart(MiscUtils.randomColor());
                chat.mImgSendHeart.setText("" + chat.heartCount);
                break;
            // Code 109 appends like code 1 but leaves the adapter's gift info as it was.
            case 109:
                if (chatRef == null) break;
                chatRef.get().messages.add((com.minevex.iyobox.model.Message) msg.obj);
                chatRef.get().messageAdapter.notifyDataSetChanged();
                try {
                    chatRef.get().mLvMessage.setSelection(chat.mLvMessage.getAdapter().getCount() - 1);
                } catch (NullPointerException e) {
                }
                break;
            // Code 102 builds the pager over giftList, so giftList must be filled first. The child
            // fragment manager nests the gift pages under the chat fragment, and an offscreen
            // limit of 2 keeps two pages on each side alive.
            case 102:
                chat.giftPagerAdapter = new GiftViewPagerAdapter(
                        chat.getChildFragmentManager(), chat.giftList);
                chat.giftPager.setAdapter(chat.giftPagerAdapter);
                chat.giftPager.setOffscreenPageLimit(2);
                break;
        }
    }


    /**
     * Held strongly, so this handler keeps the chat object reachable while messages for it are
     * queued.
     */
    final VideoHistoryRecordChat chat;
}
