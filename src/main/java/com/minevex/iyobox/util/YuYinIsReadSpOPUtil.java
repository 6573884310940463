/*
 * Marks numbered items as read in a per-user SharedPreferences file chosen by the kind of screen
 * the Context is. The constructor takes the user id from the application's login info.
 * getPreferences picks the file by matching the Context's class name against three screen class
 * names. markRead writes an "isRead<index>" flag of 1 into that file, and clearPreferences empties
 * any file given by name.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.activity.UserChatActivity;
import com.minevex.iyobox.activity.twoPointZeroShowPlayRoom.TwoPointZeroGuestShowPlayRoom;
import com.minevex.iyobox.model.LoginGetInfoModel;

public class YuYinIsReadSpOPUtil {

    /**
     * These are matched against context.toString() with the hash suffix removed, so each must
     * equal the Activity's fully qualified class name exactly.
     */
    private final String hosterClassName = "com.minevex.iyobox.activity.twoPointZeroShowPlayRoom.TwoPointZeroHosterShowPlayRoom";
    private final String guestClassName = "com.minevex.iyobox.activity.twoPointZeroShowPlayRoom.TwoPointZeroGuestShowPlayRoom";
    private final String chatClassName = "com.minevex.iyobox.activity.UserChatActivity";

    /**
     * Stays 0 when no login info is available, so file names are then built from 0.
     */
    public int userId;
    private Context context;

    public YuYinIsReadSpOPUtil(Context context) {
        super();
        this.context = context;
        LoginGetInfoModel loginGetInfoModel = ((BscyApplication) context.getApplicationContext()).getLoginInfo();
        if (loginGetInfoModel != null) {
            userId = loginGetInfoModel.userinfo.userid;
        }
    }

    // Context.toString() 形如 "类名@哈希"，只取类名部分
    private String stripHashCode(String classFullName){
        String[] strings = classFullName.split("@");
        // For "com.minevex.iyobox.activity.UserChatActivity@1a2b" this gives the part before "@",
        // the class name alone.
        return strings[0];
    }

    public SharedPreferences getPreferences() {
        SharedPreferences gsp = null;
        String className = this.stripHashCode(context.toString());
        if(className.equals(guestClassName)){
            // The file name joins the user id and the guest room's static room id, so user "12" in
            // room "345" gets the file "12345".
            gsp = context.getSharedPreferences(userId + TwoPointZeroGuestShowPlayRoom.roomId, context.MODE_PRIVATE);
        }
        if(className.equals(hosterClassName)){
            // The host screen uses one file per user, named by the user id alone, whatever room is
            // open.
            gsp = context.getSharedPreferences(userId + "", context.MODE_PRIVATE);
        }
        if(className.equals(chatClassName)){
            gsp = context.getSharedPreferences(userId + UserChatActivity.chatUserId, context.MODE_PRIVATE);
        }
        // Null when the context is none of the three screens, so callers must check, as markRead
        // does.
        return gsp;
    }

    public void markRead(int index) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            // apply() commits in memory at once and writes to disk asynchronously.
            preferences.edit().putInt("isRead" + index, 1).apply();
        }
    }

    public void clearPreferences(String pepName) {
        // pepName is used directly as the file name, independent of the screen-based choice in
        // getPreferences.
        final SharedPreferences sp = context.getSharedPreferences(pepName, Context.MODE_PRIVATE);
        if (sp != null) {
            sp.edit().clear().apply();
        }
    }
}
