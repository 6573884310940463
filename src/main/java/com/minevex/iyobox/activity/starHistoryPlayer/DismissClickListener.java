package com.minevex.iyobox.activity.starHistoryPlayer;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    private final StarHistoryVideoPlayer parent;

    /**
     * Creates an instance of {@code DismissClickListener}.
     *
     * @param parent the base object.
     */
    DismissClickListener(StarHistoryVideoPlayer parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Whichever button was pressed, the dialog closes before the room is left and the activity
        // ends.
        dialog.dismiss();
        this.parent.leaveRoomAndFinish();
    }
}
