/*
 * Reacts to the outcome of sending a gift. On success it posts a TextPair of gift key and id on
 * the EventBus and sends a typed chat message. For any key other than "love" it also looks up the
 * gift's name, score and logo in giftList and sends a gift message. It then posts 111 so uiHandler
 * reloads follow info. Error code 7 opens a dialog offering to buy beans.
 */
package com.minevex.iyobox.activity;

import android.app.AlertDialog;

import com.minevex.iyobox.event.TextPair;
import com.minevex.iyobox.model.RoomGiftModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.GiftSendListener;

class GiftSendCallback implements GiftSendListener {

    final OtherBrocastActivity activity;
    final String giftKey;
    final String giftId;
    GiftSendCallback(OtherBrocastActivity parent, String giftKey, String giftId) {
        this.activity = parent;
        this.giftKey=giftKey;
        this.giftId=giftId;
    }
    @Override
    public void onSuccess() {
        EventBus.getDefault().post(new TextPair(giftKey, giftId));
        activity.chatHelper.sendTypedMessage(activity.myId,activity.userInfo.userinfo.nickname,activity.userInfo.userinfo.imgurl,giftId);
        if(!"love".equals(giftKey)){
            // The last gift with a matching key wins; with no match the index stays 0 and the
            // first gift's details are sent.
            int index=0;
            for(int i=0;i<activity.giftList.size();i++){
                if(giftKey.equals(activity.giftList.get(i).getGiftSpecKey())){
                    index=i;
                }
            }
            RoomGiftModel model=new RoomGiftModel();
            model.setGiftName(activity.giftList.get(index).getGiftSpecName());
            model.setCharisma(String.valueOf(activity.giftList.get(index).getGiftSpecScore()));
            model.setGiftLogo(activity.giftList.get(index).getGiftSpecLogo());
            activity.chatHelper.sendGiftMessage(
                    "0",
                    activity.userInfo.userinfo.nickname,
                    activity.userInfo.userinfo.imgurl,giftId,model);
        }
        activity.uiHandler.sendEmptyMessage(111);
    }

    @Override
    public void onError(int code) {
        // Other error codes show nothing.
        if(code==7){
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("温馨提示");
            builder.setMessage("请先去购买出品豆！");
            builder.setPositiveButton("去购买", new BuyBeanClickListener(this));
            builder.setNegativeButton("再想想", new DismissClickListener(this));
            builder.show();

        }
    }
}
