package com.minevex.iyobox.activity.starHistoryPlayer;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {

    private final RecordStartCallback parent;

    /**
     * Creates an instance of {@code FinishOnClickListener}.
     *
     * @param parent the base object.
     */
    FinishOnClickListener(RecordStartCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reaches the activity through RecordStartCallback's package-private parent field.
        this.parent.parent.finish();
    }
}
