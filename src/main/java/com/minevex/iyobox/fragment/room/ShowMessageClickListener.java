/*
 * Click handler that only shows the user_pannel_hint toast through the fragment's activity, doing
 * nothing else with the clicked view.
 */
package com.minevex.iyobox.fragment.room;

import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.Toaster;

class ShowMessageClickListener implements View.OnClickListener {
    final HosterChatFragment fragment;

    ShowMessageClickListener( HosterChatFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onClick( View view ) {
		Toaster.showToast( fragment.getActivity(), R.string.user_pannel_hint );
    }
}
