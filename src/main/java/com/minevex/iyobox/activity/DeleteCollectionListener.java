/*
 * Confirm-dialog callback bound to one list position. On confirm it asks the collection screen to
 * delete the item at that position with the "DEL" action.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.view.ConfirmListener;

class DeleteCollectionListener implements ConfirmListener {
    final MyCollectionActivity activity;
    final int position;

    DeleteCollectionListener(MyCollectionActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        this.activity.deleteCollection("DEL", this.position);
    }
}
