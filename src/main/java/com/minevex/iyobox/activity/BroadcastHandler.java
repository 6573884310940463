/*
 * Handler that turns numeric message codes into activity calls. Codes -112 and -113 pass a user id
 * to loadUserList or removeUser. Code -111 joins the chat room named by the chat helper, and code
 * -1 hides the title bar. The activity is held only through a WeakReference, so queued messages do
 * not keep it reachable.
 */
package com.minevex.iyobox.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

class BroadcastHandler extends Handler {
    final StarBrocastActivity activity;
    WeakReference<StarBrocastActivity> activityRef;

    public BroadcastHandler(StarBrocastActivity outerInstance, StarBrocastActivity activity) {
        this.activity = null;
        this.activityRef=new WeakReference<StarBrocastActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        // A cleared reference means the activity is no longer reachable, and the message is
        // dropped.
        final StarBrocastActivity activity = activityRef.get();
        if(activity==null){
            return ;
        }
        switch (msg.what) {
            // Codes -112 and -113 carry the user id in the message Bundle under "userid", the same
            // way BroadcastStateListener packs it.
            case -112: {
                String userid = msg.getData().getString("userid");
                activity.loadUserList(userid);
            }
            break;
            case -113: {
                String userid = msg.getData().getString("userid");
                activity.removeUser(userid);
            }
            break;
            case -111://进入IM房间大厅
                // Smack's parseName keeps the name part of the room's XMPP address, and that part
                // is used as the room to join.
                activity.joinChatRoom(org.jivesoftware.smack.util.StringUtils.parseName(activity.chatHelper.getChat().getRoom()), String.valueOf(activity.loginInfo.userinfo.userid));
                break;
            case -1:
                activityRef.get().rl_title.setVisibility(View.GONE);
                break;
        }
    }
}
