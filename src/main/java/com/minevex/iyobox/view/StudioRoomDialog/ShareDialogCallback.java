/*
 * Share customization that the share dialog attaches only in vertical mode. There it forces the
 * share parameters of any chosen platform to the web-page type.
 */
package com.minevex.iyobox.view.StudioRoomDialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

class ShareDialogCallback implements ShareContentCustomizeCallback {

    final StudioShareDialog dialog;

    ShareDialogCallback(StudioShareDialog studioshareDialog) {
        dialog = studioshareDialog;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams shareParams)
    {
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
    }
}
