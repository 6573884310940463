package com.minevex.iyobox.activity;

import com.minevex.iyobox.view.createPianDanDialog.SourceCallback;

/**
 * Carries the tapped list position from SearchMovieItemClickListener into the source picker. Once
 * a source is chosen, it closes the picker and opens that position's video group with the chosen
 * video id.
 */
class PianDanSelectCallback implements SourceCallback {
    final SearchMovieItemClickListener parent;
    final int position;

    PianDanSelectCallback(SearchMovieItemClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onSourceSelected(com.orhanobut.dialogplus.DialogPlus dialog, String videoid) {
        dialog.dismiss();
        parent.activity.openVideoGroup(position, videoid);
    }

}
