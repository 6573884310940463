package com.minevex.iyobox.view.StudioRoomDialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

class GuestShareCallback implements ShareContentCustomizeCallback {

    final StudioInvitationGuestDialog dialog;

    GuestShareCallback(StudioInvitationGuestDialog studioinvitationguestdialog) {
        dialog = studioinvitationguestdialog;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams shareparams)
    {
        // Sets share type 4 on the parameters for whichever platform OnekeyShare is sharing to.
        shareparams.setShareType(Platform.SHARE_WEBPAGE);
    }
}
