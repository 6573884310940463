package com.minevex.iyobox.view.StudioRoomDialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes debounced clicks to the guest invitation dialog's setIm_weixin. Butter Knife's debouncing
 * base class runs doClick for one click and drops further ones until it is re-enabled.
 */
class WeixinClickListener2 extends DebouncingOnClickListener {

    final StudioInvitationGuestDialog$$ViewBinder binder;
    final StudioInvitationGuestDialog dialog;

    WeixinClickListener2(StudioInvitationGuestDialog$$ViewBinder viewBinder, StudioInvitationGuestDialog studioInvitationGuestDialog) {
        binder = viewBinder;
        dialog = studioInvitationGuestDialog;
    }

    @Override
    public void doClick(View view)
    {
        dialog.setIm_weixin();
    }
}
