// Stand-in for ShareSDK's cn.sharesdk.framework.Platform (vendor jar, not served). share() hands
// the parameters on and reports back on the main looper as a platform would; authorize() is a
// sign-in service and fails unless a test gave the platform an identity (ShareSDK.setTestIdentity).
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Unlike ShareSDK's Platform, nothing reaches a third-party app or server: authorize() opens no
 * sign-in and only reads the identity a test set, and share() sends nothing but echoes the
 * parameters and platform name back as success.
 */
public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean sso = true;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener l) {
        listener = l;
    }

    public void SSOSetting(boolean disabled) {
        sso = !disabled;
    }

    public boolean isValid() {
        return ShareSDK.identity(name) != null;
    }

    public void authorize() {
        final String[] id = ShareSDK.identity(name);
        if (id == null) {
            db.userId = null;
            db.userName = null;
            report(ACTION_AUTHORIZING, null, new NotAuthorizedException(name + ": no signed-in user"));
            return;
        }
        db.userId = id[0];
        db.userName = id[1];
        HashMap<String, Object> res = new HashMap<String, Object>();
        res.put("id", id[0]);
        res.put("nickname", id[1]);
        res.put("sso", sso);
        report(ACTION_AUTHORIZING, res, null);
    }

    public void share(ShareParams params) {
        HashMap<String, Object> res = new HashMap<String, Object>(params.values);
        res.put("platform", name);
        report(ACTION_SHARE, res, null);
    }

    /**
     * onCancel is never called here, and with no listener set the result is dropped.
     */
    private void report(final int action, final HashMap<String, Object> res, final Throwable error) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    l.onError(Platform.this, action, error);
                } else {
                    l.onComplete(Platform.this, action, res);
                }
            }
        });
    }

    public static class NotAuthorizedException extends Exception {
        NotAuthorizedException(String message) {
            super(message);
        }
    }

    public static class ShareParams {
        final HashMap<String, Object> values = new HashMap<String, Object>();

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            values.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }
    }
}
