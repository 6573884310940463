/*
 * Dialog button listener that closes the dialog and then asks the video-list fragment to clear its
 * video list, whichever button index is reported.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.content.DialogInterface;

class DeleteDialogOkListener implements DialogInterface.OnClickListener {
    final HosterVideoListFragment fragment;

    DeleteDialogOkListener(HosterVideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();

        fragment.clearVideoList();
    }
}
