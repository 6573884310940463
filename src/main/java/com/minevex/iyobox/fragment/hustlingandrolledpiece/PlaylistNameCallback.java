/*
 * Closes the picker, stores the chosen name as pendingKey and calls requestVideoGroupAction with
 * position -1, the value the header button passes instead of a row index.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import com.minevex.iyobox.view.createPianDanDialog.SourceCallback;

class PlaylistNameCallback implements SourceCallback {
    final PlaylistButtonClickListener outer;

    PlaylistNameCallback(PlaylistButtonClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSourceSelected(com.orhanobut.dialogplus.DialogPlus dialog, String name) {
        dialog.dismiss();
        this.outer.fragment.pendingKey = name;
        this.outer.fragment.requestVideoGroupAction(-1, this.outer.fragment.pendingKey);
    }
}
