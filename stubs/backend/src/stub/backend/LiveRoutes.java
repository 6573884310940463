// Stand-in for the app's servers: live show rooms (detect, enter, start, end, leave), their
// audience, fans rank, gifts and love hearts paid from the user's beans, statistics and sharing;
// plus an RTMP listener that takes the host's publish connection.
package stub.backend;

import com.google.gson.JsonArray;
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

/**
 * One show room per user, created the first time its owner detects it. Tables (other routes read
 * them): "sroom" by room id {sroom_id, sroom_userid, sroom_play_state "ZB" live / "WU" not,
 * sroom_oproom_id (group chat), sroom_intro, sroom_image, sroom_start_time, started (ms),
 * totalgiftscore, gifts}; "sroom_viewer" by "room/user" {sroomid, userid, present, jointime};
 * "sroom_gift" by "room/giftkey" {amount} (received); "sroom_fans" by "room/user" {userid, score};
 * "user_gift" by "user/giftkey" {amount} (stock); "share" by share number {userid, roomid, roomuid,
 * type, places}. Gift kinds are the seed's "gifts" (key, name, logo, score = charm, value = price
 * in beans), bought with beans, and the love heart ("love", what the app sends as a heart), free:
 * each user starts with LOVE_FREE of them.
 */
public final class LiveRoutes {
    static final int LOVE_FREE = 10;
    private final Backend b;
    private final Store s;
    private ServerSocket rtmp;

