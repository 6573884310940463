// Stand-in for the app's servers: screening in a show room (a host plays a video of the catalogue
// to the room's guests): the show start with a video, the shared play state, the room's video
// info, a video's group of episodes, who is on seat in the chat, love hearts, calling the host's
// fans, and the ticket shop's entrance.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import stub.backend.Backend.Json;
import stub.backend.Store.User;

import static stub.backend.Backend.Json.error;
import static stub.backend.Backend.Json.str;

/**
 * Screening keeps to LiveRoutes' rooms (table "sroom"): a show started with PlayType other than
 * "LIVE" is a screening, play state "FY", with the video (a seed videoGroups episode id) kept on
 * the room as videoid, videostatus (1 playing, 2 paused), playtime (ms) and playsince (when it
 * last started playing). Calls to fans go to the message centre (ChatRoutes.notice, FYS or LIVE).
 * A film's screening shows the ticket button; its ticket entrances are kept in "ticket_entrance".
 */
public final class PlayRoomRoutes {
    private final Backend b;
    private final Store s;

    PlayRoomRoutes(Backend b) {
        this.b = b;
        this.s = b.store;
        final Backend.Route start = b.route(Backend.MAIN, "ShowRoomShowStart");
        final Backend.Route detect = b.route(Backend.MAIN, "ShowRoomEnterDetect");
        final Backend.Route enter = b.route(Backend.MAIN, "ShowRoomEnter");
        final Backend.Route end = b.route(Backend.MAIN, "ShowRoomShowEnd");
        b.on(Backend.MAIN, "ShowRoomShowStart", r -> start(r, start, end));
        b.on(Backend.MAIN, "ShowRoomEnterDetect", r -> withVideo(detect.handle(r)));
        b.on(Backend.MAIN, "ShowRoomEnter", r -> withVideo(entered(r, enter.handle(r))));
        b.on(Backend.MAIN, "ShowRoomShowEnd", r -> notShowing(r) ? error(3, "the room is not showing") : end.handle(r));
        b.on(Backend.MAIN, "ShowRoomPlayStatusInfo", this::status);
        b.on(Backend.MAIN, "ShowRoomPlayStatusUpdate", this::update);
        b.on(Backend.MAIN, "GetRoomPlayInfo", this::playInfo);
        b.on(Backend.MAIN, "GETVIEDOBY_VIDEOID", this::videoById);
        b.on(Backend.MAIN, "VideoGroupInfo", this::groupInfo);
        b.on(Backend.MAIN, "ShowRoomChat", this::onSeat);
        b.on(Backend.MAIN, "SendLoveInShowRoom", this::love);
        b.on(Backend.MAIN, "PushShowRoomCallUser", this::callFans);
        b.on(Backend.MAIN, "GetBuyTicketsEntranceEncryption", this::tickets);
    }

    private static int num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private String videoUrl(JsonObject g, JsonObject v) {
        String src = g.has("sources") && g.getAsJsonArray("sources").size() > 0
                ? g.getAsJsonArray("sources").get(0).getAsString() : "srcA";
        return b.baseUrl() + "/files/video/" + src + "/" + num(v, "id") + ".mp4";
    }

    /** Where the room's video is now: the stored time plus what has played since. */
    static int position(JsonObject room) {
        long p = num(room, "playtime");
        if (num(room, "videostatus") == 1 && room.has("playsince")) {
            p += System.currentTimeMillis() - room.get("playsince").getAsLong();
        }
        return (int) p;
    }

    private JsonObject room(Req r) {
        return s.table("sroom").get(r.p("SRoomID").trim());
    }

    /**
     * A room with no video yet answers the catalogue video it is entered with (VideoID), the one a
     * host's start restarts after a change; withVideo puts the room's own over it once it has one.
     */
    @SuppressWarnings("unchecked")
    private Object entered(Req r, Object answer) {
        if (answer instanceof Map && s.video(r.i("VideoID", 0)) != null) {
            ((Map<String, Object>) answer).put("video_id", r.i("VideoID", 0));
        }
        return answer;
    }

