// Stand-in for the app's servers: studio rooms of the current version (twoPointZeroShowPlayRoom):
// detect, set up, enter with password or ticket, start, play state for the host to push and the
// guests to follow, the room's video groups and episodes, sources, plot, audience, gifts and
// contribution rank, invitations, leave and close.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import stub.backend.Backend.Json;
import stub.backend.Store.User;

import static stub.backend.Backend.Json.error;
import static stub.backend.Backend.Json.num;
import static stub.backend.Backend.Json.str;

/**
 * One studio per host in table "troom", keyed by troomid: troomid, userid (host), troomnum,
 * name, intro, way, code (password), ticket (price in beans), visitorlimit, pipstatus,
 * setup (room configured), playstate (1 = open, 0 = closed), time, groupid, videoid, videoname,
 * videoimgurl, sourcekey, videostatus (1 playing, 2 paused), playtime (ms at playsince), playsince (clock ms of the last change), ticketincome, guests {userid: {jointime,
 * leavetag, paid}}, fans {userid: gift score}, gifts {gift key: count received}, callat. Videos are the seed's videoGroups; the
 * room's groups are its owner's playlist (table "playlist", kept by the search routes).
 */
public final class StudioV2Routes {
    /**
     * The first studio id, at a per-run offset as users' ids are: an XMPP server kept from an
     * earlier or a concurrent run then holds no studio group chat ("troom" + id) of the same name.
     */
    public static final int FIRST_ROOM = 301 + (int) (System.currentTimeMillis() / 1000 % 90000) * 1000;
    private final Backend b;
    private final Store s;
    private ServerSocket rtmp;

    StudioV2Routes(Backend b) {
        this.b = b;
        this.s = b.store;
        b.on(Backend.MAIN, "TelecastRoomEnterDetect", this::detect);
        b.on(Backend.MAIN, "TelecastRoomSet", this::set);
        b.on(Backend.MAIN, "TelecastRoomReSet_2_0", this::set);
        b.on(Backend.MAIN, "TelecastRoomEnter", this::enter);
        b.on(Backend.MAIN, "TelecastRoomTelecastStart", this::start);
        b.on(Backend.MAIN, "TelecastRoomLeave", this::leave);
        b.on(Backend.MAIN, "TelecastRoomClose", this::close);
        b.on(Backend.MAIN, "TelecastRoomChat", this::seats);
        b.on(Backend.MAIN, "TelecastRoomAdditionalData", this::audience);
        b.on(Backend.MAIN, "TelecastRoomPlayStatusInfo", this::playStatus);
        b.on(Backend.MAIN, "TelecastRoomPlayStatusUpdate", this::playUpdate);
        b.on(Backend.MAIN, "TelecastRoomVideoSourceInfo", this::source);
        b.on(Backend.MAIN, "TelecastRoomScenario_2_0", this::plot);
        b.on(Backend.MAIN, "TelecastRoomVideoGroupCurrent_2_0", this::groups);
        b.on(Backend.MAIN, "VideoListByVideoGroupID_2_0", this::episodes);
        b.on(Backend.MAIN, "TelecastRoomFansList", this::fans);
        b.on(Backend.MAIN, "SendGiftInTelecastRoom", this::gift);
        b.on(Backend.MAIN, "SendGiftInTelecastRoomCurrentInfo", this::gifts);
        b.on(Backend.MAIN, "PushTelecastRoomCallUser", this::call);
    }