    LiveRoutes(Backend b) {
        this.b = b;
        this.s = b.store;
        b.on(Backend.MAIN, "ShowRoomEnterDetect", this::detect);
        b.on(Backend.MAIN, "ShowRoomEnter", this::enter);
        b.on(Backend.MAIN, "ShowRoomShowStart", this::start);
        b.on(Backend.MAIN, "ShowRoomShowEnd", this::end);
        b.on(Backend.MAIN, "ShowRoomLeave", this::leave);
        b.on(Backend.MAIN, "ShowRoomAdditionalData", this::additional);
        b.on(Backend.MAIN, "HomeGetUserInfo", this::users);
        b.on(Backend.MAIN, "GetRoomStatistics", this::statistics);
        b.on(Backend.MAIN, "SendGiftInShowRoomCurrentInfo", this::roomGifts);
        b.on(Backend.MAIN, "UserGift", this::userGifts);
        b.on(Backend.MAIN, "SendGiftInShowRoom", this::sendGift);
        b.on(Backend.MAIN, "ShareGetInfo", this::shareInfo);
        b.on(Backend.MAIN, "ShareGetTelecastRoomInfo", this::shareStudioInfo);
        b.on(Backend.MAIN, "ShareInfoSubmit", this::shareSubmit);
        b.on(Backend.MAIN, "ShareScreenShotUpload", this::shareScreenShot);
        // a kept store's rooms (backend.data) have their group chats too, as a new room has
        for (JsonObject room : s.table("sroom").values()) {
            b.xmpp.openChat(s.user(str(room, "sroom_userid")), str(room, "sroom_oproom_id"));
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** The room by id, or else the room owned by ownerId (created when create is set). */
    private JsonObject room(String id, String ownerId, boolean create) {
        JsonObject r = s.table("sroom").get(id.trim());
        if (r == null) {
            for (JsonObject o : s.table("sroom").values()) {
                if (str(o, "sroom_userid").equals(ownerId.trim())) {
                    return o;
                }
            }
        }
        if (r == null && create && s.user(ownerId) != null) {
            r = new JsonObject();
            String rid = String.valueOf(s.next("sroom", 1));
            r.addProperty("sroom_id", rid);
            r.addProperty("sroom_userid", ownerId.trim());
            r.addProperty("sroom_type", "LIVE");
            r.addProperty("sroom_way", "OP");
            r.addProperty("sroom_play_state", "WU");
            r.addProperty("sroom_oproom_id", "sroom" + ownerId.trim()); // unique across backend starts, as prosody keeps rooms
            r.addProperty("sroom_intro", "");
            r.addProperty("sroom_start_time", "");
            s.table("sroom").put(rid, r);
            s.changed();
            // the room's group chat lives as long as the room: its host's chat tab joins on entering
            b.xmpp.openChat(s.user(ownerId), str(r, "sroom_oproom_id"));
        }
        return r;
    }

    /** The publish/play address of a room on this machine's RTMP listener. */
    private synchronized String rtmpUrl(JsonObject room) throws IOException {
        if (rtmp == null) {
            rtmp = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            Thread t = new Thread(new Runnable() {
                public void run() {
                    accept();
                }
            }, "stub-rtmp");
            t.setDaemon(true);
            t.start();
        }
        return "rtmp://127.0.0.1:" + rtmp.getLocalPort() + "/live/" + str(room, "sroom_oproom_id");
    }

    /** Takes each publisher's connection and reads what it sends until it hangs up. */
    private void accept() {
        while (true) {
            final Socket c;
            try {
                c = rtmp.accept();
            } catch (IOException e) {
                return;
            }
            Thread t = new Thread(new Runnable() {
                public void run() {
                    try (Socket sock = c; InputStream in = sock.getInputStream()) {
                        byte[] buf = new byte[4096];
                        while (in.read(buf) >= 0) {
                            // no video is kept
                        }
                    } catch (IOException e) {
                        // publisher gone
                    }
                }
            }, "stub-rtmp-conn");
            t.setDaemon(true);
            t.start();
        }
    }

    /** The fields of ShowRoomDetectEntity / ShowRoomEnterEntity / ShowRoomShowStartEntity. */
    private Map<String, Object> roomAnswer(JsonObject room, int errorid) throws IOException {
        User owner = s.user(str(room, "sroom_userid"));
        Map<String, Object> m = Json.of("errorid", errorid, "errorinfo", "",
                "sroom_id", num(room, "sroom_id"), "sroom_userid", num(room, "sroom_userid"),
                "sroom_username", owner == null ? "" : owner.nickname,
                "sroom_avatar", owner == null ? "" : b.abs(owner.imgurl),
                "sroom_name", owner == null ? "" : owner.nickname, "sroom_intro", str(room, "sroom_intro"),
                "sroom_type", str(room, "sroom_type"), "sroom_way", str(room, "sroom_way"),
                "sroom_play_state", str(room, "sroom_play_state"),
                "sroom_oproom_id", str(room, "sroom_oproom_id"), "sroom_start_time", str(room, "sroom_start_time"),
                "is_online", "ZB".equals(str(room, "sroom_play_state")) ? "T" : "F",
                "rtmp_url", rtmpUrl(room), "video_id", 10000, "video_name", "", "video_play_state", "",
                "video_play_time", "0", "troom_id", 0, "ShowTicketsButton", 0, "ShowCallButton", 0,
                "VideoSoureInfoCount", 0, "VideoSoureInfoList", new ArrayList<Object>());
        return m;
    }

    /**
     * ShowRoomDetectEntity's codes: 1 go on (the room, its play state tells whether it is live);
     * 2 the asked video (VideoID, a seed video; none when 0 or the live's 10000) already plays on
     * the user's own screen; 3 the user's own room shows and he asks it with another video, or
     * screens and he asks it with the live's 10000 (his switch from the screening to a live); 4
     * unknown user; 5 unknown video; 6 the user hosts an open studio (table "troom" {troomid,
     * userid, playstate 1 open}), to be closed first (troom_id); 7 no such room.
     */
    private Object detect(Req r) throws IOException {
        if (s.user(r.p("UserID")) == null) {
            return error(4, "用户不存在");
        }
        int asked = r.i("VideoID", 0);
        JsonObject[] video = asked == 0 || asked == 10000 ? null : s.video(asked);
        if (asked != 0 && asked != 10000 && video == null) {
            return error(5, "视频不存在");
        }
        boolean own = r.p("UserID").trim().equals(r.p("SRoomUserID").trim());
        JsonObject room = room(r.p("SRoomID"), r.p("SRoomUserID"), own);
        if (room == null) {
            return error(7, "房间不存在");
        }
        for (JsonObject t : s.table("troom").values()) {
            if (str(t, "userid").equals(r.p("UserID").trim()) && num(t, "playstate") == 1) {
                Map<String, Object> m = roomAnswer(room, 6);
                m.put("troom_id", num(t, "troomid"));
                return m;
            }
        }
        String state = str(room, "sroom_play_state");
        if (own && video != null && ("ZB".equals(state) || "FY".equals(state))) {
            return roomAnswer(room, "FY".equals(state) && num(room, "videoid") == num(video[1], "id") ? 2 : 3);
        }
        if (own && asked == 10000 && "FY".equals(state)) {
            return roomAnswer(room, 3);
        }
        return roomAnswer(room, 1);
    }

    /** The owner sets the intro and cover; a viewer joins the audience. */
    private Object enter(Req r) throws IOException {
        User u = s.user(r.p("UserID"));
        if (u == null) {
            return error(512, "invalid user");
        }
        boolean own = u.userid.equals(r.p("SRoomUserID").trim());
        JsonObject room = room(r.p("SRoomID"), r.p("SRoomUserID"), own);
        if (room == null) {
            return error(5, "no such room");
        }
        if (u.userid.equals(str(room, "sroom_userid"))) {
            room.addProperty("sroom_intro", r.p("Intro"));
            Req.Part image = r.file("SRoomImage");
            if (image != null && image.data.length > 0) {
                room.addProperty("sroom_image", "/files/" + s.putFile("sroom/" + str(room, "sroom_id") + ".jpg", image.data));
            }
        } else {
            JsonObject v = new JsonObject();
            v.addProperty("sroomid", str(room, "sroom_id"));
            v.addProperty("userid", u.userid);
            v.addProperty("present", true);
            v.addProperty("jointime", now());
            s.table("sroom_viewer").put(str(room, "sroom_id") + "/" + u.userid, v);
        }
        s.changed();
        return roomAnswer(room, 1);
    }

    /**
     * Only the owner starts the live: 1 with the publish URL, 2 otherwise. A live (PlayType
     * "LIVE") that begins leaves each of the host's fans a message-centre notice of it.
     */
    private Object start(Req r) throws IOException {
        JsonObject room = s.table("sroom").get(r.p("SRoomID").trim());
        if (room == null || !str(room, "sroom_userid").equals(r.p("UserID").trim())) {
            return error(2, "not your room");
        }
        if (!"ZB".equals(str(room, "sroom_play_state"))) {
            room.addProperty("sroom_play_state", "ZB");
            room.addProperty("sroom_start_time", now());
            room.addProperty("started", System.currentTimeMillis());
            if ("LIVE".equals(r.p("PlayType"))) {
                User host = s.user(str(room, "sroom_userid"));
                for (String fan : s.follows(host.userid, false)) {
                    ChatRoutes.notice(s, fan, "LIVE", num(room, "sroom_id"), host, host.nickname + " 开始直播了");
                }
            }
        }
        s.changed();
        return roomAnswer(room, 1);
    }

    private Object end(Req r) {
        JsonObject room = s.table("sroom").get(r.p("SRoomID").trim());
        if (room == null || !str(room, "sroom_userid").equals(r.p("UserID").trim())) {
            return error(2, "not your room");
        }
        if ("ZB".equals(str(room, "sroom_play_state")) || "FY".equals(str(room, "sroom_play_state"))) RecordRoutes.liveEnded(s, room);
        room.addProperty("sroom_play_state", "WU");
        for (JsonObject v : s.table("sroom_viewer").values()) {
            if (str(v, "sroomid").equals(str(room, "sroom_id"))) {
                v.addProperty("present", false);
            }
        }
        s.changed();
        return error(1, "");
    }

    private Object leave(Req r) {
        JsonObject v = s.table("sroom_viewer").get(r.p("SRoomID").trim() + "/" + r.p("UserID").trim());
        if (v == null) {
            return error(2, "not in the room");
        }
        v.addProperty("present", false);
        s.changed();
        return error(1, "");
    }

    private List<JsonObject> viewers(String roomId, boolean presentOnly) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject v : s.table("sroom_viewer").values()) {
            if (str(v, "sroomid").equals(roomId) && (!presentOnly || v.get("present").getAsBoolean())) {
                out.add(v);
            }
        }
        return out;
    }

