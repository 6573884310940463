package com.minevex.iyobox.activity.starHistoryPlayer;

import com.minevex.iyobox.util.ActionCallback;

/**
 * Handed to the chat helper on each chat row tap; success needs no further action.
 */
class ItemRequestCallback implements ActionCallback {

    private final StarHistoryItemClickListener parent;

    /**
     * Creates an instance of {@code ItemRequestCallback}.
     *
     * @param parent the base object.
     */
    ItemRequestCallback(StarHistoryItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCompleted() {}
}
