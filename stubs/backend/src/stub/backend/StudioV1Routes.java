// Stand-in for the app's servers: what the first studio version (showPlayRoom) adds to the studio
// endpoints of StudioV2Routes: the studio's group chat opened on the XMPP server, the room's playlist (its host's video playlist), its introduction,
// and the WeChat
// command red envelopes of the red-envelope activity server (PRE) with the award share.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stub.backend.Backend.Json;
import stub.backend.Store.User;

import static stub.backend.Backend.Json.str;

/**
 * Red-envelope activities are the seed's "redEnvelopeActivities" (sign key CODE, KEY, ONO, times,
 * commands). Table "redcommand", keyed by command code: ono, money, name, tag, from (who shared
 * it), claims {userid: time}. A command from the seed may be taken once by each user; a shared
 * one once, by someone other than its sender. Table "weixin": userid to WeChat open id.
 */
public final class StudioV1Routes {
    private final Backend b;
    private final Store s;

    StudioV1Routes(Backend b) {
        this.b = b;
        this.s = b.store;
        b.on(Backend.MAIN, "TelecastRoomVideoListCurrent", this::roomVideos);
        b.on(Backend.MAIN, "TelecastRoomIntro", this::intro);
        b.on(Backend.PRE, "GetActivityList", this::activities);
        b.on(Backend.PRE, "VerifyCommand", this::verify);
        b.on(Backend.PRE, "GetCommandRedEnvelope", this::take);
        b.on(Backend.MAIN, "ShareGetRedPackedInfo", this::share);
    }

    private static Map<String, Object> result(int code, String message) {
        return Json.of("Result", code, "Message", message, "ServerTime", String.valueOf(System.currentTimeMillis() / 1000));
    }

    /** TelecastRoomVideoListCurrent: the videos of the room's host's playlist, in order. */
    private Object roomVideos(Req r) {
        JsonObject t = s.table("troom").get(r.p("TRoomID").trim());
        if (t == null) {
            return Json.of("errorid", 5, "errorinfo", "演播室不存在");
        }
        JsonObject p = s.table("playlist").get(str(t, "userid"));
        JsonArray videos = p == null || !p.has("videos") ? new JsonArray() : p.getAsJsonArray("videos");
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (JsonElement v : videos) {
            for (JsonElement g : s.seed().getAsJsonArray("videoGroups")) {
                for (JsonElement e : g.getAsJsonObject().getAsJsonArray("episodes")) {
                    JsonObject ep = e.getAsJsonObject();
                    if (str(ep, "id").equals(str(v.getAsJsonObject(), "id"))) {
                        boolean now = str(ep, "id").equals(str(t, "videoid"));
                        list.add(Json.of("videoid", ep.get("id").getAsInt(), "videoname", str(ep, "name"),
                                "videointro", str(ep, "intro"), "videostate", now ? "P0I" : "P0C",
                                "addtime", str(v.getAsJsonObject(), "time"), "playorder", String.valueOf(list.size() + 1)));
                    }
                }
            }
        }
        Map<String, Object> out = Json.of("errorid", 1, "errorinfo", "");
        out.put("totalepisodesnums", list.size());
        out.put("troomvideolistcount", list.size());
        out.put("troomvideolist", list);
        return out;
    }

    /** TelecastRoomIntro: the host writes his studio's introduction. */
    private Object intro(Req r) {
        JsonObject t = s.table("troom").get(r.p("TroomID").trim());
        if (t == null || !str(t, "userid").equals(r.p("UserID").trim())) {
            return Json.of("errorid", 3, "errorinfo", "不是你的演播室");
        }
        t.addProperty("intro", r.p("TroomIntro").trim());
        s.changed();
        return Json.of("errorid", 1, "errorinfo", "");
    }

    /** The PRE servers' sign: MD5 of the fields, cut and salted with the key, MD5 again. */
    static String sign(String fields, String key) {
        String h = md5(fields).toUpperCase();
        return md5(h.substring(9, 17) + key + key + h.substring(20, 25) + key);
    }

