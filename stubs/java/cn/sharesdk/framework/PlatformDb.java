// Stand-in for ShareSDK's cn.sharesdk.framework.PlatformDb (vendor jar, not served): the signed-in
// identity of one platform, empty until the platform has authorised a user.
package cn.sharesdk.framework;

public class PlatformDb {
    String userId;
    String userName;
    String userIcon;
    String userGender;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserGender() {
        return userGender;
    }
}
