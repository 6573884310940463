/*
 * Builds and shows a bottom share sheet as soon as it is constructed, then carries out the share
 * the user picks. The constructor copies the share number and screenshot out of the share model,
 * inflates one of two header layouts by orientation, and hands the sheet's clicks to
 * ShareDialogItemListener. That listener calls recordShare and share4 back on this object.
 * recordShare reports the pick to the server with the logged-in user's id, and share4 sends the
 * content through ShareSDK.
 */
package com.minevex.iyobox.view.StudioRoomDialog;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;

import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.weiXinModel.WeiXinShareModel;
import com.minevex.iyobox.util.api.ShareRequests;

public class StudioShareDialog {

    View dialogView;
    Context context;
    WeiXinShareModel shareInfo;
    LoginGetInfoModel loginInfo;
    /**
     * Copied from the share model by initShareInfo and sent by recordShare. screenShot is copied
     * alongside it.
     */
    String shareNo;
    String screenShot;
    String orientation;

    public StudioShareDialog(Context context, LoginGetInfoModel loginInfo, WeiXinShareModel shareInfo,
                             final String orientation) {
        this.context = context;
        this.shareInfo = shareInfo;
        this.orientation = orientation;
        this.loginInfo = loginInfo;
        // Must run before the sheet is shown, because a tap leads to recordShare, which reads
        // shareNo.
        initShareInfo();
        ShareDialogItemListener dialogItemListener = new
                ShareDialogItemListener(this, shareInfo, context);
        // Any orientation other than "vertical" gets the first layout.
        if (!"vertical".equals(orientation)) {
            dialogView = LayoutInflater.from(context).inflate(2130903464, null);
            Log.i("6667777777", "进来了兄弟啊！！vertical");
        } else {
            Log.i("6667777777", "进来了兄弟vertical");
            dialogView = LayoutInflater.from(context).inflate(2130903465, null);
        }
        Log.i("6667777777", "进来了兄弟啊！！不容易啊kubi");
        // A one-column grid sheet anchored at the bottom and cancelable by the user, with the
        // inflated view as its header and item clicks routed to the listener.
        com.orhanobut.dialogplus.DialogPlus.newDialog(context).setContentHolder(new com.orhanobut.dialogplus.GridHolder(1)).setHeader(dialogView).setCancelable(true).setGravity(Gravity.BOTTOM).setOnClickListener(dialogItemListener).create().show();
    }

    /**
     * WeChat friends are shared directly through ShareSDK as a web page with the given title,
     * text, icon and URL. Every other platform goes through OnekeyShare, with the same URL used
     * for the title link, the content link and the site link.
     */
    final void share4(String plateform, Context context, String content, String title) {
        String shareurl = shareInfo.shareurl;
        String shareicon = shareInfo.shareicon;
        if (plateform.equals(Wechat.NAME)) {
            Wechat.ShareParams sp = new Wechat.ShareParams();//微信
            sp.setTitle(title);
            sp.setText(content);
            sp.setImageUrl(shareicon);
            sp.setUrl(shareurl);
            sp.setShareType(Platform.SHARE_WEBPAGE);
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            wechat.share(sp);
        } else {
            OnekeyShare oks = new OnekeyShare();
            oks.setTitleUrl(shareurl);

            Log.i("出品LIVE", title + "2");
            Log.i("出品LIVE", shareurl + "1");
            oks.setTitle(title);
            oks.setSite("出品LIVE");
            oks.setText(content);
            if (!plateform.equals(QZone.NAME) && !"vertical".equals(orientation)) {

            }
            // A null orientation counts as non-vertical. In vertical mode the share is silent, and the
            // callback sets the share type.
            if ("vertical".equals(orientation)) {
                oks.setSilent(true);
                oks.setShareContentCustomizeCallback(new ShareDialogCallback(this));
            }

            oks.setImageUrl(shareicon);

            oks.setUrl(shareurl);
            oks.setSiteUrl(shareurl);
            oks.disableSSOWhenAuthorize();
            if (plateform != null) {
                oks.setPlatform(plateform);
            }
            oks.show(context);

        }
    }

    public void initShareInfo() {
        shareNo = shareInfo.shareNO;
        screenShot = shareInfo.shareScreenShot;
    }

    /**
     * The reply goes to a new ShareResponseHandler, which only shows a toast, so the caller's
     * share proceeds whatever the server answers.
     */
    public void recordShare(String mediaType) {
        ShareRequests.submitShareInfo(String.valueOf(loginInfo.userinfo.userid),
                shareNo, mediaType, new ShareResponseHandler(this));
    }

}
