/*
 * OnekeyShare customize callback that StudioInvitationDialog.share2 installs only when orientation
 * is "vertical"; right before sharing it forces the chosen platform's parameters to the web-page
 * share type.
 */
package com.minevex.iyobox.view.StudioRoomDialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

class InvitationShareCallback implements ShareContentCustomizeCallback {
	final StudioInvitationDialog dialog;

    InvitationShareCallback(StudioInvitationDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
		paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
	}
}
