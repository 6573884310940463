/*
 * Runs UI updates for OtherBrocastActivity, choosing work by msg.what. Other classes post codes
 * here: 8 after a gift score arrives, 109 once all gift logos are loaded, and 111 after a gift is
 * sent. The remaining codes drive hearts and gifts, the chat list, danmaku, dialogs, room
 * switching, host-away pause and resume, and room users. The activity is read through a weak
 * reference on every message, so once it is collected each message is dropped.
 */
package com.minevex.iyobox.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.ViewPagerAdapter.GiftViewPagerAdapter;
import com.minevex.iyobox.model.ChatMessage;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.MiscUtils;
import com.minevex.iyobox.util.NumberFormatter;

import java.lang.ref.WeakReference;

class OtherBrocastHandler extends Handler {

    final OtherBrocastActivity activity;
    /**
     * Weak, so queued messages do not hold the activity; handleMessage reads it through this
     * reference into a local of the same name.
     */
    WeakReference<OtherBrocastActivity> activityRef;

    public OtherBrocastHandler(OtherBrocastActivity parent,
                               OtherBrocastActivity activity) {
        this.activity = null;
        activityRef = new WeakReference<OtherBrocastActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        final OtherBrocastActivity activity = activityRef.get();
        if (activity == null)
            return;// Activity已被回收，需要重新初始化，这次消息先抛弃。
        switch (msg.what) {
            case 110:
                // A null or empty gift key adds a random-coloured heart. A key adds a gift image
                // only once giftNames and giftBitmaps exist, and a heart otherwise. The count is
                // then refreshed and follow info reloaded.
                if (!TextUtils.isEmpty((String) msg.obj)) {
                    if (null == activity.giftNames || null == activity.giftBitmaps) {
                        activity.mHeartView.addHeart(MiscUtils.randomColor());
                    }else{

                        activity.mHeartView.addGift((String) msg.obj,
                                activity.giftNames, activity.giftBitmaps);
                    }
                } else {
                    activity.mHeartView.addHeart(MiscUtils.randomColor());

                }
                activity.mTvHeartCount.setText(NumberFormatter.formatCount(activity.giftScoreTotal));
                activity.loadFollowInfo();
                break;
            case 8:
                activity.mTvHeartCount.setText(NumberFormatter.formatCount(activity.giftScoreTotal));
                break;
            case 111:
                activity.loadFollowInfo();
                break;
            case 109://获取所有礼物信息后更新礼物列表
                // A new adapter is built from the whole giftList, then bound to the pager and its
                // indicator.
                activity.giftPagerAdapter = new GiftViewPagerAdapter(activity.getSupportFragmentManager(),
                        activity.giftList);
                activity.mSendGiftGrid.setAdapter(activity.giftPagerAdapter);
                activity.pageIndicator.setViewPager(activity.mSendGiftGrid);
                activity.pageIndicator.setFillColor(activity.getResources().getColor(
                        R.color.middle_yellow));
                break;
            case 4:
                // Only a message that was still in the list triggers a refresh and a scroll to the
                // last row.
                if (activity.messages.remove((ChatMessage) msg.obj)) {
                    activity.messageAdapter.notifyDataSetChanged();
                    activity.lv_others_message.setSelection(activity.lv_others_message
                            .getAdapter().getCount() - 1);
                }
                break;
            case 3:

                ChatMessage chatMessage = (ChatMessage) msg.obj;
                activity.messages.add(chatMessage);
                // Keeps at most three messages: for example A, B and C plus D leaves B, C and D.
                if (activity.messages.size() > 3) {
                    activity.messages.remove(0);
                }
                activity.messageAdapter.notifyDataSetChanged();

                // 初始情况，消息超出一屏，则定位在最后。
                activity.lv_others_message.setSelection(activity.lv_others_message.getAdapter()
                        .getCount() - 1);

                break;
            case 2://弹幕
                com.minevex.iyobox.model.Message message = (com.minevex.iyobox.model.Message) msg.obj;
                String headimg = message.getPhoto();

                String mContent = message.getUsername() + ": "
                        + message.getMessage();
                // A message without gift JSON becomes a text danmaku with the sender's photo. One
                // with gift JSON uses the bitmap from getGiftBitmap and the activity's
                // matchedGiftName, read right after that call.
                if (TextUtils.isEmpty(message.getGiftJson())) {//发送弹幕
                    ImageLoaderHelper.loadDanmakuImage(headimg, activity.iv_defalut_load, activity.mDanmakuView, mContent);
                } else {
                    Bitmap giftBitmap = activity.getGiftBitmap(message);
                    ImageLoaderHelper.addBitmapDanmaku(activity.mDanmakuView, activity.matchedGiftName, giftBitmap);
                }
                break;
            case 104:
                activity.showLeaveDialog();
                break;
            case 5:
                activity.showJumpDialog();
                break;
            case 7://切换房间

                com.minevex.iyobox.model.Message msgRoomIds = (com.minevex.iyobox.model.Message) msg.obj;
                // The new room ids come from the message text. Any current playback is stopped
                // before startPlayback runs.
                activity.checkRoomChange(activity.opRoomId, msgRoomIds.getMessage());
                if (activity.video_view_rtmp != null) {
                    activity.video_view_rtmp.stopPlayback();
                }
                activity.startPlayback();
                break;
            case 315:
                // 315 shows the host-leave tip and pauses the video; 316 hides the tip and resumes
                // it.
                activity.mHostLeaveTip.setVisibility(View.VISIBLE);
                if (activity.video_view_rtmp != null) {
                    activity.video_view_rtmp.pause();
                }
                break;
            case 316:
                activity.mHostLeaveTip.setVisibility(View.INVISIBLE);
                if (activity.video_view_rtmp != null) {
                    activity.video_view_rtmp.start();
                }
                break;
            case -111:
                // Negative codes carry room-user events. -111 reports the current chat's
                // occupants, -112 and -113 read "userid" from the message bundle to load or remove
                // a user, and -114 adds a heart.
                activity.reportOccupants(activity.chatHelper.getChat(),
                        String.valueOf(activity.loginInfo.userinfo.userid));
                break;
            case -112:
                String userid = msg.getData().getString("userid");
                activity.loadRoomUsers(userid);
                break;
            case -113:
                // removes one user
                String remuserid = msg.getData().getString("userid");
                activity.removeUser(remuserid);
                break;
            case -114:
                activity.mHeartView.addHeart(MiscUtils.randomColor());
                break;
        }
    }

}
