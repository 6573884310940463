/*
 * Calls LoveGiftApi.giveYodo with 1 and the chat's user, login and chat objects. It then builds a
 * local message naming sender and recipient, stamped with the time as HH:mm. The message is added
 * to messages before saveHistory and loadHistory run for the partner's OpfireID. The result of
 * giveYodo is not checked here.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.util.LoveGiftApi;

import java.text.SimpleDateFormat;
import java.util.Date;

class SingleChatGiftClickListener implements View.OnClickListener {
    final SingleChatActivity activity;

    SingleChatGiftClickListener(SingleChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
                LoveGiftApi.giveYodo(1, activity.user, activity.loginInfo7, activity, activity.chat);
        Message message =new Message(activity.loginInfo7.userinfo.nickname ,activity.loginInfo7.userinfo.userid,
                        activity.loginInfo7.userinfo.nickname + "赠送给" + activity.user.getNickname()+"一个爱心"
        , new SimpleDateFormat("HH:mm")
                .format(new Date()).toString(),activity.loginInfo7.userinfo.imgurl,0,"");
        activity.messages.add(message);
        activity.saveHistory();
        activity.loadHistory(activity.user.getOpfireID());
    }
}