    static String md5(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                out.append(String.format("%02x", x & 0xff));
            }
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** True if auth is the sign of the named fields, in key order, with t, under the key. */
    private static boolean signed(Req r, String key, String... names) {
        StringBuilder f = new StringBuilder();
        for (String n : names) {
            f.append(f.length() == 0 ? "" : "&").append(n).append('=').append(r.p(n));
        }
        return !key.isEmpty() && sign(f.toString(), key).equals(r.p("auth").trim());
    }

    private JsonObject activity(String ono) {
        for (JsonElement e : s.seed().getAsJsonArray("redEnvelopeActivities")) {
            if (str(e.getAsJsonObject(), "ono").equals(ono.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** GetActivityList: the running activities, signed with the app's fixed key. */
    private Object activities(Req r) {
        if (!signed(r, "RedEnvelope", "appport", "communityuid", "discernkey", "platform", "platuid", "t")) {
            return result(512, "签名错误");
        }
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (JsonElement e : s.seed().getAsJsonArray("redEnvelopeActivities")) {
            JsonObject a = e.getAsJsonObject();
            boolean took = false;
            for (JsonObject c : s.table("redcommand").values()) {
                took |= str(c, "ono").equals(str(a, "ono")) && c.getAsJsonObject("claims").has(r.p("platuid").trim());
            }
            list.add(Json.of("ActivityCODE", str(a, "code"), "ActivityKEY", str(a, "key"), "ActivityONO", str(a, "ono"),
                    "ActivityName", str(a, "name"), "ActivitySTime", str(a, "stime"), "ActivityETime", str(a, "etime"),
                    "ActivityCommandSTime", str(a, "stime"), "ActivityCommandETime", str(a, "etime"),
                    "ActivityInstruc", str(a, "intro"), "ActivityH5Url", "", "ActivityImgUrl", b.abs(str(a, "img")),
                    "ActivityParticipate", took ? 1 : 0));
        }
        Map<String, Object> out = result(1, "");
        out.put("ActivityCount", list.size());
        out.put("ActivityList", list);
        return out;
    }

    /** A command of the activity: one shared in a room, else one of the activity's seeded ones. */
    private JsonObject command(JsonObject a, String code) {
        JsonObject c = s.table("redcommand").get(code.trim());
        for (JsonElement e : a.getAsJsonArray("commands")) {
            if (c == null && str(e.getAsJsonObject(), "code").equals(code.trim())) {
                c = new JsonObject();
                c.add("money", e.getAsJsonObject().get("money"));
                c.addProperty("name", str(e.getAsJsonObject(), "name"));
                c.addProperty("tag", str(e.getAsJsonObject(), "tag"));
                c.addProperty("ono", str(a, "ono"));
                c.addProperty("from", "");
                c.add("claims", new JsonObject());
                s.table("redcommand").put(code.trim(), c);
            }
        }
        return c != null && str(c, "ono").equals(str(a, "ono")) ? c : null;
    }

    /** 2 = the user may take it, 3 = taken (by this user, or a shared one by anyone). */
    private static int state(JsonObject c, String userid) {
        JsonObject claims = c.getAsJsonObject("claims");
        boolean gone = claims.has(userid) || (!str(c, "from").isEmpty() && !claims.entrySet().isEmpty());
        return gone || str(c, "from").equals(userid) ? 3 : 2;
    }

    /** VerifyCommand: is the typed command one this user can take, and the WeChat bound to him. */
    private Object verify(Req r) {
        JsonObject a = activity(r.p("activityono"));
        if (a == null || !signed(r, str(a, "code"), "activitykey", "activityono", "appport", "commandcode", "communityuid",
                "platform", "platuid", "t")) {
            return result(512, "签名错误");
        }
        JsonObject c = command(a, r.p("commandcode"));
        if (c == null) {
            return result(4, "口令不存在");
        }
        Map<String, Object> out = result(1, "");
        out.put("CommandInfo", Json.of("CommandState", state(c, r.p("platuid").trim()), "CommandCode", r.p("commandcode").trim(),
                "CommandIssue", 1, "CommandSTime", str(a, "stime")));
        JsonObject wx = s.table("weixin").get(r.p("platuid").trim());
        out.put("WeiXinInfo", Json.of("WeiXinNick", "", "WeiXinOpenID", str(wx, "openid")));
        s.changed();
        return out;
    }

    /** GetCommandRedEnvelope: the user, known to WeChat by communityoid (signed as communityosign), takes the command's envelope. */
    private Object take(Req r) {
        JsonObject a = activity(r.p("activityono"));
        if (a == null || !signed(r, str(a, "code"), "activitykey", "activityono", "appport", "commandcode", "communityoid",
                "communityosign", "communityuid", "devicemodel", "imei", "latitude", "longitude", "nettype", "osversion",
                "platform", "platuid", "t", "version")) {
            return result(512, "签名错误");
        }
        String who = r.p("platuid").trim();
        String oid = r.p("communityoid");
        if (oid.length() < 17 || !md5(oid + oid.substring(9, 17)).equals(r.p("communityosign").trim())) {
            return result(5, "请先授权微信");
        }
        JsonObject c = command(a, r.p("commandcode"));
        if (c == null) {
            return result(4, "口令不存在");
        }
        if (state(c, who) != 2) {
            return result(3, "红包已被领取");
        }
        c.getAsJsonObject("claims").addProperty(who, System.currentTimeMillis());
        JsonObject wx = new JsonObject();
        wx.addProperty("openid", r.p("communityoid").trim());
        s.table("weixin").put(who, wx);
        s.changed();
        Map<String, Object> out = result(1, "");
        out.put("RedEnvelopeInfo", Json.of("RedEnvelopeMoney", c.get("money").getAsDouble(), "RedEnvelopeName", str(c, "name"),
                "RedEnvelopeTag", str(c, "tag"), "RedEnvelopeImgUrl", b.abs(str(a, "img"))));
        return out;
    }

    /**
     * ShareGetRedPackedInfo: the user passes an envelope he took on to his studio's audience as a
     * new command of the same activity; the share text carries its code.
     */
    private Object share(Req r) {
        User u = s.user(r.p("userID"));
        JsonObject t = s.table("troom").get(r.p("tRoomID").trim());
        JsonObject from = null;
        for (JsonObject c : s.table("redcommand").values()) {
            if (u != null && c.getAsJsonObject("claims").has(u.userid) && str(c, "name").equals(r.p("Award").trim())) {
                from = c;
            }
        }
        if (u == null || t == null || from == null) {
            return Json.of("errorid", 2, "errorinfo", "没有可分享的红包");
        }
        String code = String.valueOf(s.next("redcommand", 600001));
        JsonObject c = new JsonObject();
        c.addProperty("ono", str(from, "ono"));
        c.addProperty("money", r.p("AwardAmount").trim().isEmpty() ? 0 : Double.parseDouble(r.p("AwardAmount").trim()));
        c.addProperty("name", r.p("Award").trim());
        c.addProperty("tag", r.p("AwardIntro").trim());
        c.addProperty("from", u.userid);
        c.addProperty("room", str(t, "troomid"));
        c.add("claims", new JsonObject());
        s.table("redcommand").put(code, c);
        s.changed();
        String text = u.nickname + "在演播室" + str(t, "troomnum") + "发了" + r.p("Award").trim() + "，口令" + code;
        Map<String, Object> out = Json.of("errorid", 1, "errorinfo", "", "shareNO", code, "shareurl", b.baseUrl() + "/share/" + code,
                "shareicon", b.abs(str(activity(str(from, "ono")), "img")), "shareScreenShot", "");
        for (String k : new String[]{"", "friend", "qq", "space", "sina"}) {
            out.put("sharetitle" + k, r.p("Award").trim());
            out.put("sharetext" + k, text);
        }
        return out;
    }
}