    private static JsonObject obj(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonObject()) {
            o.add(k, new JsonObject());
        }
        return o.getAsJsonObject(k);
    }

    private JsonObject roomById(String id) {
        return s.table("troom").get(id.trim());
    }

    private JsonObject roomOf(String userid) {
        for (JsonObject t : s.table("troom").values()) {
            if (str(t, "userid").equals(userid)) {
                return t;
            }
        }
        return null;
    }

    /**
     * The room by TRoomID or TRoomNumber (some screens send the two the other way round), else the
     * room of ownerParam's user.
     */
    private JsonObject room(Req r, String ownerParam) {
        for (String v : new String[]{r.p("TRoomID").trim(), r.p("TRoomNumber").trim()}) {
            for (JsonObject x : s.table("troom").values()) {
                if (!v.isEmpty() && (str(x, "troomid").equals(v) || str(x, "troomnum").equals(v))) {
                    return x;
                }
            }
        }
        return ownerParam == null ? null : roomOf(r.p(ownerParam).trim());
    }

    private JsonObject create(User host) {
        JsonObject t = new JsonObject();
        String id = String.valueOf(s.next("troom", FIRST_ROOM));
        t.addProperty("troomid", id);
        t.addProperty("userid", host.userid);
        t.addProperty("troomnum", String.valueOf(s.next("troomnum", 80001)));
        t.addProperty("name", "");
        t.addProperty("playstate", 0);
        s.table("troom").put(id, t);
        s.changed();
        return t;
    }

    /** The room's video groups: its owner's playlist of groups (table "playlist": groups [{id}]). */
    private List<Integer> groupsOf(JsonObject t) {
        List<Integer> ids = new ArrayList<Integer>();
        JsonObject p = s.table("playlist").get(str(t, "userid"));
        if (p != null && p.has("groups")) {
            for (JsonElement e : p.getAsJsonArray("groups")) {
                ids.add(num(e.getAsJsonObject(), "id"));
            }
        }
        return ids;
    }

    private static boolean present(JsonObject t, String userid) {
        JsonObject g = obj(t, "guests");
        return g.has(userid) && num(g.getAsJsonObject(userid), "leavetag") == 0;
    }

    private JsonObject group(int id) {
        for (JsonElement e : s.seed().getAsJsonArray("videoGroups")) {
            if (num(e.getAsJsonObject(), "id") == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Where the room's video is now: stored time plus the time played since the last change. */
    private static int position(JsonObject t) {
        long p = num(t, "playtime");
        if (num(t, "videostatus") == 1 && t.has("playsince")) {
            p += System.currentTimeMillis() - t.get("playsince").getAsLong();
        }
        return (int) p;
    }

    private Map<String, Object> userInfo(User u) {
        return u == null ? Json.of() : Json.of("puser_id", u.puid, "user_id", Integer.parseInt(u.userid), "sex", u.sex,
                "user_avatar", b.abs(u.imgurl), "user_name", u.nickname, "role", u.role);
    }

    private Map<String, Object> sourceInfo(JsonObject g, JsonObject v, String key) {
        JsonObject src = null;
        for (JsonElement e : s.seed().getAsJsonArray("sources")) {
            if (str(e.getAsJsonObject(), "key").equals(key) || src == null) {
                src = e.getAsJsonObject();
            }
        }
        String url = b.baseUrl() + "/files/video/" + str(src, "key") + "/" + num(v, "id") + ".mp4";
        return Json.of("soure_key", str(src, "key"), "soure_name", str(src, "name"), "soure_logo", b.abs(str(src, "logo")),
                "super_clearurl", url, "hd_url", url, "ordinary_url", url, "video_length", num(v, "length") * 1000);
    }

    private Map<String, Object> videoInfo(JsonObject t) {
        JsonObject[] gv = s.video(num(t, "videoid"));
        if (gv == null) {
            return Json.of("video_id", 0, "video_status", 0, "video_play_time", 0, "cur_episodes_nums", 0,
                    "video_group_id", 0);
        }
        return Json.of("video_id", num(gv[1], "id"), "video_name", str(gv[1], "name"),
                "video_length", num(gv[1], "length") * 1000, "video_status", num(t, "videostatus"),
                "video_play_time", position(t), "cur_episodes_nums", num(gv[1], "num"),
                "video_group_id", num(gv[0], "id"), "video_soure_info", sourceInfo(gv[0], gv[1], str(t, "sourcekey")));
    }

    /** The room as the models' troom_info; only its owner sees the password. */
    private Map<String, Object> roomInfo(JsonObject t, String viewer) {
        String code = str(t, "code");
        return Json.of("troom_id", num(t, "troomid"), "troom_type", "VIDEO", "of_room_id", "troom" + str(t, "troomid"),
                "troom_name", str(t, "name"), "telecast_number", str(t, "troomnum"), "code", str(t, "userid").equals(viewer) ? code : "",
                "code_length", code.length(), "ticket_num", num(t, "ticket"), "receive_tickcount", num(t, "ticketincome"),
                "troom_start_time", str(t, "time"), "telecast_way", str(t, "way"), "troom_pip_status", str(t, "pipstatus"),
                "pipstatus", str(t, "pipstatus"), "rtmp_url", rtmpUrl() + "/live/troom" + str(t, "troomid"),
                "telecast_intro", str(t, "intro"), "troom_play_state", num(t, "playstate") == 1 ? "1" : "",
                "is_online", num(t, "playstate") == 1 ? "T" : "F", "telecast_call_button", callable(t) ? 1 : 0,
                "visitor_limit", num(t, "visitorlimit"), "troom_video_info", videoInfo(t));
    }

    /** A loopback listener that takes the host's voice and camera publish connections (nothing is kept). */
    private synchronized String rtmpUrl() {
        if (rtmp == null) {
            try {
                rtmp = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            } catch (IOException e) {
                return "rtmp://127.0.0.1";
            }
            Thread accept = new Thread(() -> {
                while (true) {
                    try {
                        Socket c = rtmp.accept();
                        // Each publish connection gets its own daemon thread, which reads and
                        // drops every byte until the client closes and never writes anything back.
                        // This stub therefore differs from an RTMP server, which answers the
                        // client's C0/C1 handshake with S0, S1 and S2 before any publish takes
                        // place. A client that waits for that reply gets none here.
                        Thread read = new Thread(() -> {
                            try (Socket in = c; InputStream data = in.getInputStream()) {
                                while (data.read(new byte[4096]) >= 0) {
                                    continue;
                                }
                            } catch (IOException e) {
                                System.err.println("stub-backend: studio RTMP connection: " + e);
                            }
                        }, "stub-studio-rtmp-conn");
                        read.setDaemon(true);
                        read.start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "stub-studio-rtmp");
            accept.setDaemon(true);
            accept.start();
        }
        return "rtmp://127.0.0.1:" + rtmp.getLocalPort();
    }

    /** The episodes of the room's current group (TwoPointZoreShowPlayRoomEnterModel.videolistinfo). */
    private List<Map<String, Object>> episodeList(JsonObject g) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        if (g != null) {
            for (JsonElement e : g.getAsJsonArray("episodes")) {
                JsonObject v = e.getAsJsonObject();
                list.add(Json.of("videoid", num(v, "id"), "videoname", str(v, "name"), "videointro", str(v, "intro"),
                        "curepisodesnums", num(v, "num"), "videosourcestate", 1));
            }
        }
        return list;
    }

    /**
     * TelecastRoomEnterDetect, with the room's owner as user_info: 1/2 own room set up (2 = open),
     * 3 not set up, 7 own show room live; 5 for a guest when the room is not open.
     */
    private Object detect(Req r) {
        User me = s.user(r.p("UserID"));
        if (me == null) {
            return error(3, "用户不存在");
        }
        boolean own = r.p("TRoomUserID").trim().equals(me.userid);
        JsonObject t = own ? roomOf(me.userid) : room(r, "TRoomUserID");
        Map<String, Object> out = error(1, "");
        if (own) {
            for (JsonObject sr : s.table("sroom").values()) {
                if (str(sr, "sroom_userid").equals(me.userid) && "ZB".equals(str(sr, "sroom_play_state"))) {
                    out.put("errorid", 7);
                    out.put("sroom_info", Json.of("sroom_id", num(sr, "sroom_id")));
                }
            }
            t = t == null ? create(me) : t;
            if ((Integer) out.get("errorid") != 7) {
                out.put("errorid", !t.has("setup") ? 3 : num(t, "playstate") == 1 ? 2 : 1);
            }
        } else if (t == null || num(t, "playstate") != 1) {
            return error(5, "演播室未开播");
        }
        out.put("user_info", userInfo(s.user(str(t, "userid"))));
        out.put("troom_info", roomInfo(t, me.userid));
        return out;
    }

    /** TelecastRoomSet / TelecastRoomReSet_2_0: the owner sets name, way, password, ticket, limit, intro. */
    private Object set(Req r) {
        User me = s.user(r.p("UserID"));
        JsonObject other = roomById(r.p("TRoomID"));
        if (me == null || (other != null && !str(other, "userid").equals(me.userid))) {
            return error(3, "不是你的演播室");
        }
        JsonObject t = roomOf(me.userid) == null ? create(me) : roomOf(me.userid);
        t.addProperty("setup", true);
        String[][] keys = {{"TRoomName", "name"}, {"TRoomWay", "way"}, {"Code", "code"}, {"TRoomIntro", "intro"},
                {"PipStatus", "pipstatus"}};
        for (String[] k : keys) {
            if (r.has(k[0])) {
                t.addProperty(k[1], r.p(k[0]).trim());
            }
        }
        if (r.has("TicketNum")) {
            t.addProperty("ticket", Math.max(0, r.i("TicketNum", 0)));
        }
        if (r.has("VisitorLimit")) {
            t.addProperty("visitorlimit", Math.max(0, r.i("VisitorLimit", 0)));
        }
        s.changed();
        return error(1, "");
    }

    /**
     * TelecastRoomEnter. The app sends the room owner and the entering user in UserID and
     * TRoomUserID in either order; the one that is not the owner enters. A guest gets in with the
     * room's password (Code) or by paying its ticket (TicketNum, from the beans; 6 = too few).
     */
    private Object enter(Req r) {
        JsonObject t = room(r, "TRoomUserID");
        t = t == null ? room(r, "UserID") : t;
        if (t == null) {
            return error(5, "演播室不存在");
        }
        String owner = str(t, "userid");
        String who = r.p("UserID").trim().equals(owner) ? r.p("TRoomUserID").trim() : r.p("UserID").trim();
        User u = s.user(who.isEmpty() ? owner : who);
        if (u == null) {
            return error(3, "用户不存在");
        }
        if (!u.userid.equals(owner)) {
            JsonObject guests = obj(t, "guests");
            JsonObject g = guests.has(u.userid) ? guests.getAsJsonObject(u.userid) : new JsonObject();
            String code = str(t, "code");
            int price = num(t, "ticket");
            boolean byCode = !code.isEmpty() && code.equals(r.p("Code").trim());
            if (num(t, "playstate") != 1) {
                return error(5, "演播室未开播");
            }
            if (!byCode && num(g, "paid") == 0 && (price > 0 || !code.isEmpty())) {
                if (price <= 0 || r.i("TicketNum", 0) < price) {
                    return error(2, code.isEmpty() ? "需要门票" : "密码错误");
                }
                if (u.livebeans < price) {
                    return error(6, "出品豆余额不足");
                }
                u.livebeans -= price;
                User host = s.user(owner);
                if (host != null) {
                    host.livebeans += price;
                }
                t.addProperty("ticketincome", num(t, "ticketincome") + price);
                g.addProperty("paid", price);
            }
            if (num(t, "visitorlimit") > 0 && !present(t, u.userid) && audienceOf(t).size() >= num(t, "visitorlimit")) {
                return error(4, "演播室人数已满");
            }
            g.addProperty("jointime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            g.addProperty("leavetag", 0);
            guests.add(u.userid, g);
            s.changed();
        }
        Map<String, Object> out = error(1, "");
        out.put("troom_info", roomInfo(t, u.userid));
        out.put("user_info", userInfo(s.user(owner)));
        List<Map<String, Object>> eps = episodeList(group(num(t, "groupid")));
        out.put("videolistinfo", eps);
        out.put("videolistcount", eps.size());
        out.put("totalepisodesnums", eps.size());
        return out;
    }

    /** TelecastRoomTelecastStart: the owner opens the room. */
    private Object start(Req r) {
        JsonObject t = room(r, "UserID");
        if (t == null || !str(t, "userid").equals(r.p("UserID").trim())) {
            return error(3, "不是你的演播室");
        }
        if (num(t, "playstate") != 1) b.xmpp.openChat(s.user(str(t, "userid")), "troom" + str(t, "troomid"));
        t.addProperty("playstate", 1);
        t.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        if (num(t, "videoid") == 0 && !groupsOf(t).isEmpty()) {
            setVideo(t, groupsOf(t).get(0));
        }
        s.changed();
        Map<String, Object> out = error(1, "");
        out.put("troom_info", roomInfo(t, str(t, "userid")));
        out.put("user_info", userInfo(s.user(str(t, "userid"))));
        return out;
    }

    /** TelecastRoomLeave: a guest leaves (the host leaving keeps the room open). */
    private Object leave(Req r) {
        JsonObject t = room(r, null);
        if (t == null) {
            return error(5, "演播室不存在");
        }
        JsonObject guests = obj(t, "guests");
        if (guests.has(r.p("UserID").trim())) {
            guests.getAsJsonObject(r.p("UserID").trim()).addProperty("leavetag", 1);
            s.changed();
        }
        return error(1, "");
    }

    /** TelecastRoomClose: the owner closes the room; everyone is out and play stops. */
    private Object close(Req r) {
        JsonObject t = room(r, "UserID");
        if (t == null || !str(t, "userid").equals(r.p("UserID").trim())) {
            return error(3, "不是你的演播室");
        }
        if (num(t, "playstate") == 1) RecordRoutes.studioClosed(s, t);
        t.addProperty("playstate", 0);
        t.addProperty("videostatus", 2);
        t.addProperty("playtime", position(t));
        for (Map.Entry<String, JsonElement> g : obj(t, "guests").entrySet()) {
            g.getValue().getAsJsonObject().addProperty("leavetag", 1);
        }
        s.changed();
        return error(1, "");
    }

    private List<User> audienceOf(JsonObject t) {
        List<User> list = new ArrayList<User>();
        for (Map.Entry<String, JsonElement> g : obj(t, "guests").entrySet()) {
            User u = s.user(g.getKey());
            if (u != null && present(t, g.getKey())) {
                list.add(u);
            }
        }
        return list;
    }

    /** TelecastRoomChat: who is in the room (the host and the present guests). */
    private Object seats(Req r) {
        JsonObject t = room(r, "TRoomUserID");
        if (t == null) {
            return error(5, "演播室不存在");
        }
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        list.add(Json.of("userid", num(t, "userid")));
        for (User u : audienceOf(t)) {
            list.add(Json.of("userid", Integer.parseInt(u.userid)));
        }
        Map<String, Object> out = error(1, "");
        out.put("chatlist", list);
        return out;
    }

    /** TelecastRoomAdditionalData: the guests present. */
    private Object audience(Req r) {
        JsonObject t = room(r, null);
        if (t == null) {
            return error(5, "演播室不存在");
        }
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (User u : audienceOf(t)) {
            list.add(Json.of("userid", Integer.parseInt(u.userid), "userimg", b.abs(u.imgurl)));
        }
        Map<String, Object> out = error(1, "");
        out.put("additionalInfo", Json.of("onlineusersadd", list.size()));
        out.put("adduserlistcount", list.size());
        out.put("adduserlist", list);
        return out;
    }

    /** TelecastRoomPlayStatusInfo: what the room plays and where; 4 once the room is closed. */
    private Object playStatus(Req r) {
        JsonObject t = room(r, null);
        if (t == null) {
            return error(4, "演播室已关闭");
        }
        // a closed room still tells what it last played: the guest's sync reads it whatever the code
        Map<String, Object> out = num(t, "playstate") != 1 ? error(4, "演播室已关闭") : error(1, "");
        out.put("troom_info", roomInfo(t, r.p("UserID").trim()));
        out.put("user_info", userInfo(s.user(str(t, "userid"))));
        out.put("videolistinfo", episodeList(group(num(t, "groupid"))));
        return out;
    }

    private boolean setVideo(JsonObject t, int id) {
        JsonObject[] gv = s.video(id);
        if (gv == null) {
            return false;
        }
        if (num(gv[1], "id") != num(t, "videoid")) {
            t.addProperty("playtime", 0);
        }
        t.addProperty("groupid", num(gv[0], "id"));
        t.addProperty("videoid", num(gv[1], "id"));
        t.addProperty("videoname", str(gv[1], "name"));
        t.addProperty("videoimgurl", str(gv[0], "img"));
        t.addProperty("playsince", System.currentTimeMillis());
        return true;
    }

    /**
     * TelecastRoomPlayStatusUpdate: only the owner changes what the room plays (VideoID, an episode
     * or a group's first episode), its source, play (1) or pause (2), and a drag to DragPlayTime.
     */
    private Object playUpdate(Req r) {
        JsonObject t = room(r, "UserID");
        if (t == null || !str(t, "userid").equals(r.p("UserID").trim())) {
            return error(3, "不是你的演播室");
        }
        int pos = position(t);
        if (r.i("VideoID", 0) != 0 && r.i("VideoID", 0) != num(t, "videoid") && setVideo(t, r.i("VideoID", 0))) {
            pos = 0;
        }
        if (!r.p("VideoSoureKey").trim().isEmpty()) {
            t.addProperty("sourcekey", r.p("VideoSoureKey").trim());
        }
        if (r.i("IsDrag", 0) == 1 && r.i("DragPlayTime", -1) >= 0) {
            pos = r.i("DragPlayTime", 0);
        }
        int status = r.i("VideoStatus", 0);
        if (status == 1 || status == 2) {
            t.addProperty("videostatus", status);
        }
        t.addProperty("playtime", pos);
        t.addProperty("playsince", System.currentTimeMillis());
        s.changed();
        return error(1, "");
    }

    /** TelecastRoomVideoSourceInfo: a video and its sources. */
    private Object source(Req r) {
        JsonObject[] gv = s.video(r.i("VideoID", 0));
        if (gv == null) {
            return error(2, "视频不存在");
        }
        JsonObject t = room(r, null);
        List<Map<String, Object>> sources = new ArrayList<Map<String, Object>>();
        for (JsonElement k : gv[0].getAsJsonArray("sources")) {
            sources.add(sourceInfo(gv[0], gv[1], k.getAsString()));
        }
        if (t != null && !str(t, "sourcekey").isEmpty()) {
            for (int i = 0; i < sources.size(); i++) {
                if (str(t, "sourcekey").equals(sources.get(i).get("soure_key"))) {
                    sources.add(0, sources.remove(i));
                }
            }
        }
        Map<String, Object> out = error(1, "");
        out.put("troom_video_info", Json.of("video_id", num(gv[1], "id"), "video_name", str(gv[1], "name"),
                "video_length", num(gv[1], "length") * 1000, "video_group_id", num(gv[0], "id"),
                "cur_episodes_nums", num(gv[1], "num"), "video_soure_info", sources));
        return out;
    }

    /** TelecastRoomScenario_2_0: the plot of the group of VideoID. */
    private Object plot(Req r) {
        JsonObject[] gv = s.video(r.i("VideoID", 0));
        JsonObject t = room(r, null);
        if (gv == null && t != null) {
            gv = s.video(num(t, "videoid"));
        }
        if (gv == null) {
            return error(2, "视频不存在");
        }
        JsonObject g = gv[0];
        Map<String, Object> src = sourceInfo(g, gv[1], t == null ? "" : str(t, "sourcekey"));
        Map<String, Object> out = error(1, "");
        out.put("videoinfo", Json.of("VideoGroupID", num(g, "id"), "VideoGroupName", str(g, "name"),
                "VideoGroupIntro", str(g, "intro"), "VideoGroupTags", str(g, "class"), "Director", str(g, "director"),
                "MainActor", str(g, "actor"), "SoureInfo", Json.of("SoureKey", src.get("soure_key"),
                        "SoureName", src.get("soure_name"), "SoureLogo", src.get("soure_logo"))));
        return out;
    }

    private Object groupList(JsonObject t) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (int id : groupsOf(t)) {
            JsonObject g = group(id);
            if (g != null) {
                boolean on = num(g, "id") == num(t, "groupid");
                list.add(Json.of("AddTime", str(t, "time"), "PlayStatus", on ? String.valueOf(num(t, "videostatus")) : "0",
                        "VideoGroupID", num(g, "id"), "VideoGroupImg", b.abs(str(g, "img")),
                        "VideoGroupName", str(g, "name"), "VideoState", on ? "P0I" : "P0N"));
            }
        }
        Map<String, Object> out = error(1, "");
        out.put("troomvideolistcount", list.size());
        out.put("troomvideolist", list);
        return out;
    }

    /** TelecastRoomVideoGroupCurrent_2_0: the room's playlist of video groups. */
    private Object groups(Req r) {
        JsonObject t = room(r, "UserID");
        return t == null ? error(5, "演播室已关闭！") : groupList(t);
    }

    /** VideoListByVideoGroupID_2_0: the episodes of a group. */
    private Object episodes(Req r) {
        JsonObject g = group(r.i("VideoGroupID", 0));
        if (g == null) {
            JsonObject[] gv = s.video(r.i("VideoGroupID", 0));
            g = gv == null ? null : gv[0];
        }
        if (g == null) {
            return error(2, "视频不存在");
        }
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (JsonElement e : g.getAsJsonArray("episodes")) {
            JsonObject v = e.getAsJsonObject();
            list.add(Json.of("VideoID", num(v, "id"), "VideoName", str(v, "name"), "CurepisodesNums", num(v, "num"),
                    "VideoIntro", str(v, "intro"), "VideoSourceState", 1));
        }
        Map<String, Object> out = error(1, "");
        out.put("totalepisodesnums", list.size());
        out.put("videolistcount", list.size());
        out.put("videolistinfo", list);
        return out;
    }

    /** TelecastRoomFansList: who sent the room the most, and the room's place among all rooms. */
    private Object fans(Req r) {
        JsonObject t = roomById(r.p("TroomID"));
        if (t == null) {
            return error(2, "演播室不存在");
        }
        final JsonObject fans = obj(t, "fans");
        List<String> ids = new ArrayList<String>();
        for (Map.Entry<String, JsonElement> f : fans.entrySet()) {
            ids.add(f.getKey());
        }
        Collections.sort(ids, new Comparator<String>() {
            public int compare(String a, String c) {
                return fans.get(c).getAsInt() - fans.get(a).getAsInt();
            }
        });
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        int total = 0;
        for (String id : ids) {
            User u = s.user(id);
            total += fans.get(id).getAsInt();
            if (u != null) {
                list.add(Json.of("user_id", Integer.parseInt(u.userid), "user_name", u.nickname, "user_avatar",
                        b.abs(u.imgurl), "sex", u.sex, "role", u.role, "puid", u.puid, "giftscore", fans.get(id).getAsInt()));
            }
        }
        int rank = 1;
        for (JsonObject o : s.table("troom").values()) {
            int sum = 0;
            for (Map.Entry<String, JsonElement> f : obj(o, "fans").entrySet()) {
                sum += f.getValue().getAsInt();
            }
            rank += sum > total ? 1 : 0;
        }
        Map<String, Object> out = error(1, "");
        out.put("totalgiftscore", total);
        out.put("commentcount", 0);
        out.put("fanscount", list.size());
        out.put("rankid", String.valueOf(rank));
        out.put("fanslist", list);
        return out;
    }

    /**
     * SendGiftInTelecastRoom: a gift of the seed or a love heart, taken from the sender's stock
     * (as the live rooms keep it: LiveRoutes.LOVE_FREE hearts), the rest bought with beans (7 = too few).
     */
    private Object gift(Req r) {
        User me = s.user(r.p("UserID"));
        JsonObject t = roomById(r.p("TroomID"));
        JsonObject kind = null;
        for (JsonElement e : s.seed().getAsJsonArray("gifts")) {
            kind = str(e.getAsJsonObject(), "key").equals(r.p("GiftKey").trim()) ? e.getAsJsonObject() : kind;
        }
        if ("love".equals(r.p("GiftKey").trim())) {
            kind = Backend.GSON.toJsonTree(Json.of("key", "love", "score", 1, "value", 0)).getAsJsonObject();
        }
        int count = Math.max(1, r.i("GiftCount", 1));
        if (me == null || t == null || kind == null) {
            return error(2, "参数错误");
        }
        JsonObject stock = s.table("user_gift").get(me.userid + "/" + str(kind, "key"));
        if (stock == null) {
            stock = Backend.GSON.toJsonTree(Json.of("amount", "love".equals(str(kind, "key")) ? LiveRoutes.LOVE_FREE : 0))
                    .getAsJsonObject();
            s.table("user_gift").put(me.userid + "/" + str(kind, "key"), stock);
        }
        int fromStock = Math.min(count, num(stock, "amount"));
        int price = num(kind, "value") * (count - fromStock);
        if (me.livebeans < price || (count > fromStock && price <= 0)) {
            return error(7, "出品豆不足");
        }
        stock.addProperty("amount", num(stock, "amount") - fromStock);
        me.livebeans -= price;
        User host = s.user(str(t, "userid"));
        if (host != null) {
            host.score += num(kind, "score") * count;
        }
        JsonObject got = obj(t, "gifts");
        got.addProperty(str(kind, "key"), num(got, str(kind, "key")) + count);
        JsonObject fans = obj(t, "fans");
        fans.addProperty(me.userid, (fans.has(me.userid) ? fans.get(me.userid).getAsInt() : 0) + num(kind, "score") * count);
        s.changed();
        Map<String, Object> out = error(1, "");
        out.put("livebeans", me.livebeans);
        return out;
    }

    /** SendGiftInTelecastRoomCurrentInfo: the gifts the room has received, by kind, its score and ticket income. */
    private Object gifts(Req r) {
        JsonObject t = roomById(r.p("TRoomID"));
        if (t == null) {
            return error(2, "演播室不存在");
        }
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        int total = 0, i = 0;
        for (JsonElement e : s.seed().getAsJsonArray("gifts")) {
            JsonObject k = e.getAsJsonObject();
            int count = num(obj(t, "gifts"), str(k, "key"));
            total += count * num(k, "score");
            list.add(Json.of("Amount", count, "GiftSpecID", ++i, "GiftSpecKey", str(k, "key"), "GiftSpecLogo",
                    b.abs(str(k, "logo")), "GiftSpecName", str(k, "name"), "GiftSpecScore", num(k, "score")));
        }
        Map<String, Object> out = error(1, "");
        out.put("totalgiftscore", total);
        out.put("resgift", list);
        out.put("troom", Json.of("CurrencyKey", "bean", "CurrencyLogo", "", "CurrencyName", "出品豆",
                "ReceiveTickCount", num(t, "ticketincome")));
        return out;
    }

    /**
     * PushTelecastRoomCallUser: the host calls his followers in, once a minute (button 0 until
     * then); each gets a message-centre notice. The centre knows no studio notice: it is a GZ row,
     * which names the host and opens his homepage.
     */
    private Object call(Req r) {
        JsonObject t = room(r, "UserID");
        if (t == null || !str(t, "userid").equals(r.p("UserID").trim())) {
            return error(3, "不是你的演播室");
        }
        if (!callable(t)) {
            return error(2, "召唤太频繁，请稍后再试");
        }
        User host = s.user(str(t, "userid"));
        for (String fan : s.follows(host.userid, false)) {
            ChatRoutes.notice(s, fan, "GZ", Integer.parseInt(host.userid), host,
                    host.nickname + " 邀请你来演播室一起看，房间号 " + str(t, "troomnum"));
        }
        t.addProperty("callat", System.currentTimeMillis());
        s.changed();
        Map<String, Object> out = error(1, "已通知你的粉丝");
        out.put("telecast_call_button", 0);
        return out;
    }

    /** The call button is on again a minute after the last call. */
    private static boolean callable(JsonObject t) {
        return !t.has("callat") || System.currentTimeMillis() - t.get("callat").getAsLong() >= 60000;
    }
}
