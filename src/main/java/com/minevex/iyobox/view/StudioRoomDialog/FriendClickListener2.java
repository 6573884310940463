/*
 * Click handler for the guest invitation dialog. Each accepted click calls the dialog's
 * setIm_friend, and the Butter Knife debouncing base class ignores repeat clicks until it
 * re-enables itself.
 */
package com.minevex.iyobox.view.StudioRoomDialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FriendClickListener2 extends DebouncingOnClickListener {

    final StudioInvitationGuestDialog$$ViewBinder binder;
    final StudioInvitationGuestDialog dialog;

    FriendClickListener2(StudioInvitationGuestDialog$$ViewBinder viewBinder, StudioInvitationGuestDialog studioInvitationGuestDialog) {
        binder = viewBinder;
        dialog = studioInvitationGuestDialog;
    }

    @Override
    public void doClick(View view)
    {
        dialog.setIm_friend();
    }
}
