// Stand-in for ShareSDK's cn.sharesdk.wechat.friends.Wechat platform class (vendor jar, not served): the
// platform's name and its share parameters.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";

    public static class ShareParams extends cn.sharesdk.framework.Platform.ShareParams {
    }
}
