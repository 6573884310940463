/*
 * Runs a share flow in a set order. prepareShare asks the server for share content; the reply
 * handler fills this object's title and text lists and URLs, shows a bottom grid dialog, then
 * captures and uploads a screenshot. Tapping an icon reports the share with a type code and hands
 * the content to ShareSDK for the chosen platform. iconResIds, shareLabels and platformNames are
 * parallel arrays indexed by grid position, and shareTitles and shareTexts must follow the same
 * order. The fields are package-visible so the handlers, adapter and listeners here read and write
 * them directly.
 */
package com.minevex.iyobox.fragment.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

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
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.api.ShareRequests;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.GridHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class ShareHelper {

	/**
	 * Set from the share info reply and used as the target of the screenshot upload.
	 */
	String screenshotUploadUrl;
	String screenshotPath;
	Context context;

	DialogPlus dialog;

	/**
	 * These three arrays have five entries each, and index i in every one describes the same
	 * platform. Adding a platform means extending all three, plus the title and text pairs that
	 * ShareInfoHandler appends.
	 */
	int iconResIds[] = { R.drawable.button_wx, R.drawable.button_qq, R.drawable.button_pymoments, R.drawable.button_qqkj, R.drawable.button_xlwb};

	String shareLabels[] = { "微信", "QQ","朋友圈","QQ空间","新浪微博"};

	String platformNames[] = { Wechat.NAME, QQ.NAME, WechatMoments.NAME, QZone.NAME, SinaWeibo.NAME};

	/**
	 * ShareInfoHandler appends five entries per reply, and nothing here clears them. On a second
	 * reply positions 0 to 4 still read the first reply's values.
	 */
	List<String> shareTexts = new ArrayList<String>();
	List<String> shareTitles = new ArrayList<String>();

	String shareUrl;
	String shareNo;
	String shareIconUrl;


	/**
	 * The adapter is built with this helper and reads its context when it inflates grid cells.
	 */
	ShareIconAdapter iconAdapter = new ShareIconAdapter(this);

	/**
	 * WeChat gets a webpage share sent straight through its platform object. Every other platform
	 * goes through the OnekeyShare GUI with the platform name set. In both paths the text is the
	 * title directly followed by the URL with no separator: title "Hi" and URL "u" give "Hiu".
	 */
	void shareContent(String platformName, Context context, String shareTitle, String shareText) {
		if (platformName.equals(Wechat.NAME)) {

			Wechat.ShareParams sp = new Wechat.ShareParams();
			sp.setTitle(shareTitle);
			sp.setText(shareTitle + this.shareUrl);
			sp.setImageUrl(shareIconUrl);
			sp.setUrl(shareUrl);
			sp.setShareType(Platform.SHARE_WEBPAGE);
			Platform wx = ShareSDK.getPlatform(Wechat.NAME);

			wx.share(sp);
		}else{
			OnekeyShare oks = new OnekeyShare();
			oks.setTitleUrl(this.shareUrl);

			oks.setTitle(shareTitle);
			oks.setSite("出品LIVE");
			oks.setText(shareTitle + this.shareUrl);
			if(!platformName.equals(QZone.NAME)){
			}
			oks.setImageUrl(shareIconUrl);
			oks.setUrl(this.shareUrl);
			oks.setSiteUrl(this.shareUrl);
			oks.disableSSOWhenAuthorize();
			// 启动分享GUI
			if(null != platformName){
				oks.setPlatform(platformName);
			}
			oks.show(context);
		}

	}

	/**
	 * Sends the user id from loginInfo, the shareNo from the last info reply and the tapped
	 * platform's type code. ShareRecordHandler shows the outcome.
	 */
	public void reportShare(int type, Context context) {
		ShareRequests.submitShareInfo(String.valueOf(loginInfo.userinfo.userid), shareNo, String.valueOf(type), new ShareRecordHandler(this, context));
	}
	public void showShareDialog(Context context) {
		ShareDialogItemListener onClickListener = new ShareDialogItemListener(this);

		// GridHolder(4) puts four icons in a row, so the five icons take two rows.
		// setCancelable(true) lets the user close the dialog without the cancel view.
		dialog = DialogPlus.newDialog(context).setContentHolder(new GridHolder(4)).setFooter(R.layout.view_dialog_header_share).setHeader(R.layout.view_dialog_content_share).setCancelable(true).setAdapter(iconAdapter).setGravity(Gravity.BOTTOM).setOnClickListener(onClickListener).create();

		dialog.show();

	}
	LoginGetInfoModel loginInfo;


	public void captureAndUpload(View rootView, Context context, String userId, JSONObject response) {

		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);

		String root = AppConfig.headImageCachePath + "/";
		new File(root).mkdirs();
		// The file name is the user id, an underscore and the current millisecond count; for
		// example, user 42 at 123456 gives "42_123456.jpg".
		String jpgName = userId + "_" + System.currentTimeMillis() + ".jpg";
		String path = root + jpgName;
		screenshotPath = path;

		// getRootView captures the whole window the view belongs to, not just the view that was
		// passed in.
		View windowView = rootView.getRootView();
		windowView.setDrawingCacheEnabled(true);
		windowView.buildDrawingCache();
		Bitmap bitmap = windowView.getDrawingCache();
		File file = new File(path);
		if(!file.exists()){
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// With no drawing cache bitmap, nothing is written or uploaded; only the empty file
		// created above remains.
		if (bitmap != null) {
			FileOutputStream outputStream = null;
			try {
				outputStream = new FileOutputStream(path);
				// The JPEG is written at quality 50. The upload starts only after this write
				// returns without throwing, and it is given the in-memory bitmap, not the file.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
				ShareRequests.uploadScreenShot( screenshotUploadUrl  ,bitmap,new ScreenshotUploadHandler(this, context));
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// The stream is closed in finally, so it is released even when the write or the
				// upload call throws.
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}


    public void prepareShare(View rootView, Context context, String roomId, String shareType, String type, LoginGetInfoModel loginInfo) {
        requestShareInfo(rootView, context, roomId, shareType, type, loginInfo);
        // These are assigned after the request is sent. The icon adapter reads context when it
        // builds cells, and reportShare reads loginInfo when an icon is tapped.
        this.context = context;
        this.loginInfo = loginInfo;
    }

    /**
     * The request carries the user id taken from loginInfo. ShareInfoHandler receives the view,
     * context and loginInfo it needs for the dialog and screenshot.
     */
    public void requestShareInfo(final  View rootView, final Context context, String roomId, String shareType, final String type, final LoginGetInfoModel loginInfo ) {
		Log.i("share_dialog", "roomid" + roomId);
		Log.i("share_dialog", "sharetype" + shareType);
        ShareRequests.getShareInfo(String.valueOf(loginInfo.userinfo.userid), roomId, shareType, type, new ShareInfoHandler(this, context, rootView, loginInfo));
    }
}
