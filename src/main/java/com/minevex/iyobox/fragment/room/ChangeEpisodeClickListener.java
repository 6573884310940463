package com.minevex.iyobox.fragment.room;

import android.view.View;

/**
 * The change-episode button. Its dialog (view.ChangeEpisodeDialog) is of another version and gets
 * no route (issue #9), so a tap opens nothing; the video listeners read the fragment from here.
 */
class ChangeEpisodeClickListener implements View.OnClickListener {
    final IntoBordcastFragment fragment;

    ChangeEpisodeClickListener(IntoBordcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
