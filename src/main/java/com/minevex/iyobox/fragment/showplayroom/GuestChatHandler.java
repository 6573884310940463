/*
 * Runs chat-room updates for the guest chat fragment, chosen by each message's what code, on the
 * Looper of the thread that creates it. Because it touches views, it must be created on the main
 * thread. Every case reads or writes fragment state: the static chatMessages list, the adapters,
 * the heart layout, the count text and the gift pager. Codes 313 and 314 show a toast and also
 * post a CounterBox on the app EventBus for other subscribers. Case 4 sets the isKeyboardVisible
 * flag, and case 5 draws hearts only once that flag is set.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.playRoom.PlayerByGuestActivity;
import com.minevex.iyobox.adapter.ViewPagerAdapter.GiftViewPagerAdapter;
import com.minevex.iyobox.data.extra.CounterBox;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.MiscUtils;
import com.minevex.iyobox.util.NumberFormatter;
import com.minevex.iyobox.util.ToastUtils;

/**
 * 观看者聊天消息处理器
 */
class GuestChatHandler extends Handler {

    /**
     * Strong reference to the fragment whose fields every case reads and writes.
     */
    final GuestShowRoomChatFragment fragment;

    GuestChatHandler(GuestShowRoomChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Codes -113 and -112 do the same work: both pass the bundle's "userid" string to
            // notifyTotalPeople and then reload the online count.
            case -113: {
                String jsonStr = msg.getData().getString("userid");
                fragment.notifyTotalPeople(jsonStr);

                // 更新在线人数
                fragment.loadOnlineCount();
                break;
            }
            case -112: {
                String jsonStr = msg.getData().getString("userid");
                fragment.notifyTotalPeople(jsonStr);
                // 更新在线人数
                fragment.loadOnlineCount();
                break;
            }
            case 1: {
                // Adding the message and redrawing happen while holding fragment.lock, so they
                // cannot interleave with other code that holds the same lock.
                synchronized (fragment.lock) {
                    fragment.messageCache.addMessage(GuestShowRoomChatFragment.chatMessages, (com.minevex.iyobox.model.Message) msg.obj);
                    fragment.chatAdapter.setGiftInfo(fragment.giftNames, fragment.giftKeywords);
                    fragment.chatAdapter.notifyDataSetChanged();
                    // Scrolls to the last row so the newly added message is visible.
                    fragment.chatListView.setSelection(fragment.chatListView.getAdapter().getCount() - 1);
                }
                break;
            }
            case 2: {
                // chatMessages is static, so this clears the list for every instance of the
                // fragment, not just this one.
                GuestShowRoomChatFragment.chatMessages.clear();
                fragment.chatAdapter.setGiftInfo(fragment.giftNames, fragment.giftKeywords);
                fragment.chatAdapter.notifyDataSetChanged();
                break;
            }
            // getActivity() is cast to PlayerByGuestActivity. A different host throws
            // ClassCastException, and a detached fragment returns null.
            case 3: {
                ((PlayerByGuestActivity) fragment.getActivity()).videoLayout.setVisibility(View.GONE);
                ((PlayerByGuestActivity) fragment.getActivity()).initVideoTouch();
                ((PlayerByGuestActivity) fragment.getActivity()).startVideo();
                break;
            }
            case 4: {
                // Setting this flag is what allows case 5 to draw hearts. Here the raw giftScore
                // is shown, while case 5 shows it formatted.
                fragment.isKeyboardVisible = true;
                fragment.peopleCountText.setText("" + fragment.giftScore);
                break;
            }
            case 5: {
                //发送爱心动画
                if (fragment.isKeyboardVisible) {
                    if (!TextUtils.isEmpty((String) msg.obj)) {
                        if (fragment.giftKeywords != null && fragment.giftBitmaps != null) {
                            fragment.heartLayout.addGiftHeart((String) msg.obj, fragment.giftKeywords, fragment.giftBitmaps);
                        } else {
                            fragment.heartLayout.addHeart(MiscUtils.randomColor());
                        }
                    } else {
                        fragment.heartLayout.addHeart(MiscUtils.randomColor());
                    }
                }

                // The count text is refreshed even when no heart is drawn because the flag is
                // still false.
                fragment.peopleCountText.setText("" + NumberFormatter.formatCount(fragment.giftScore));
                break;
            }
            case 106: {
                fragment.refreshRoomMembers();
                // 更新人数
                fragment.loadOnlineCount();
                break;
            }
            case 107: {
                fragment.heartLayout.addHeart(MiscUtils.randomColor());
                break;
            }
            case 108: {
                fragment.messageCache.addMessage(GuestShowRoomChatFragment.chatMessages, (com.minevex.iyobox.model.Message) msg.obj);
                fragment.chatAdapter.notifyDataSetChanged();
                fragment.chatListView.setSelection(fragment.chatListView.getAdapter().getCount() - 1);
                break;
            }
            case 109: {
                // Each 109 message builds a new adapter from allGifts, and the indicator is
                // rebound to the pager so it follows the new page count.
                fragment.giftPagerAdapter = new GiftViewPagerAdapter(fragment.getChildFragmentManager(), fragment.allGifts);
                fragment.giftPager.setAdapter(fragment.giftPagerAdapter);

                fragment.pageIndicator.setViewPager(fragment.giftPager);
                fragment.pageIndicator.setFillColor(fragment.getResources()
                        .getColor(R.color.text_yellow));
                break;
            }
            case 113: {
                fragment.loadGiftList();
                break;
            }
            case 114: {
                ToastUtils.showToast(fragment.activity, R.string.live_toast_ban_to_talking);
                // The mute toast is followed by stopVoiceRecording(null), so a recording in
                // progress does not continue.
                fragment.stopVoiceRecording(null);
                break;
            }
            case 313: {
                ToastUtils.showToastText(fragment.activity, "小主~主人开启了画中画");
                // The box's count is set to the message code, 313 or 314, so subscribers can tell
                // the two states apart.
                CounterBox boxing = new CounterBox();
                boxing.count = 313;
                EventBus.getInstance().post(boxing);
                break;
            }
            case 314: {
                ToastUtils.showToastText(fragment.activity, "小主~主人关闭了画中画");
                CounterBox box = new CounterBox();
                box.count = 314;
                EventBus.getInstance().post(box);
                break;
            }
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
