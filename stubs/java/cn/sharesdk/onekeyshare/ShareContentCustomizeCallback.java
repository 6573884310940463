// Stand-in for ShareSDK's cn.sharesdk.onekeyshare.ShareContentCustomizeCallback (vendor jar, not
// served): lets the caller change the parameters just before they go to a platform.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
