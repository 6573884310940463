/*
 * Handler that applies queued UI updates for the broadcast screen. It reaches the activity through
 * a WeakReference and skips all work once the activity is gone or finishing. It draws chat
 * messages as danmaku and keeps a rolling window of at most three system messages. It also updates
 * the score with a heart or gift animation, and builds the gift pager when GiftImageLoadCallback2
 * sends code 111.
 */
package com.minevex.iyobox.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.ViewPagerAdapter.GetGiftViewPagerAdapter;
import com.minevex.iyobox.event.TextBox;
import com.minevex.iyobox.model.ChatMessage;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.MiscUtils;
import com.minevex.iyobox.util.NumberFormatter;

import java.lang.ref.WeakReference;

/**
 * 利用handler及时更新UI
 */
class StarBrocastMessageHandler extends Handler {
    final StarBrocastActivity activity;
    WeakReference<StarBrocastActivity> activityRef;

    public StarBrocastMessageHandler(StarBrocastActivity outerInstance, StarBrocastActivity activity) {
        this.activity = null;
        this.activityRef=new WeakReference<StarBrocastActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        final StarBrocastActivity activity = activityRef.get();
        // The isFinishing check also stops updates to the views of an activity that is already
        // closing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        switch (msg.what) {
            case 2:
                com.minevex.iyobox.model.Message message = (com.minevex.iyobox.model.Message) msg.obj;
                String url = message.getPhoto();
                String content = message.getUsername() + ": " + message.getMessage();
                // A message without gift JSON loads the sender's photo and shows "name: text". A
                // gift message instead uses the bitmap the activity picks for that gift, and the
                // built content string is not used.
                if (TextUtils.isEmpty(message.getGiftJson())) {
                    ImageLoaderHelper.loadDanmakuImage(url, activity.iv_defalut_load, activity.mDanmakuView, content);
                } else {
                    Bitmap bitmap = activity.getGiftBitmap(message);
                    ImageLoaderHelper.addBitmapDanmaku(activity.mDanmakuView, activity.leftMessage, bitmap);
                    break;
                }
                break;
            case 3: {//加载系统消息・
                // The list is trimmed from the front to three entries. For example, adding a
                // fourth message removes the oldest, leaving entries 2 to 4.
                activity.chatMessages.add((ChatMessage) msg.obj);
                if (activity.chatMessages.size() > 3) {
                    activity.chatMessages.remove(0);
                }

                activity.messageAdapter.notifyDataSetChanged();
                // Selecting the last adapter position scrolls the list to the newest message.
                activity.lv_others_message.setSelection(activity.lv_others_message.getAdapter().getCount() - 1);
                break;
            }
            case 4: {//移除系统消息
                // remove matches by equals, and the list is refreshed only when an entry was
                // actually removed. A message that already rolled out of the window therefore
                // changes nothing.
                boolean removed = activity.chatMessages.remove(msg.obj);
                if (removed) {
                    activity.messageAdapter.notifyDataSetChanged();
                    activity.lv_others_message.setSelection(activity.lv_others_message.getAdapter().getCount() - 1);
                }
                break;
            }
            case -114: {
                // A non-empty string in obj is treated as a gift name and animated using giftNames
                // and giftBitmaps. A null or empty string adds a heart in a random color. Either
                // way, the same string is posted to the EventBus as a TextBox.
                activity.mTvHeartCount.setText(String.valueOf(NumberFormatter.formatCount(activity.giftScore)));
                if (!TextUtils.isEmpty((String) msg.obj)) {
                    activity.mHeartView.addGift((String) msg.obj, activity.giftNames, activity.giftBitmaps);
                } else {
                    activity.mHeartView.addHeart(MiscUtils.randomColor());
                }
                EventBus.getInstance().post(new TextBox((String) msg.obj));
                break;
            }
            case -115: {
                // This code shows the raw score, while codes -114 and 111 pass it through
                // NumberFormatter first.
                activity.mTvHeartCount.setText(String.valueOf(activity.giftScore));
                break;
            }
            case 111: {
                activity.mTvHeartCount.setText(String.valueOf(NumberFormatter.formatCount(activity.giftScore)));
                // Reached only after every gift image callback has returned, so the adapter gets
                // the final giftItems list. setViewPager comes after setAdapter, so the indicator
                // is bound to a grid that already has pages.
                GetGiftViewPagerAdapter giftPagerAdapter = new GetGiftViewPagerAdapter(activity.getSupportFragmentManager(), activity.giftItems);
                activity.mSendGiftGrid.setAdapter(giftPagerAdapter);
                activity.pageIndicator.setViewPager(activity.mSendGiftGrid);
                activity.pageIndicator.setFillColor(activity.getResources().getColor(R.color.mainColor));
                break;
            }
            default:
                break;
        }
    }
}
