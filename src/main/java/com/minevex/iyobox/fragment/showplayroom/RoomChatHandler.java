/*
 * Applies the chat fragment's UI updates by message code. Codes 2, 4 and 5 refresh the score
 * title, and 2 and 5 also add a floating heart. Code 108 comes once all gift images have arrived;
 * it builds the gift pager on first use and updates the title. Unlisted codes reach only the base
 * handler.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.adapter.ViewPagerAdapter.GetPlayRoomGiftViewPagerAdapter;
import com.minevex.iyobox.event.TextBox;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.MiscUtils;
import com.minevex.iyobox.util.NumberFormatter;

class RoomChatHandler extends Handler {
    final HosterShowRoomChatFragment fragment;

    RoomChatHandler(HosterShowRoomChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(final Message message) {
        // Codes 1 and 3 both append the message object to the shared message list, refresh the
        // adapter's gift data, redraw and scroll to the last row.
        if (message.what == 1) {
            fragment.chatUtil.addMessage(HosterShowRoomChatFragment.messages, (com.minevex.iyobox.model.Message) message.obj);
            fragment.adapter.setGiftInfo(fragment.giftLabels, fragment.giftNames);
            fragment.adapter.notifyDataSetChanged();
            // Selecting the last index scrolls the list to the newest row.
            fragment.listView.setSelection(fragment.listView.getAdapter().getCount() - 1);
        } else if (message.what == 3) {
            fragment.chatUtil.addMessage(HosterShowRoomChatFragment.messages, (com.minevex.iyobox.model.Message) message.obj);
            fragment.adapter.setGiftInfo(fragment.giftLabels, fragment.giftNames);
            fragment.adapter.notifyDataSetChanged();
            fragment.listView.setSelection(fragment.listView.getAdapter().getCount() - 1);
        } else {
            if (message.what == 2) {
                // Only code 2 advances the sort index, and it shows the raw score, while 4, 5 and
                // 108 format it through NumberFormatter.
                fragment.sortIndex++;
                fragment.titleText.setText(fragment.score + "");
                fragment.heartLayout.addHeart(MiscUtils.randomColor());
            } else if (message.what == 5) {
                // A non-empty string names a gift to animate using the fragment's name and bitmap
                // arrays; null or empty falls back to a plain heart in a random colour.
                if (!TextUtils.isEmpty((String) message.obj)) {
                    fragment.heartLayout.addGiftHeart((String) message.obj, fragment.giftNames, fragment.giftBitmaps);
                } else {
                    fragment.heartLayout.addHeart(MiscUtils.randomColor());
                }
                // Posted even when the string is null or empty.
                EventBus.getDefault().post(new TextBox((String) message.obj));
                fragment.titleText.setText(NumberFormatter.formatCount(fragment.score) + "");
            } else if (message.what == 4) {
                fragment.titleText.setText(NumberFormatter.formatCount(fragment.score) + "");
            } else if (message.what == 108) {
                fragment.titleText.setText(NumberFormatter.formatCount(fragment.score) + "");
                // The adapter is built only once, with the gift list current at that moment; later
                // 108 messages reuse it.
                if (fragment.giftAdapter == null) {
                    fragment.giftAdapter = new GetPlayRoomGiftViewPagerAdapter(fragment.getChildFragmentManager(), fragment.gifts);
                    fragment.giftPager.setAdapter(fragment.giftAdapter);
                    fragment.pageIndicator.setViewPager(fragment.giftPager);
                    fragment.pageIndicator.setFillColor(fragment.getResources().getColor(2131558423));
                }
                // The pager is hidden on every 108 message, including the first.
                fragment.giftPager.setVisibility(View.GONE);
            }
        }
        super.handleMessage(message);
    }
}