    /** ShowRoomOnlinePeopleModel: the viewers who entered through the server. */
    private Object additional(Req r) {
        JsonObject room = s.table("sroom").get(r.p("SRoomID").trim());
        if (room == null) {
            return error(2, "no such room");
        }
        List<Object> list = new ArrayList<Object>();
        for (JsonObject v : viewers(str(room, "sroom_id"), true)) {
            User u = s.user(str(v, "userid"));
            list.add(Json.of("userid", Integer.parseInt(u.userid), "userimg", b.abs(u.imgurl)));
        }
        return Json.of("errorid", 1, "errorinfo", "", "additionalInfo", Json.of("onlineusersadd", 0),
                "adduserlistcount", list.size(), "adduserlist", list);
    }

    /** ShowRoomGetManyUserModel: the users of a comma-separated id list, in that order; IsConcern 1 when UserID follows one. */
    private Object users(Req r) {
        List<Object> list = new ArrayList<Object>();
        for (String id : r.p("TargetUserID").split(",")) {
            User u = s.user(id);
            if (u != null) {
                list.add(Json.of("UserID", Integer.parseInt(u.userid), "UserName", u.nickname, "NickName", u.nickname,
                        "Imgurl", b.abs(u.imgurl), "Sex", u.sex, "Age", u.age(), "Constellation", u.constellation(),
                        "BirthdaySecrecyFlag", u.secrecy, "Role", u.role, "PuserID", u.puid, "IsStar", "F",
                        "Blood", u.blood, "Distance", "", "IsConcern", s.follows(r.p("UserID").trim(), u.userid) ? 1 : 0));
            }
        }
        return Json.of("ErrorID", 1, "Errorinfo", "", "UserList", list);
    }

