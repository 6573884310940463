/*
 * Handles the reply to a collection delete. Either way it closes the ConfirmDialog that started
 * the delete, and on success it asks the room to reload its collection.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;

import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.ConfirmDialog;

import org.apache.http.Header;

class DeleteCollectionHandler extends ActivityResponseHandler<Activity> {
    final TwoPointZeroHosterShowPlayRoom room;
    final ConfirmDialog dialog;

    DeleteCollectionHandler(TwoPointZeroHosterShowPlayRoom room, Activity activity, ConfirmDialog dialog) {
        super(activity);
        this.room = room;
        this.dialog = dialog;
    }

    @Override
    public void handleSuccess(int i, Header[] headers, byte[] bytes) {
        LogUtil.debug("MyCollectionActivity", "DeleteMyCollection-response" +new String(bytes)
        );

        // The reload runs on any HTTP success without parsing the body for an error code. The
        // dialog is closed only after the reload has been started.
        room.loadCollection();
        dialog.dismiss();
    }

    @Override
    public void handleFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        dialog.dismiss();
        // A null body becomes an empty string, so the toast then shows only the fixed prefix and
        // the throwable text.
        ToastUtils.showToastText(room, "请求失败，" + (bytes == null ? "" : new String(bytes)) + throwable.toString());
    }
}
