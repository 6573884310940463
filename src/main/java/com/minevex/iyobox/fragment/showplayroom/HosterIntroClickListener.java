/*
 * Edit and commit button for the room introduction. While the button shows the edit label, a tap
 * enables the intro field and relabels the button to commit. With any other label, a tap locks the
 * field, relabels the button to edit and sends the trimmed intro text for troomId with
 * HosterIntroCommitHandler.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.view.View;

import com.minevex.iyobox.R;

class HosterIntroClickListener implements View.OnClickListener {
    final HosterShowPlayRoomFragment fragment;

    HosterIntroClickListener(HosterShowPlayRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if ("编辑".equals(this.fragment.mBtnConmit.getText().toString())) {
            this.fragment.mTvShowInfo.setEnabled(true);
            this.fragment.mBtnConmit.setText(R.string.conmit);
            return;
        }
        this.fragment.mBtnConmit.setText(R.string.edite);
        this.fragment.mTvShowInfo.setEnabled(false);
        this.fragment.httpClient.setIntro(String.valueOf(this.fragment.loginInfo.userinfo.userid), this.fragment.troomId, this.fragment.mTvShowInfo.getText().toString().trim(), new HosterIntroCommitHandler(this, this.fragment));
    }
}
