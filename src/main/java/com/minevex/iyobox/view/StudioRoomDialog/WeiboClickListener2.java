package com.minevex.iyobox.view.StudioRoomDialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that calls the guest invitation dialog's setIm_weibo for each accepted
 * click. The Butter Knife base class ignores repeat clicks until it re-enables itself.
 */
class WeiboClickListener2 extends DebouncingOnClickListener {

    final StudioInvitationGuestDialog$$ViewBinder binder;
    final StudioInvitationGuestDialog dialog;

    WeiboClickListener2(StudioInvitationGuestDialog$$ViewBinder viewBinder, StudioInvitationGuestDialog studioInvitationGuestDialog) {
        binder = viewBinder;
        dialog = studioInvitationGuestDialog;
    }

    @Override
    public void doClick(View view)
    {
        dialog.setIm_weibo();
    }
}