    /** Adds the room's video to a detect/enter/start answer of LiveRoutes. */
    @SuppressWarnings("unchecked")
    private Object withVideo(Object answer) {
        if (!(answer instanceof Map)) {
            return answer;
        }
        Map<String, Object> m = (Map<String, Object>) answer;
        JsonObject room = s.table("sroom").get(String.valueOf(m.get("sroom_id")));
        JsonObject[] gv = room == null ? null : s.video(num(room, "videoid"));
        if (room != null) {
            m.put("ShowCallButton", room.has("callat") ? 0 : 1);
        }
        if (gv != null) {
            String url = videoUrl(gv[0], gv[1]);
            m.put("video_id", num(gv[1], "id"));
            m.put("video_name", str(gv[1], "name"));
            m.put("video_url", url);
            m.put("super_clearurl", url);
            m.put("hd_url", url);
            m.put("ordinary_url", url);
            m.put("video_groupid", String.valueOf(num(gv[0], "id")));
            m.put("video_play_state", String.valueOf(num(room, "videostatus")));
            m.put("video_play_time", String.valueOf(position(room)));
            m.put("ShowTicketsButton", movie(gv[0]) ? 1 : 0);
        }
        return m;
    }

    /** Whether a video group is a film (its type's title is "movie"): films have cinema tickets. */
    private boolean movie(JsonObject group) {
        for (JsonElement t : s.seed().getAsJsonArray("videoGroupTypes")) {
            if (num(t.getAsJsonObject(), "videogrouptypeid") == num(group, "type")) {
                return "movie".equals(str(t.getAsJsonObject(), "title"));
            }
        }
        return false;
    }