    /** GetRoomStatisticsModel (all figures as strings) with the fans ranked by what they sent. */
    private Object statistics(Req r) {
        final String rid = r.p("SRoomID").trim();
        JsonObject room = s.table("sroom").get(rid);
        if (room == null) {
            return error(2, "no such room");
        }
        List<JsonObject> fans = new ArrayList<JsonObject>();
        for (Map.Entry<String, JsonObject> e : s.table("sroom_fans").entrySet()) {
            if (e.getKey().startsWith(rid + "/")) {
                fans.add(e.getValue());
            }
        }
        Collections.sort(fans, new Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject c) {
                return num(c, "score") - num(a, "score");
            }
        });
        List<String> ids = new ArrayList<String>(), names = new ArrayList<String>(), imgs = new ArrayList<String>(),
                sexes = new ArrayList<String>(), sent = new ArrayList<String>();
        for (JsonObject f : fans) {
            User u = s.user(str(f, "userid"));
            ids.add(u.userid);
            names.add(u.nickname);
            imgs.add(b.abs(u.imgurl));
            sexes.add(u.sex);
            sent.add(String.valueOf(num(f, "score")));
        }
        long started = room.has("started") ? room.get("started").getAsLong() : 0;
        long secs = "ZB".equals(str(room, "sroom_play_state")) ? (System.currentTimeMillis() - started) / 1000 : 0;
        return Json.of("errorid", "1", "errorinfo", "",
                "CurPeoCount", String.valueOf(viewers(rid, true).size()),
                "SumPeoCount", String.valueOf(viewers(rid, false).size()),
                "Commentnumber", String.valueOf(num(room, "gifts")),
                "PlayTime", String.format("%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60),
                "RoomProfit", String.valueOf(num(room, "totalgiftscore")),
                "FansListCount", fans.size(), "FansID", ids, "FansName", names, "FansImgUrl", imgs,
                "FansSex", sexes, "FansSendYodoCount", sent);
    }

    /** The love heart, then the seed's gifts: {key, name, logo, score, value, free}. */
    static List<JsonObject> kinds(Store s) {
        List<JsonObject> kinds = new ArrayList<JsonObject>();
        JsonObject love = new JsonObject();
        love.addProperty("key", "love");
        love.addProperty("name", "红心");
        love.addProperty("logo", "/img/gift_love.png");
        love.addProperty("score", 1);
        love.addProperty("value", 0);
        love.addProperty("free", LOVE_FREE);
        kinds.add(love);
        JsonElement g = s.seed().get("gifts");
        for (JsonElement e : g == null ? new JsonArray() : g.getAsJsonArray()) {
            kinds.add(e.getAsJsonObject());
        }
        return kinds;
    }

    /** The gift kinds in the app's field names, the love heart first. */
    private List<JsonObject> giftKinds() {
        List<JsonObject> kinds = kinds(s);
        for (int i = 0; i < kinds.size(); i++) {
            JsonObject k = kinds.get(i);
            JsonObject a = new JsonObject();
            a.addProperty("GiftSpecID", i + 1);
            a.addProperty("GiftSpecKey", str(k, "key"));
            a.addProperty("GiftSpecName", str(k, "name"));
            a.addProperty("GiftSpecLogo", str(k, "logo"));
            a.addProperty("GiftSpecScore", num(k, "score"));
            a.addProperty("GiftExchangeValue", num(k, "value"));
            a.addProperty("Amount", num(k, "free"));
            kinds.set(i, a);
        }
        return kinds;
    }

    private Map<String, Object> gift(JsonObject kind, int amount) {
        return Json.of("GiftSpecID", num(kind, "GiftSpecID"), "GiftSpecKey", str(kind, "GiftSpecKey"),
                "GiftSpecName", str(kind, "GiftSpecName"), "GiftSpecLogo", b.abs(str(kind, "GiftSpecLogo")),
                "GiftSpecScore", num(kind, "GiftSpecScore"), "GiftExchangeValue", num(kind, "GiftExchangeValue"),
                "Amount", amount);
    }

    /** CurBroastGiftModel: what the room has received, per gift kind. */
    private Object roomGifts(Req r) {
        JsonObject room = s.table("sroom").get(r.p("SRoomID").trim());
        if (room == null) {
            return error(2, "no such room");
        }
        List<Object> list = new ArrayList<Object>();
        for (JsonObject k : giftKinds()) {
            JsonObject got = s.table("sroom_gift").get(str(room, "sroom_id") + "/" + str(k, "GiftSpecKey"));
            list.add(gift(k, got == null ? 0 : num(got, "amount")));
        }
        return Json.of("errorid", 1, "errorinfo", "", "totalgiftscore", num(room, "totalgiftscore"), "resgift", list);
    }

    /** The user's stock of the gift kind of this key, starting from free (the love heart's LOVE_FREE). */
    static JsonObject stock(Store s, String userId, String giftKey, int free) {
        String key = userId + "/" + giftKey;
        JsonObject st = s.table("user_gift").get(key);
        if (st == null) {
            st = new JsonObject();
            st.addProperty("amount", free);
            s.table("user_gift").put(key, st);
            s.changed();
        }
        return st;
    }

    /** UserGiftModel: every gift kind with the count the user holds. */
    private Object userGifts(Req r) {
        User u = s.user(r.p("UserID"));
        if (u == null) {
            return error(3, "no such user");
        }
        List<Object> list = new ArrayList<Object>();
        for (JsonObject k : giftKinds()) {
            list.add(gift(k, num(stock(s, u.userid, str(k, "GiftSpecKey"), num(k, "Amount")), "amount")));
        }
        return Json.of("errorid", 1, "errorinfo", "", "allgift", list);
    }

    /**
     * Sends from the user's stock first, else buys with beans (GiftExchangeValue each).
     * 1 sent; 2 room not live; 4 none left of a free gift; 5 no such gift; 7 not enough beans;
     * 512 unknown user.
     */
    private Object sendGift(Req r) {
        User u = s.user(r.p("UserID"));
        if (u == null) {
            return error(512, "invalid user");
        }
        JsonObject room = s.table("sroom").get(r.p("SRoomID").trim());
        if (room == null || (!"ZB".equals(str(room, "sroom_play_state")) && !"FY".equals(str(room, "sroom_play_state")))) {
            return error(2, "the live has ended");
        }
        JsonObject kind = null;
        for (JsonObject k : giftKinds()) {
            if (str(k, "GiftSpecKey").equals(r.p("GiftKey"))) {
                kind = k;
            }
        }
        int count = Math.max(1, r.i("GiftCount", 1));
        if (kind == null) {
            return error(5, "no such gift");
        }
        JsonObject st = stock(s, u.userid, str(kind, "GiftSpecKey"), num(kind, "Amount"));
        int fromStock = Math.min(count, num(st, "amount"));
        int beans = (count - fromStock) * num(kind, "GiftExchangeValue");
        if (count > fromStock && num(kind, "GiftExchangeValue") <= 0) {
            return error(4, "none left");
        }
        if (beans > u.livebeans) {
            return error(7, "not enough beans");
        }
        u.livebeans -= beans;
        st.addProperty("amount", num(st, "amount") - fromStock);
        String rid = str(room, "sroom_id");
        int score = count * num(kind, "GiftSpecScore");
        JsonObject got = s.table("sroom_gift").get(rid + "/" + str(kind, "GiftSpecKey"));
        if (got == null) {
            got = new JsonObject();
            s.table("sroom_gift").put(rid + "/" + str(kind, "GiftSpecKey"), got);
        }
        got.addProperty("amount", num(got, "amount") + count);
        JsonObject fan = s.table("sroom_fans").get(rid + "/" + u.userid);
        if (fan == null) {
            fan = new JsonObject();
            fan.addProperty("userid", u.userid);
            s.table("sroom_fans").put(rid + "/" + u.userid, fan);
        }
        fan.addProperty("score", num(fan, "score") + score);
        room.addProperty("totalgiftscore", num(room, "totalgiftscore") + score);
        room.addProperty("gifts", num(room, "gifts") + count);
        User host = s.user(str(room, "sroom_userid"));
        if (host != null) {
            host.score += score;
        }
        s.changed();
        return Json.of("errorid", 1, "errorinfo", "", "GiftSpecKey", str(kind, "GiftSpecKey"),
                "Amount", num(st, "amount"), "LiveBeans", u.livebeans);
    }

    /** The texts for each platform, a share number and the screenshot's file name. */
    private Object shareInfo(Req r) {
        JsonObject room = s.table("sroom").get(r.p("showRoomID").trim());
        boolean live = room != null && "ZB".equals(str(room, "sroom_play_state"));
        return share(r.p("userID"), r.p("showRoomID"), r.p("showRoomUID"), r.p("shareType"),
                live ? " 正在直播" : " 的直播间", room == null ? "" : str(room, "sroom_intro"));
    }

    /** The same for a studio (ShareBeforeModel): the studio's owner and number. */
    private Object shareStudioInfo(Req r) {
        return share(r.p("UserID"), r.p("tRoomID"), r.p("tRoomUserID"), r.p("shareType"), " 的演播室",
                "房间号 " + r.p("tRoomNumber"));
    }

    private Object share(String userId, String roomId, String roomUid, String type, String what, String text) {
        User u = s.user(userId);
        if (u == null) {
            return error(3, "no such user");
        }
        User host = s.user(roomUid);
        String no = String.valueOf(s.next("share", 1));
        JsonObject sh = new JsonObject();
        sh.addProperty("userid", u.userid);
        sh.addProperty("roomid", roomId);
        sh.addProperty("roomuid", roomUid);
        sh.addProperty("type", type);
        sh.addProperty("places", "");
        s.table("share").put(no, sh);
        s.changed();
        String title = (host == null ? u.nickname : host.nickname) + what;
        String url = b.baseUrl() + "/share/" + no;
        return Json.of("errorid", 1, "errorinfo", "", "shareNO", no, "shareScreenShot", "share_" + no + ".jpg",
                "shareicon", host == null ? "" : b.abs(host.imgurl), "shareurl", url, "sharetitle", title,
                "sharetext", text, "sharetitlefriend", title, "sharetextfriend", text, "sharetitleqq", title,
                "sharetextqq", text, "sharetitlespace", title, "sharetextspace", text, "sharetitlesina", title,
                "sharetextsina", title + " " + text);
    }

    /** Records on which platform a share went out: 1 ok, 2 unknown share, 3 not the sharer's. */
    private Object shareSubmit(Req r) {
        JsonObject sh = s.table("share").get(r.p("shareNO").trim());
        if (sh == null) {
            return error(2, "no such share");
        }
        if (!str(sh, "userid").equals(r.p("userID").trim())) {
            return error(3, "not your share");
        }
        String places = str(sh, "places");
        sh.addProperty("places", places.isEmpty() ? r.p("sharePlace") : places + "," + r.p("sharePlace"));
        s.changed();
        return error(1, "");
    }

    /** Keeps the screenshot under /files/share/: 1 stored, 2 no picture. */
    private Object shareScreenShot(Req r) throws IOException {
        Req.Part shot = r.file("screenShots");
        String name = r.p("fileName").replaceAll("[^A-Za-z0-9_.-]", "");
        if (shot == null || shot.data.length == 0 || name.isEmpty()) {
            return error(2, "no picture");
        }
        s.putFile("share/" + name, shot.data);
        return error(1, "");
    }
}
