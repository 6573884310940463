/*
 * Handles a red-envelope request response. When Result is 1, it posts the envelope's money, name
 * and tag as a PriceInfo on the shared EventBus. It then builds a WeiXinDialog with the envelope
 * image and the room's screen mode, and that dialog's confirm path goes through
 * RedEnvelopeSelectListener back to the room. Any other Result shows the server message, or a
 * fallback string when the message is empty. A null parse or a failed request shows a toast.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.event.PriceInfo;
import com.minevex.iyobox.model.weiXinModel.ThirdWeiXinModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.weiXinDialog.WeiXinDialog;

import org.apache.http.Header;

class RedEnvelopeHandler2 extends ActivityResponseHandler<Activity> {

  final HosterShowPlayRoom room;

  RedEnvelopeHandler2(HosterShowPlayRoom room, Activity activity) {
    super(activity);
    this.room = room;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    String str = new String(responseBody);
    ThirdWeiXinModel model = JsonUtil.fromJson(str, ThirdWeiXinModel.class);
    if( model != null ) {
      switch( model.Result ) {
        case 1:
          PriceInfo price = new PriceInfo();
          price.price = model.RedEnvelopeInfo.RedEnvelopeMoney;
          price.label = model.RedEnvelopeInfo.RedEnvelopeName;
          price.detail = model.RedEnvelopeInfo.RedEnvelopeTag;
          // Posted before the dialog is built, so subscribers receive the price whether or not a
          // share is later confirmed.
          EventBus.getInstance().post(price);
          WeiXinDialog weidialog = new WeiXinDialog(room, model.RedEnvelopeInfo.RedEnvelopeImgUrl,
              1, this.room.screenMode, new RedEnvelopeSelectListener(this, model));
          return;
        default:
          if( TextUtils.isEmpty(model.Message) ) {
            ToastUtils.showToast(room, R.string.no_more_data);
          } else {
            ToastUtils.showToastText(room, model.Message);
          }
          return;
      }
    } else {
      ToastUtils.showToast(room, R.string.error_prase);
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
      Throwable error) {
    ToastUtils.showToast(this.room, R.string.no_more_data);
  }
}
