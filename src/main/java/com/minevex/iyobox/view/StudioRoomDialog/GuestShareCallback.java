/*
 * Share customization for one-key shares from the guest invitation dialog. Whichever platform is
 * chosen, it sets that platform's share parameters to the web-page share type.
 */
package com.minevex.iyobox.view.StudioRoomDialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

class GuestShareCallback implements ShareContentCustomizeCallback {

    final StudioInvitationGuestDialog dialog;

    GuestShareCallback(StudioInvitationGuestDialog studioInvitationGuestDialog) {
        dialog = studioInvitationGuestDialog;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams shareParams)
    {
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
    }
}