    /**
     * TicketModel: the ticket shop's entrance for this user and film, a page under /files/tickets/
     * named by a fresh token (the link the shop would encrypt), kept with who asked; also the
     * replay's warning button, which names no video. 1 ok; 2 a video that is not a film; 3 unknown user.
     */
    private Object tickets(Req r) throws java.io.IOException {
        User u = s.user(r.p("UserID"));
        if (u == null) {
            return error(3, "no such user");
        }
        JsonObject[] gv = s.video(r.i("VideoID", 0));
        if (gv != null && !movie(gv[0])) {
            return error(2, "no tickets for this video");
        }
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        JsonObject t = new JsonObject();
        t.addProperty("userid", u.userid);
        t.addProperty("account", r.p("account"));
        t.addProperty("name", r.p("name"));
        t.addProperty("videoid", gv == null ? 0 : num(gv[1], "id"));
        t.addProperty("callback", r.p("CallbackUrl"));
        s.table("ticket_entrance").put(token, t);
        s.changed();
        String page = "<html><body><h1>" + (gv == null ? "" : html(str(gv[0], "name"))) + "</h1><p>" + html(r.p("name"))
                + " 购票</p></body></html>";
        s.putFile("tickets/" + token + ".html", page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return Json.of("errorid", 1, "errorinfo", "", "encryption_url", b.fileUrl() + "tickets/" + token + ".html");
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * A live start (PlayType "LIVE") is LiveRoutes' alone; its host's switch from his screening
     * (SwitchVideo "T" while the room is "FY") first ends the screening as ShowRoomShowEnd does,
     * and the room leaves its video for the live. A screening needs a video of the
     * catalogue (5 otherwise); LiveRoutes opens the room and its chat, then the room plays the
     * video from its start, in state "FY", public ("OP") or private ("MY") as SRoomWay says.
     */
    private Object start(Req r, Backend.Route live, Backend.Route end) throws Exception {
        if ("LIVE".equals(r.p("PlayType"))) {
            JsonObject room = room(r);
            if ("T".equals(r.p("SwitchVideo")) && room != null && "FY".equals(str(room, "sroom_play_state"))) {
                end.handle(r);
                room.addProperty("sroom_type", "LIVE");
                room.remove("videoid");
            }
            return live.handle(r);
        }
        JsonObject[] gv = s.video(r.i("VideoID", 0));
        if (gv == null) {
            return error(5, "choose a video first");
        }
        Object answer = live.handle(r);
        JsonObject room = room(r);
        if (room == null || !(answer instanceof Map) || !"1".equals(String.valueOf(((Map<?, ?>) answer).get("errorid")))) {
            return answer;
        }
        room.addProperty("sroom_type", "VIDEO");
        room.addProperty("sroom_way", "MY".equals(r.p("SRoomWay")) ? "MY" : "OP");
        room.addProperty("sroom_play_state", "FY");
        room.addProperty("videoid", num(gv[1], "id"));
        room.addProperty("videostatus", 1);
        room.addProperty("playtime", 0);
        room.addProperty("playsince", System.currentTimeMillis());
        room.remove("callat");
        s.changed();
        @SuppressWarnings("unchecked")
        Map<String, Object> m = (Map<String, Object>) answer;
        m.put("sroom_type", "VIDEO");
        m.put("sroom_way", str(room, "sroom_way"));
        m.put("sroom_play_state", "FY");
        return withVideo(m);
    }

    /** A show ends only while the room shows (3 otherwise, as when the host switches videos before starting). */
    private boolean notShowing(Req r) {
        JsonObject room = room(r);
        return room != null && "WU".equals(str(room, "sroom_play_state"));
    }

    /** VideoStausModel: the room's play state and where its video is. 2 no such room. */
    private Object status(Req r) {
        JsonObject room = room(r);
        if (room == null) {
            return error(2, "no such room");
        }
        String state = str(room, "sroom_play_state");
        return Json.of("errorid", 1, "errorinfo", "", "sroom_type", str(room, "sroom_type"), "sroom_play_state", state,
                "video_play_time", String.valueOf(position(room)),
                "video_play_state", String.valueOf(num(room, "videostatus")),
                "is_online", "ZB".equals(state) || "FY".equals(state) ? "T" : "F");
    }

    /**
     * The host's play, pause and seek: VideoStatus 1 playing / 2 paused; with IsDrag 1 the video
     * stands at DragPlayTime, else where it has come to. 2 not the host's screening.
     */
    private Object update(Req r) {
        JsonObject room = room(r);
        if (room == null || !str(room, "sroom_userid").equals(r.p("UserID").trim())
                || !"FY".equals(str(room, "sroom_play_state"))) {
            return error(2, "not your screening");
        }
        int at = "1".equals(r.p("IsDrag")) ? Math.max(0, r.i("DragPlayTime", 0)) : position(room);
        room.addProperty("playtime", at);
        room.addProperty("videostatus", "1".equals(r.p("VideoStatus")) ? 1 : 2);
        room.addProperty("playsince", System.currentTimeMillis());
        s.changed();
        return error(1, "");
    }

    private Map<String, Object> playerInfo(JsonObject[] gv, User host) {
        JsonObject g = gv[0];
        return Json.of("errorid", "1", "eerorinfo", "", "videoid", String.valueOf(num(gv[1], "id")),
                "videoname", str(gv[1], "name"), "imgurl", b.abs(str(g, "img")), "posturl", b.abs(str(g, "img")),
                "intro", str(g, "intro"), "videotype", str(g, "class"), "releatime", str(g, "year"),
                "videomark", str(g, "mark"), "episodesnums", String.valueOf(g.getAsJsonArray("episodes").size()),
                "curepisodesnums", String.valueOf(num(gv[1], "num")), "areaname", str(g, "area"),
                "mainactor", str(g, "actor"), "director", str(g, "director"),
                "roomuserid", host == null ? "" : host.userid, "roomusername", host == null ? "" : host.nickname);
    }

    /** PlayerInfo of what the room plays; "2" no such room, "3" nothing playing. */
    private Object playInfo(Req r) {
        JsonObject room = room(r);
        if (room == null) {
            return Json.of("errorid", "2", "eerorinfo", "no such room");
        }
        JsonObject[] gv = s.video(num(room, "videoid"));
        if (gv == null) {
            return Json.of("errorid", "3", "eerorinfo", "nothing playing");
        }
        return playerInfo(gv, s.user(str(room, "sroom_userid")));
    }

    /** The video's details (PlayerInfo's fields) by VideoID; "2" unknown video. */
    private Object videoById(Req r) {
        JsonObject[] gv = s.video(r.i("VideoID", 0));
        return gv == null ? Json.of("errorid", "2", "eerorinfo", "no such video") : playerInfo(gv, null);
    }

    /** VideoEpisodeModel: the group of VideoID (an episode or a group) with its episodes; 2 unknown video. */
    private Object groupInfo(Req r) {
        JsonObject[] gv = s.video(r.i("VideoID", 0));
        if (gv == null) {
            return error(2, "no such video");
        }
        java.util.List<Object> list = new java.util.ArrayList<Object>();
        for (JsonElement e : gv[0].getAsJsonArray("episodes")) {
            JsonObject v = e.getAsJsonObject();
            String url = videoUrl(gv[0], v);
            list.add(Json.of("videoid", num(v, "id"), "videoname", str(v, "name"), "curepisodesnum", num(v, "num"),
                    "episodesnums", gv[0].getAsJsonArray("episodes").size(), "intro", str(v, "intro"),
                    "imgurl", b.abs(str(gv[0], "img")), "url", url, "super_clearurl", url, "hd_url", url, "ordinary_url", url));
        }
        return Json.of("errorid", 1, "errorinfo", "", "videogroupid", String.valueOf(num(gv[0], "id")),
                "videogroupname", str(gv[0], "name"), "videolistcount", list.size(), "videolistinfo", list);
    }

    /** ShowRoomChatEntity: who sits in the room now, its host first. */
    private Object onSeat(Req r) {
        JsonObject room = room(r);
        if (room == null) {
            return error(2, "no such room");
        }
        java.util.List<Object> list = new java.util.ArrayList<Object>();
        list.add(Json.of("userid", num(room, "sroom_userid")));
        for (JsonObject v : s.table("sroom_viewer").values()) {
            if (str(v, "sroomid").equals(str(room, "sroom_id")) && v.get("present").getAsBoolean()) {
                list.add(Json.of("userid", num(v, "userid")));
            }
        }
        return Json.of("errorid", 1, "errorinfo", "", "chatlist", list);
    }

    /**
     * SendLoveModel: love hearts to the room's host, from the sender's free hearts (LiveRoutes'
     * "love" stock). 1 sent; 3 unknown sender; 4 not enough hearts; 6 no such room.
     */
    private Object love(Req r) {
        User u = s.user(r.p("UserID"));
        if (u == null) {
            return error(3, "no such user");
        }
        JsonObject room = room(r);
        if (room == null) {
            return error(6, "no such room");
        }
        int count = Math.max(1, r.i("LoveHeartCount", 1));
        JsonObject st = s.table("user_gift").get(u.userid + "/love");
        int left = st == null ? LiveRoutes.LOVE_FREE : num(st, "amount");
        if (left < count) {
            return error(4, "not enough hearts");
        }
        if (st == null) {
            st = new JsonObject();
            s.table("user_gift").put(u.userid + "/love", st);
        }
        st.addProperty("amount", left - count);
        room.addProperty("loves", num(room, "loves") + count);
        s.changed();
        return Json.of("errorid", 1, "errorinfo", "", "userid", u.userid, "loveheart", String.valueOf(left - count));
    }

    /**
     * Calls the host's fans (those who follow the host) to the room: each gets an unread message.
     * Once a show: the answer's ShowCallButton 0 greys the button until the next start. 1 called;
     * 2 not the host's room; 3 the room is not showing, or its fans were called already; 512
     * unknown user.
     */
    private Object callFans(Req r) {
        User u = s.user(r.p("UserID"));
        if (u == null) {
            return error(512, "invalid user");
        }
        JsonObject room = room(r);
        if (room == null || !str(room, "sroom_userid").equals(u.userid)) {
            return error(2, "not your room");
        }
        String state = str(room, "sroom_play_state");
        if (!"FY".equals(state) && !"ZB".equals(state) || room.has("callat")) {
            return error(3, "the room is not showing");
        }
        for (String fan : s.follows(u.userid, false)) {
            // the message centre's room notice: UserMessageAdapter asks FYS and LIVE rooms' status
            ChatRoutes.notice(s, fan, "FY".equals(state) ? "FYS" : "LIVE", num(room, "sroom_id"), u,
                    u.nickname + " 邀请你来放映厅一起看");
        }
        room.addProperty("callat", System.currentTimeMillis());
        s.changed();
        return Json.of("errorid", 1, "errorinfo", "", "ShowCallButton", 0);
    }
}
