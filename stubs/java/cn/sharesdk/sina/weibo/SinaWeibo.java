// Stand-in for ShareSDK's cn.sharesdk.sina.weibo.SinaWeibo platform class (vendor jar, not served): the
// platform's name and its share parameters.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";

    public static class ShareParams extends cn.sharesdk.framework.Platform.ShareParams {
    }
}
