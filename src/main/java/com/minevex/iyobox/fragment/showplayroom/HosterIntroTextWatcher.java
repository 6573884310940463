/*
 * Watches the intro field and, just before any change while the field is enabled, sets the commit
 * button's label to commit. The other two callbacks do nothing.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.text.Editable;
import android.text.TextWatcher;

import com.minevex.iyobox.R;

class HosterIntroTextWatcher implements TextWatcher {
    final HosterShowPlayRoomFragment fragment;

    HosterIntroTextWatcher(HosterShowPlayRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Changes made while the field is disabled leave the button label as it is.
        if (this.fragment.mTvShowInfo.isEnabled()) {
            this.fragment.mBtnConmit.setText(R.string.conmit);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
