/*
 * Polls every 500 ms until EditPersonalInfoActivity.unusedDimension equals the number of parsed
 * photos, or until backPressCode is 20000. It then sends message code 2 to the activity's helper
 * handler.
 */
package com.minevex.iyobox.activity;

import android.os.Message;

class PhotoLoadWaiter implements Runnable {
    final PhotoInfoResponseHandler parent;

    PhotoLoadWaiter(PhotoInfoResponseHandler parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        while (EditPersonalInfoActivity.unusedDimension != parent.activity.allPhotoInfo._photoinfo.size()) {
            if (parent.activity.backPressCode == 20000) {
                break;
            }
            try {
                Thread.sleep(500);// 等待500毫秒
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        Message msg = new Message();
        msg.what = 2;
        parent.activity.activityHelper.sendMessage(msg);
    }
}
