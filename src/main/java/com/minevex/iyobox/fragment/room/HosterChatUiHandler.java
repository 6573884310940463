/*
 * UI handler for the hoster chat that dispatches on message code to update the chat list, the
 * online count in the title text, floating hearts or gifts, and the gift pager. Codes 1 and 3
 * append the Message in obj to the static messages list through chatRoomCache, refresh the adapter
 * and scroll to the newest row.
 */
package com.minevex.iyobox.fragment.room;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.adapter.ViewPagerAdapter.GetGiftViewPagerAdapter;
import com.minevex.iyobox.event.TextBox;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.MiscUtils;
import com.minevex.iyobox.util.NumberFormatter;

class HosterChatUiHandler extends Handler {
    final HosterChatFragment fragment;

    HosterChatUiHandler(HosterChatFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:             //消息
                // Code 1 also hands the gift icon urls and names to the adapter before refreshing;
                // code 3 skips that step.
                fragment.chatRoomCache.addMessage(HosterChatFragment.messages, (com.minevex.iyobox.model.Message) msg.obj);
                fragment.adapter.setGiftInfo(fragment.giftIconUrls, fragment.giftNames);
                fragment.adapter.notifyDataSetChanged();
                fragment.listView.setSelection(fragment.listView.getAdapter().getCount() - 1);
                break;

            case 2:      //点赞
                // Code 2 counts one more unread item and floats a heart; its title shows
                // onlineCount unformatted, unlike codes 4, 5 and 108, which pass it through
                // formatCount.
                fragment.unreadCount = fragment.unreadCount + 1;
                fragment.chatroomTitleText.setText(fragment.onlineCount + "");
                fragment.heartLayout.addHeart(MiscUtils.randomColor());
                break;

            case 108:
                fragment.chatroomTitleText.setText(NumberFormatter.formatCount(fragment.onlineCount) + "");

                // Code 108 builds a fresh pager adapter from the current giftList, attaches the
                // indicator, and leaves the pager hidden until a show listener reveals it.
                GetGiftViewPagerAdapter myadapter = new GetGiftViewPagerAdapter(fragment.getChildFragmentManager(), fragment.giftList);
                fragment.giftPager.setAdapter(myadapter);
                fragment.pageIndicator.setViewPager(fragment.giftPager);
                fragment.giftPager.setVisibility(View.GONE);
                fragment.pageIndicator.setFillColor(fragment.getResources().getColor(2131558423));

                break;
            case 3:             //消息
                fragment.chatRoomCache.addMessage(HosterChatFragment.messages, (com.minevex.iyobox.model.Message) msg.obj);
                fragment.adapter.notifyDataSetChanged();
                fragment.listView.setSelection(fragment.listView.getAdapter().getCount() - 1);
                break;
            case 4:             //用户人数
                //update,更新人数
                fragment.chatroomTitleText.setText(NumberFormatter.formatCount(fragment.onlineCount) + "");
                break;

            case 5:
                // A non-empty string floats that gift using the parallel giftNames and
                // giftBitmaps; null or empty floats a heart. The TextBox event is posted in both
                // cases.
                if (!TextUtils.isEmpty((String)msg.obj)){
                    fragment.heartLayout.addGift((String)msg.obj, fragment.giftNames, fragment.giftBitmaps);
                }else {
                    fragment.heartLayout.addHeart(MiscUtils.randomColor());
                }
                EventBus.getInstance().post(new TextBox((String)msg.obj));
                fragment.chatroomTitleText.setText(NumberFormatter.formatCount(fragment.onlineCount) + "");


                break;
        }

        // The base handler runs after the switch for every code, known or not.
        super.handleMessage(msg);
    }
}
