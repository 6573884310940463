/*
 * Click listener that StudioShareDialog builds once per dialog and hands to DialogPlus. It holds
 * that dialog, its share model and its context, and turns a tap on one of five platform buttons,
 * found by view id, into the dialog's recordShare and share4 calls.
 */
package com.minevex.iyobox.view.StudioRoomDialog;

import android.content.Context;
import android.view.View;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.minevex.iyobox.model.weiXinModel.WeiXinShareModel;
import com.orhanobut.dialogplus.OnClickListener;

class ShareDialogItemListener implements OnClickListener
{
    final StudioShareDialog dialog;
    final WeiXinShareModel model;
    final Context context;
    ShareDialogItemListener(StudioShareDialog dialog, WeiXinShareModel model, Context context) {
        this.dialog = dialog;
        this.model = model;
        this.context = context;
    }

    // records the share under the platform's media code, then shares and closes the dialog
    @Override
    public void onClick(com.orhanobut.dialogplus.DialogPlus dialogPlus, View view)
    {
        // Codes by platform are WeChat 1, Moments 0, QQ 3, QZone 2 and Weibo 4. Each case also
        // picks the model's own text and title pair, for example Moments uses sharetextfriend and
        // sharetitlefriend.
        switch (view.getId()) {
            case 2131625572:
                dialog.recordShare("1");
                // This case passes the dialog's context where the others pass this listener's, but
                // StudioShareDialog hands the same context to both, so they match.
                dialog.share4(Wechat.NAME, dialog.context, model.sharetext, model.sharetitle);
                dialogPlus.dismiss();
                break;
            case 2131625573:
                dialog.recordShare("0");
                dialog.share4(WechatMoments.NAME, context, model.sharetextfriend, model.sharetitlefriend);
                dialogPlus.dismiss();
                break;
            case 2131625574:
                dialog.recordShare("3");
                dialog.share4(QQ.NAME, context, model.sharetextqq, model.sharetitleqq);
                dialogPlus.dismiss();
                break;
            case 2131625575:
                dialog.recordShare("2");
                dialog.share4(QZone.NAME, context, model.sharetextspace, model.sharetitlespace);
                dialogPlus.dismiss();
                break;
            case 2131625576:
                dialog.recordShare("4");
                dialog.share4(SinaWeibo.NAME, context, model.sharetextsina, model.sharetitlesina);
                dialogPlus.dismiss();
                break;
            // Taps on any other view id neither record nor share, and the dialog stays open.
            default:
                break;
        }
    }
}
