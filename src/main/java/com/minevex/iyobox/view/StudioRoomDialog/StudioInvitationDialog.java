/*
 * Share dialog for a studio room: it shows the door number and title, then offers share buttons.
 * Each share button first reports the share through ShareRequests.submitShareInfo with a channel
 * code, then shares that button's text and title from shareModel through ShareSDK, then dismisses.
 * The im_yaoqing button instead pushes a room call through RoomCallPushApi, and
 * YaoqingResponseHandler decides whether to close the dialog. The constructor only stores inputs,
 * onCreate inflates the layout, binds views and caches share data, and onStop unbinds.
 */
package com.minevex.iyobox.view.StudioRoomDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
import com.minevex.iyobox.httpserver.RoomCallPushApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.sharestudio.ShareBeforeModel;
import com.minevex.iyobox.util.api.ShareRequests;

/**
 * Class StudioInvitationDialog 描述:邀请话筒的分享对话框
 */
public class StudioInvitationDialog extends Dialog {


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
	@Bind(R.id.im_yaoqing)
	ImageView im_yaoqing;
	LoginGetInfoModel loginInfo;
	/**
	 * When 0, loadShareInfo swaps im_yaoqing's background; any other value leaves the layout's
	 * background.
	 */
	int type;

	/**
	 * Only stores the arguments; shareModel, orientation and loginInfo must be non-null because
	 * the click paths dereference them.
	 */
	public StudioInvitationDialog(Context context, String doorNum, String title, ShareBeforeModel shareModel, String orientation, LoginGetInfoModel loginInfo, String extra, String roomId, int type) {
		super(context, 2131362174);
		this.shareModel = shareModel;
		this.doorNum = doorNum;
		this.context = context;
		this.title = title;
		this.orientation = orientation;
		this.loginInfo = loginInfo;
		this.roomId = roomId;
		this.extra = extra;
		this.type = type;

	}

	ShareBeforeModel shareModel;
	String doorNum;
	Context context;
	String title;
	String orientation;
	String roomId;//房间ID

	String extra = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, since Android rejects window features once content has
		// been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater layoutInflater = getLayoutInflater();
		// 绑定布局
		View view = layoutInflater.inflate(2130903191, null);
		setContentView(view);
		// Binding happens after setContentView so the views exist; it fills the @Bind fields and
		// the @OnClick listeners.
		ButterKnife.bind(this);
		setCancelable(true);// 能够取消此dialog
		selfDialog = this;// 此处记录该Dialog，以便点击Dialog--->Button后，Dialog的关闭。
		// 设置对话框的属性（值）
		tv_doornum.setText(doorNum);
		tv_title.setText(title);
		// Runs after binding because it may change im_yaoqing's background.
		loadShareInfo();
	}

	String shareNo;

	/**
	 * There are two paths. For Wechat.NAME and WechatMoments.NAME it builds that platform's
	 * ShareParams as a web page and calls share directly. Any other name goes through OnekeyShare,
	 * aimed at that platform with setPlatform and opened with show.
	 */
	private void share2(String name, Context context, String shareText, String shareTitle) {
		String shareurl = shareModel.shareurl;// 输入的分享链接
		String shareicon = shareModel.shareicon;

		// Example: setIm_weixin passes Wechat.NAME, so the first inner branch shares
		// shareModel.sharetitle as title and sharetext as text.
		if (name.equals(Wechat.NAME) || name.equals(WechatMoments.NAME)) {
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

			Log.i("出品LIVE", shareTitle + 2 + "");
            Log.i("出品LIVE", shareurl + 1 + "");

			oks.setTitle(shareTitle);

			oks.setSite("出品LIVE");

			oks.setText(shareText);

			if (name.equals(QZone.NAME)) {
			} else if (orientation.equals("vertical")) {

			}

			// orientation must be non-null here because equals is called on it; in vertical mode
			// the share is silent and InvitationShareCallback sets the web-page type.
			if (orientation.equals("vertical")) {
				oks.setSilent(true);
				oks.setShareContentCustomizeCallback(new InvitationShareCallback(this));
			}
			
				oks.setImageUrl(shareicon);


			oks.setUrl(shareurl);// shareurl分享链接地址
			oks.setSiteUrl(shareurl);
			// Makes platform authorization use ShareSDK's web page instead of the installed
			// client's SSO.
			oks.disableSSOWhenAuthorize();

			if (name != null) {

				oks.setPlatform(name);
			}

			oks.show(context);
		}
	}

	Dialog selfDialog;

	/**
	 * Caches shareNO and the screenshot from shareModel; shareNo is read by sendInvitation, so it
	 * stays null until onCreate has run.
	 */
	public void loadShareInfo() {
		if (type == 0) {
			im_yaoqing.setBackgroundResource(2130837977);
		}
		shareNo = shareModel.shareNO;
		screenShot = shareModel.shareScreenShot;
	}

	String screenShot;

	/**
	 * The user id is turned into a string by concatenation. The channel codes used by the handlers
	 * are "0" friend, "1" weixin, "2" qzone, "3" qq and "4" weibo.
	 */
	public void sendInvitation(String  channel){

		ShareRequests.submitShareInfo(loginInfo.userinfo.userid+"",shareNo,channel,new InvitationResponseHandler(this));
	}



	String shareChannels[] = new String[] { Wechat.NAME, QQ.NAME, WechatMoments.NAME, QZone.NAME, SinaWeibo.NAME };




	@Override
	protected void onStop() {
		super.onStop();
		// After unbind the bound view fields are null.
		ButterKnife.unbind(this);
	}

	@OnClick(R.id.im_yaoqing)
	void setIm_yaoqing(){
		// Does not dismiss; context is passed as the handler's activity, and the handler may close
		// the dialog through selfDialog.
		RoomCallPushApi.pushRoomCallUser(loginInfo.userinfo.userid + "", roomId, new YaoqingResponseHandler(this, context));
	}

	@OnClick(R.id.im_weibo)
	void setIm_weibo() {
		sendInvitation("4");
		share2(SinaWeibo.NAME, context, shareModel.sharetextsina, shareModel.sharetitlesina);
		// dismiss runs as soon as share2 returns, and the report has already been sent before the
		// share call.
		dismiss();
	}

	@OnClick(R.id.im_qq)
	void setIm_qq() {
		sendInvitation("3");
		share2(QQ.NAME, context, shareModel.sharetextqq, shareModel.sharetitleqq);
		dismiss();
	}

	@OnClick(R.id.im_weixin)
	void setIm_weixin() {
		sendInvitation("1");
		share2(Wechat.NAME, context, shareModel.sharetext, shareModel.sharetitle);
		dismiss();
	}

	@OnClick(R.id.im_qzone)
	void setIm_qzone() {
		sendInvitation("2");
		share2(QZone.NAME, context, shareModel.sharetextspace, shareModel.sharetitlespace);
		dismiss();
	}

	@OnClick(R.id.im_friend)
	void setIm_friend() {
		sendInvitation("0");
		// The friend button reports "0" and shares to WechatMoments.NAME with the friend text and
		// title.
		share2(WechatMoments.NAME, context, shareModel.sharetextfriend, shareModel.sharetitlefriend);
		dismiss();
	}
}
