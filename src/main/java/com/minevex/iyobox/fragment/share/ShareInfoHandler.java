/*
 * Handles the share info reply. On errorid 1 it reads five title and text pairs, the share URL,
 * share number, screenshot upload URL and icon URL into the owner, then shows the dialog and
 * starts the screenshot capture and upload. A missing key throws JSONException, which is only
 * printed, and the values read before it stay in the owner's lists. Other error codes and a null
 * response do nothing. A transport failure shows a fixed text.
 */
package com.minevex.iyobox.fragment.share;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.util.ToastUtils;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class ShareInfoHandler extends JsonHttpResponseHandler {
    final ShareHelper owner;
    final Context context;
    final View rootView;
    final LoginGetInfoModel loginInfo;

    ShareInfoHandler(ShareHelper owner, Context context, View rootView, LoginGetInfoModel loginInfo) {
        this.owner = owner;
        this.context = context;
        this.rootView = rootView;
        this.loginInfo = loginInfo;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString,
                  Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        ToastUtils.showToast(context, "操作失败");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                  JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            if (null != response && 1 == response.getInt("errorid")) {
                // Pairs are appended as plain, qq, friend, space, then sina. Entry i is read
                // together with iconResIds[i] and platformNames[i].
                String sharetitle = response.getString("sharetitle");
                owner.shareTitles.add(sharetitle);

                String sharetext = response.getString("sharetext");
                owner.shareTexts.add(sharetext);
                String sharetitleQq = response.getString("sharetitleqq");
                owner.shareTitles.add(sharetitleQq);
                String sharetextQQ = response.getString("sharetextqq");
                owner.shareTexts.add(sharetextQQ);
                String sharetitlefriend = response.getString("sharetitlefriend");
                owner.shareTitles.add(sharetitlefriend);

                String sharetextfriend = response.getString("sharetextfriend");
                owner.shareTexts.add(sharetextfriend);

                String sharetitleKj = response.getString("sharetitlespace");
                owner.shareTitles.add(sharetitleKj);
                String sharetextKj = response.getString("sharetextspace");
                owner.shareTexts.add(sharetextKj);
                String sharetextSina = response.getString("sharetextsina");
                // The reply has no title for the Sina slot, so a fixed two-space title keeps both
                // lists the same length.
                owner.shareTitles.add("  ");
                owner.shareTexts.add(sharetextSina);

                // These are set before the dialog is shown because an icon tap reads shareUrl,
                // shareNo and shareIconUrl, and the upload reads screenshotUploadUrl.
                owner.shareUrl = response.getString("shareurl");
                Log.i("share_dialog", owner.shareUrl);

                owner.shareNo = response.getString("shareNO");
                owner.screenshotUploadUrl = response.getString("shareScreenShot");
                owner.shareIconUrl = response.getString("shareicon");
                owner.showShareDialog(context);
                // The user id from the loginInfo given to this handler names the screenshot file.
                owner.captureAndUpload(rootView, context, String.valueOf(loginInfo.userinfo.userid), response);
                Log.i("SharePictureUtil", "sharetype:InternalError");

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
