/*
 * Input dialog listener for GuestShowPlayRoom. The confirmed text is sent together with
 * firstWeiXinModel through requestWeiXinRedEnvelope and is then also stored as redEnvelopeKey.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import com.minevex.iyobox.view.weiXinDialog.InputListener;

class WeiXinInputListener2 implements InputListener {
  final GuestShowPlayRoom target;

  WeiXinInputListener2(GuestShowPlayRoom target) {
    super();
    this.target = target;
  }

  @Override 
  public void onInputConfirmed(String input) {
    target.requestWeiXinRedEnvelope(target.firstWeiXinModel, input);
    target.redEnvelopeKey = input;
  }
}
