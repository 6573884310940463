/*
 * Confirm-dialog callback that asks the collection screen to clear all saved collections.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.view.ConfirmListener;

class ClearCollectionListener implements ConfirmListener {
    final MyCollectionActivity activity;

    ClearCollectionListener(MyCollectionActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onConfirm() {
        // The "CLEAR" action is sent with position 0, while DeleteCollectionListener sends "DEL"
        // with a real list position.
        this.activity.deleteCollection("CLEAR", 0);
    }
}
