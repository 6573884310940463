/*
 * Guest variant of the studio share dialog: it shows a door number and title and offers five share
 * buttons. Each button reports the share with a channel code through
 * ShareRequests.submitShareInfo, shares that button's text and title from shareModel through
 * ShareSDK in share3, then closes through selfDialog. Views are bound in onCreate after the layout
 * is set, and unbound in onStop. Unlike StudioInvitationDialog it has no room call button.
 */
package com.minevex.iyobox.view.StudioRoomDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.sharestudio.ShareBeforeModel;
import com.minevex.iyobox.util.api.ShareRequests;

/**
 * Class StudioInvitationGuestDialog 描述: 邀请来宾的分享对话框
 */
public class StudioInvitationGuestDialog extends Dialog {

	@Bind(R.id.tv_doornum)
	TextView tv_doornum;
	@Bind(R.id.tv_title)
	TextView tv_title;
	@Bind(R.id.tv_message)
	TextView tv_message;
	@Bind(R.id.im_weibo)
	ImageView im_weibo;
	@Bind(R.id.im_qq)
	ImageView im_qq;
	@Bind(R.id.im_weixin)
	ImageView im_weixin;
	@Bind(R.id.im_qzone)
	ImageView im_qzone;
	@Bind(R.id.im_friend)
	ImageView im_friend;
	LoginGetInfoModel loginInfo;

	/**
	 * Argument order differs from StudioInvitationDialog: doorNum comes eighth here. Only stored
	 * values are used later, and shareModel, orientation and loginInfo must be non-null for the
	 * click paths.
	 */
	public StudioInvitationGuestDialog(Context context, String roomId, String title, ShareBeforeModel shareModel, String orientation, LoginGetInfoModel loginInfo, String extra, String doorNum, int type) {
		super(context, 2131362174);
		this.shareModel = shareModel;
		this.context = context;
		this.doorNum = doorNum;
		this.orientation = orientation;
		this.title = title;
		this.loginInfo = loginInfo;
		this.extra = extra;
		this.type = type;

	}

	ShareBeforeModel shareModel;
	Context context;
	String doorNum;
	int type;
	String orientation;
	String title;

	String extra = null;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since Android rejects window features once content is
		// added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater layoutInflater = getLayoutInflater();
		// 绑定布局
		View view = layoutInflater.inflate(2130903190, null);
		setContentView(view);
		// Runs after setContentView so the bound views already exist in the window.
		ButterKnife.bind(this);
		setCancelable(true);// 能够取消此dialog
		// Each click handler dismisses through this field, so it must be set before any click.
		selfDialog = this;// 此处记录该Dialog，以便点击Dialog--->Button后，Dialog的关闭。
		// 设置对话框的属性（值）
		tv_doornum.setText(doorNum);
		tv_title.setText(title);
		loadShareInfo();
	}

	/**
	 * It follows the same two paths as StudioInvitationDialog.share2. Wechat.NAME and
	 * WechatMoments.NAME share directly through their platform ShareParams as a web page. Every
	 * other name goes through OnekeyShare, aimed at that platform and opened with show(context).
	 */
	private void share3(String name, Context context, String shareText, String shareTitle) {
		String shareurl = shareModel.shareurl;// 输入的分享链接

		String shareicon = shareModel.shareicon;

		if (name.equals(Wechat.NAME) || name.equals(WechatMoments.NAME)) {
			// Example: setIm_weixin passes Wechat.NAME, so shareModel.sharetitle becomes the title
			// and sharetext the text.
			if (name.equals(Wechat.NAME)) {
				Wechat.ShareParams sp = new Wechat.ShareParams();

				sp.setTitle(shareTitle);

				sp.setText(shareText);

				sp.setImageUrl(shareicon);
				sp.setUrl(shareurl);
				sp.setShareType(Platform.SHARE_WEBPAGE);
				Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
				weixin.share(sp);
			} else {
				WechatMoments.ShareParams sp = new WechatMoments.ShareParams();

				sp.setTitle(shareText);

				sp.setText(shareTitle);

				sp.setImageUrl(shareicon);
				sp.setUrl(shareurl);
				sp.setShareType(Platform.SHARE_WEBPAGE);
				Platform weixin = ShareSDK.getPlatform(WechatMoments.NAME);
				weixin.share(sp);
			}
		} else {
			final OnekeyShare oks = new OnekeyShare();
			oks.setTitleUrl(shareurl);

			oks.setTitle(shareTitle);

			oks.setSite("出品LIVE");

			oks.setText(shareText);

			if (name.equals(QZone.NAME)) {
			} else if (orientation.equals("vertical")) {

			}

			// orientation is dereferenced here, so it must be non-null; vertical mode shares
			// silently, and GuestShareCallback customises the parameters.
			if (orientation.equals("vertical")) {
				oks.setSilent(true);
				oks.setShareContentCustomizeCallback(new GuestShareCallback(this));
			}

			oks.setImageUrl(shareicon);


			oks.setUrl(shareurl);// shareurl分享链接地址
			oks.setSiteUrl(shareurl);
			// Makes authorization use ShareSDK's web page rather than the installed client's SSO.
			oks.disableSSOWhenAuthorize();

			if (name != null) {

				oks.setPlatform(name);
			}

			oks.show(context);
		}
	}

	Dialog selfDialog;

	/**
	 * Copies shareNO, which sendInvitation reads, and the screenshot from shareModel; it runs from
	 * onCreate.
	 */
	public void loadShareInfo() {

		shareNo = shareModel.shareNO;
		screenShot = shareModel.shareScreenShot;
	}

	String shareNo;
	String screenShot;

	/**
	 * The user id becomes a string by concatenation; the handlers pass "0" friend, "1" weixin, "2"
	 * qzone, "3" qq and "4" weibo.
	 */
	public void sendInvitation(String  channel) {
		ShareRequests.submitShareInfo(loginInfo.userinfo.userid+"",shareNo,channel,new GuestResponseHandler(this));
	}



	String shareChannels[] = new String[]{Wechat.NAME, QQ.NAME, WechatMoments.NAME, QZone.NAME, SinaWeibo.NAME};


	@Override
	protected void onStop() {
		super.onStop();
		// After unbind the bound view fields are null until the next bind.
		ButterKnife.unbind(this);
	}

	@OnClick(R.id.im_weibo)
	void setIm_weibo() {
		sendInvitation("4");
		share3(SinaWeibo.NAME, context, shareModel.sharetextsina, shareModel.sharetitlesina);
		// The report goes out first, then the share, then the dialog closes, all within this one
		// click.
		selfDialog.dismiss();
	}

	@OnClick(R.id.im_qq)
	void setIm_qq() {
		sendInvitation("3");
		share3(QQ.NAME, context, shareModel.sharetextqq, shareModel.sharetitleqq);
		selfDialog.dismiss();
	}

	@OnClick(R.id.im_weixin)
	void setIm_weixin() {
		sendInvitation("1");
		share3(Wechat.NAME, context, shareModel.sharetext, shareModel.sharetitle);
		selfDialog.dismiss();
	}

	@OnClick(R.id.im_qzone)
	void setIm_qzone() {
		sendInvitation("2");
		share3(QZone.NAME, context, shareModel.sharetextspace, shareModel.sharetitlespace);
		selfDialog.dismiss();
	}

	@OnClick(R.id.im_friend)
	void setIm_friend() {
		sendInvitation("0");
		// The friend button targets WechatMoments.NAME with the friend text and title.
		share3(WechatMoments.NAME, context, shareModel.sharetextfriend, shareModel.sharetitlefriend);
		selfDialog.dismiss();
	}
}
