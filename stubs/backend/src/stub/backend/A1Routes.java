// Stand-in for the app's main server: push unbind at logout, and the follow suggestions after
// sign-up (following them is ProfileRoutes' ConcernSetUser).
package stub.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stub.backend.Backend.Json;
import stub.backend.Store.User;

import static stub.backend.Backend.Json.error;

/**
 * Tables: "pushBindings" (one row a user's device); reads "follows" (id "user>target").
 */
public final class A1Routes {
    private final Store s;

    A1Routes(Backend b) {
        this.s = b.store;
        b.on(Backend.MAIN, "PushUnbind", this::pushUnbind);
        b.on(Backend.MAIN, "PushBinding", r -> pushRecord(r, "pushBindings"));
        b.on(Backend.MAIN, "PushLoginRecord", r -> pushRecord(r, "pushLogins"));
        b.on(Backend.MAIN, "ConcernPageLastLoginUser", r -> lastLogin(b, r));
    }

    /** PushBinding / PushLoginRecord: the user's push device, kept in the given table. */
    private Object pushRecord(Req r, String table) {
        User u = s.user(r.p("UserID"));
        if (u == null) {
            return error(3, "用户不存在");
        }
        com.google.gson.JsonObject device = new com.google.gson.JsonObject();
        device.addProperty("DeviceType", r.p("DeviceType"));
        device.addProperty("DeviceIdentity", r.p("DeviceIdentity"));
        device.addProperty("time", System.currentTimeMillis());
        s.table(table).put(u.userid, device);
        s.changed();
        return error(1, "");
    }

    private Object pushUnbind(Req r) {
        User u = s.user(r.p("UserID"));
        if (u == null) {
            return error(3, "用户不存在");
        }
        s.table("pushBindings").remove(u.userid);
        s.changed();
        return error(1, "");
    }

    /** ConcernPageLastLoginModel: the users who logged in last, newest first, without me. */
    private Object lastLogin(Backend b, Req r) {
        User me = s.user(r.p("UserID"));
        if (me == null) {
            return Json.of("ErrorID", 3);
        }
        List<User> all = new ArrayList<User>(s.users.values());
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        int size = r.i("PageSize", 50), from = (Math.max(r.i("PageIndex", 1), 1) - 1) * size;
        for (int i = all.size() - 1; i >= 0; i--) {
            User u = all.get(i);
            if (u == me || "F".equals(u.isfinish)) {
                continue;
            }
            if (from-- <= 0 && list.size() < size) {
                list.add(Json.of("UserID", Integer.parseInt(u.userid), "NickName", u.nickname,
                        "Imgurl", b.abs(u.imgurl), "Sex", u.sex, "Age", u.age(), "Constellation", u.constellation(),
                        "BirthdaySecrecyFlag", u.secrecy, "FansStatus", s.follows(me.userid, u.userid) ? "T" : "F"));
            }
        }
        return Json.of("ErrorID", 1, "ConcernList", list);
    }
}
