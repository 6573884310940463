// Stand-in for the app's servers: recordings of live shows and studio shows (star history), their
// lists, start data, operation log, current info and fans, a star's works, the push jump state.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.backend.Backend.Json;
import stub.backend.Store.User;

import static stub.backend.Backend.Json.str;
import static stub.backend.Req.page;

/**
 * Table "showrecord", one row a finished show of a show room: id, type ("LIVE" for a live show,
 * "VIDEO" for a screening), userid (host), roomid, op_room_id (its group chat), begin and end
 * ("yyyy-MM-dd HH:mm:ss"), videoid (the video screened, VIDEO only), image, intro, viewers,
 * loves, giftscore, fans {userid: score}. A record group (sroom_record_id) is the show itself for
 * LIVE and host + video for VIDEO. Table "telecastrecord": one row a closed studio. Table
 * "pushjump": the last push each user opened.
 */
public final class RecordRoutes {
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private final Backend b;
    private final Store s;

    RecordRoutes(Backend b) {
        this.b = b;
        this.s = b.store;
        b.on(Backend.MAIN, "ShowRoomRecordLiveList", this::liveList);
        b.on(Backend.MAIN, "ShowRoomRecordFirstShowList", this::firstList);
        b.on(Backend.MAIN, "ShowRoomRecordSecondShowList", this::secondList);
        b.on(Backend.MAIN, "TelecastRoomRecordList", this::telecastList);
        b.on(Backend.MAIN, "ShowRoomRecordStart", this::start);
        b.on(Backend.MAIN, "ShowRoomRecordOperation", this::operations);
        b.on(Backend.MAIN, "ShowRoomRecordLeave", this::leave);
        b.on(Backend.MAIN, "ShowRoomRecordCurrentInfo", this::currentInfo);
        b.on(Backend.MAIN, "ShowRoomRecordCurrentInfoNew", this::currentInfo);
        b.on(Backend.MAIN, "GetFansByRoomID", this::fans);
        b.on(Backend.MAIN, "UserAllWorkInfo", this::works);
        b.on(Backend.MAIN, "PushShowRecordState", this::pushState);
        b.on(Backend.MAIN, "SendLoveInShowRoomRecord", r -> give(r, "love", r.i("LoveHeartCount", 1), r.p("SRoomShowRecordID")));
        b.on(Backend.MAIN, "SendGiftInShowRoomRecord", r -> give(r, r.p("GiftKey"), r.i("GiftCount", 1), r.p("SRoomPlayRecordID")));
    }

    private static int num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsInt();
    }

    private static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    /** A record's time (begin, end) in seconds. */
    static long seconds(String time) {
        try {
            return new SimpleDateFormat(TIME).parse(time).getTime() / 1000;
        } catch (ParseException e) {
            return System.currentTimeMillis() / 1000;
        }
    }

    /** LiveRoutes calls this when a show ends: a live show (ZB) or a screening (FY) becomes a record. */
    public static void liveEnded(Store s, JsonObject room) {
        String roomId = str(room, "sroom_id");
        String type = "FY".equals(str(room, "sroom_play_state")) ? "VIDEO" : "LIVE";
        JsonObject rec = record(s, type, str(room, "sroom_userid"), roomId, str(room, "sroom_oproom_id"),
                str(room, "sroom_start_time"));
        rec.addProperty("videoid", "VIDEO".equals(type) ? num(room, "videoid") : 0);
        rec.addProperty("image", str(room, "sroom_image"));
        rec.addProperty("intro", str(room, "sroom_intro"));
        int viewers = 0;
        for (JsonObject v : s.table("sroom_viewer").values()) {
            viewers += str(v, "sroomid").equals(roomId) ? 1 : 0;
        }
        rec.addProperty("viewers", viewers);
        rec.addProperty("loves", num(s.table("sroom_gift").get(roomId + "/love"), "amount") + num(room, "loves"));
        int earlier = 0;
        for (JsonObject o : s.table("showrecord").values()) {
            earlier += o != rec && str(o, "roomid").equals(roomId) ? num(o, "giftscore") : 0;
        }
        rec.addProperty("giftscore", num(room, "totalgiftscore") - earlier);
        JsonObject fans = new JsonObject();
        for (JsonObject f : s.table("sroom_fans").values()) {
            if (f.has("userid") && s.table("sroom_fans").get(roomId + "/" + str(f, "userid")) == f) {
                fans.addProperty(str(f, "userid"), num(f, "score"));
            }
        }
        rec.add("fans", fans);
        ChatRoutes.recorded(s, num(room, "sroom_id"), group(s, rec), num(rec, "id"));
    }

    /** StudioV2Routes calls this when a studio closes: a studio record. */
    public static void studioClosed(Store s, JsonObject t) {
        int score = 0;
        if (t.has("fans")) {
            for (Map.Entry<String, JsonElement> f : t.getAsJsonObject("fans").entrySet()) {
                score += f.getValue().getAsInt();
            }
        }
        JsonObject tr = new JsonObject();
        tr.addProperty("id", s.next("telecastrecord", 1));
        tr.addProperty("userid", str(t, "userid"));
        tr.addProperty("troomid", str(t, "troomid"));
        tr.addProperty("name", str(t, "name"));
        tr.addProperty("intro", str(t, "intro"));
        tr.addProperty("videoid", num(t, "videoid"));
        tr.addProperty("code", str(t, "code"));
        tr.addProperty("ticketnum", num(t, "ticket"));
        tr.addProperty("way", str(t, "way"));
        tr.addProperty("begin", str(t, "time"));
        tr.addProperty("viewers", t.has("guests") ? t.getAsJsonObject("guests").entrySet().size() : 0);
        tr.addProperty("giftscore", score);
        s.table("telecastrecord").put(str(tr, "id"), tr);
        s.changed();
    }

    private static JsonObject record(Store s, String type, String userid, String roomId, String opRoom, String begin) {
        JsonObject rec = new JsonObject();
        rec.addProperty("id", s.next("showrecord", 1));
        rec.addProperty("type", type);
        rec.addProperty("userid", userid);
        rec.addProperty("roomid", roomId);
        rec.addProperty("op_room_id", opRoom);
        rec.addProperty("begin", begin.isEmpty() ? now() : begin);
        rec.addProperty("end", now());
        s.table("showrecord").put(str(rec, "id"), rec);
        s.changed();
        return rec;
    }

    private JsonObject video(int id) {
        for (JsonElement g : s.seed().getAsJsonArray("videoGroups")) {
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("episodes")) {
                if (num(e.getAsJsonObject(), "id") == id) {
                    JsonObject v = Backend.GSON.fromJson(e, JsonObject.class);
                    v.add("group", g);
                    return v;
                }
            }
        }
        return null;
    }

    private Map<String, Object> userOf(String id) {
        User u = s.user(id);
        return u == null ? null : Json.of("user_id", Integer.parseInt(u.userid), "user_name", u.nickname,
                "user_avatar", b.abs(u.imgurl), "sex", u.sex, "role", u.role, "isstar", "R0G".equals(u.role) ? "F" : "T");
    }

    /** The group id of a record: the record itself for LIVE, its first show for host + video. */
    private static int group(Store s, JsonObject rec) {
        if ("LIVE".equals(str(rec, "type"))) {
            return num(rec, "id");
        }
        for (JsonObject o : s.table("showrecord").values()) {
            if ("VIDEO".equals(str(o, "type")) && str(o, "userid").equals(str(rec, "userid"))
                    && num(o, "videoid") == num(rec, "videoid")) {
                return num(o, "id");
            }
        }
        return num(rec, "id");
    }

    /** The target's records of a type, newest first. */
    private List<JsonObject> recordsOf(String userid, String type) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject o : s.table("showrecord").values()) {
            if (str(o, "userid").equals(userid.trim()) && type.equals(str(o, "type"))) {
                out.add(0, o);
            }
        }
        return out;
    }

    private Map<String, Object> showInfo(JsonObject rec) {
        return Json.of("sroom_show_record_id", num(rec, "id"), "sroom_show_record_type", str(rec, "type"),
                "op_room_id", str(rec, "op_room_id"), "begin_time", str(rec, "begin"), "end_time", str(rec, "end"));
    }

    private Map<String, Object> videoInfo(JsonObject rec) {
        JsonObject v = video(num(rec, "videoid"));
        if (v == null) {
            return Json.of("video_id", 0, "video_name", "", "video_img", "", "video_mark", "", "video_type", "");
        }
        JsonObject g = v.getAsJsonObject("group");
        String url = b.baseUrl() + "/files/video/" + g.getAsJsonArray("sources").get(0).getAsString() + "/" + num(v, "id") + ".mp4";
        return Json.of("video_id", num(v, "id"), "video_name", str(v, "name"), "video_img", b.abs(str(g, "img")),
                "video_mark", str(g, "mark"), "video_type", str(g, "class"), "super_clear_url", url, "hd_url", url,
                "ordinary_url", url);
    }

    private Object liveList(Req r) {
        Map<String, Object> user = userOf(r.p("TargetUserID"));
        if (user == null) {
            return Json.of("errorid", 3, "errorinfo", "no such user");
        }
        List<JsonObject> all = recordsOf(r.p("TargetUserID"), "LIVE");
        List<Object> list = new ArrayList<Object>();
        for (JsonObject o : page(all, r, 20)) {
            list.add(Json.of("sroom_record_id", num(o, "id"), "sroom_record_image", b.abs(str(o, "image")),
                    "sroom_record_intro", str(o, "intro"), "last_play_time", str(o, "end"), "viewer_count", num(o, "viewers"),
                    "total_love_count", num(o, "loves"), "sroom_record_type", "LIVE", "sroom_show_record_info", showInfo(o)));
        }
        return Json.of("errorid", 1, "errorinfo", "", "sroom_user", user, "sroom_record_count", all.size(), "sroom_record_list", list);
    }

    /** The target's studio shows, one entry per video (latest show's time, number of shows). */
    private Object firstList(Req r) {
        Map<String, Object> user = userOf(r.p("TargetUserID"));
        if (user == null) {
            return Json.of("errorid", 3, "errorinfo", "no such user");
        }
        Map<Integer, Map<String, Object>> groups = new LinkedHashMap<Integer, Map<String, Object>>();
        for (JsonObject o : recordsOf(r.p("TargetUserID"), "VIDEO")) {
            Map<String, Object> g = groups.get(group(s, o));
            if (g == null) {
                g = Json.of("sroom_record_id", group(s, o), "last_play_time", str(o, "end"), "viewer_count", 0,
                        "total_love_count", 0, "video_info", videoInfo(o), "sroom_record_type", "VIDEO", "show_frequency", 0);
                groups.put(group(s, o), g);
            }
            g.put("viewer_count", (Integer) g.get("viewer_count") + num(o, "viewers"));
            g.put("total_love_count", (Integer) g.get("total_love_count") + num(o, "giftscore"));
            g.put("show_frequency", (Integer) g.get("show_frequency") + 1);
        }
        List<Map<String, Object>> all = new ArrayList<Map<String, Object>>(groups.values());
        return Json.of("errorid", 1, "errorinfo", "", "sroom_user", user, "sroom_record_count", all.size(),
                "sroom_record_list", page(all, r, 20));
    }

    /** The shows of one record group, in play order. */
    private Object secondList(Req r) {
        JsonObject first = s.table("showrecord").get(r.p("SRoomRecordID").trim());
        if (first == null) {
            return Json.of("errorid", 2, "errorinfo", "no such record");
        }
        List<JsonObject> shows = new ArrayList<JsonObject>();
        for (JsonObject o : s.table("showrecord").values()) {
            if (group(s, o) == num(first, "id")) {
                shows.add(o);
            }
        }
        List<Object> list = new ArrayList<Object>();
        int order = 0;
        for (JsonObject o : shows) {
            Map<String, Object> m = showInfo(o);
            m.put("play_order", ++order);
            list.add(m);
        }
        return Json.of("errorid", 1, "errorinfo", "", "sroom_user", userOf(str(first, "userid")),
                "sroom_show_record_total_count", list.size(), "sroom_show_record_count", list.size(),
                "sroom_show_record_list", page(list, r, 20), "video_info", videoInfo(first));
    }

    private Object telecastList(Req r) {
        User u = s.user(r.p("TargetUserID"));
        if (u == null) {
            return Json.of("errorid", 3, "errorinfo", "no such user");
        }
        List<Object> all = new ArrayList<Object>();
        for (JsonObject t : s.table("telecastrecord").values()) {
            if (str(t, "userid").equals(u.userid)) {
                JsonObject v = video(num(t, "videoid"));
                all.add(0, Json.of("userid", Integer.parseInt(u.userid), "nickname", u.nickname, "userimg", b.abs(u.imgurl),
                        "telecastrecordid", num(t, "id"), "telecastroomid", num(t, "troomid"), "telecastroomname", str(t, "name"),
                        "telecastintro", str(t, "intro"), "videoid", num(t, "videoid"),
                        "videoimg", v == null ? "" : b.abs(str(v.getAsJsonObject("group"), "img")),
                        "videoname", v == null ? "" : str(v, "name"), "telecastnumber", num(t, "viewers"),
                        "peoplecount", num(t, "viewers"), "code", str(t, "code"), "begintime", str(t, "begin"),
                        "ticketnum", num(t, "ticketnum"), "totalgiftscore", num(t, "giftscore"), "telecastway", str(t, "way")));
            }
        }
        return Json.of("errorid", 1, "errorinfo", "", "troom_record_count", all.size(), "troom_record_list", page(all, r, 20));
    }

    /** A show's start data: its recordings (the host's stream), the video and the operation log's URL. */
    private Object start(Req r) {
        JsonObject rec = s.table("showrecord").get(r.p("SRoomShowRecordID").trim());
        if (rec == null || s.user(r.p("UserID")) == null) {
            return Json.of("errorid", rec == null ? 2 : 3, "errorinfo", "no such record");
        }
        String id = str(rec, "id");
        List<Object> rtmp = new ArrayList<Object>();
        rtmp.add(Json.of("rtmp_file_name", b.baseUrl() + "/files/record/" + id + ".flv", "rtmprecordid", num(rec, "id"),
                "time", str(rec, "begin")));
        List<String> times = new ArrayList<String>();
        times.add(str(rec, "begin"));
        Map<String, Object> info = showInfo(rec);
        info.put("record_file_path", b.mainUrl() + "/ShowRoomRecordOperation.ashx?SRoomShowRecordID=" + id);
        info.put("record_file_update_time_diff", 0);
        info.put("rtmp_record_count", 1);
        info.put("rtmp_record_add_time_list", times);
        info.put("rtmp_record_list", rtmp);
        return Json.of("errorid", 1, "errorinfo", "", "sroom_id", num(rec, "roomid"), "sroom_show_record_info", info,
                "sroom_user", userOf(str(rec, "userid")), "video_info", videoInfo(rec));
    }

    /** The operation log of a show: enter, show start, stream start, video status, stream end, stop, leave. */
    private Object operations(Req r) {
        JsonObject rec = s.table("showrecord").get(r.p("SRoomShowRecordID").trim());
        List<Object> ops = new ArrayList<Object>();
        if (rec != null) {
            long begin = seconds(str(rec, "begin")), end = Math.max(seconds(str(rec, "end")), begin + 1);
            long[] at = {begin, begin, begin, begin, end, end, end};
            String[] intro = {"ENTER_ROOM", "SHOW_START", "RTMP_START", "UPDATE_VIDEO_STATUS", "RTMP_FINISH", "SHOW_STOP", "LEAVE_ROOM"};
            for (int i = 0; i < at.length; i++) {
                ops.add(Json.of("UserID", num(rec, "userid"), "RtmpRecordID", num(rec, "id"), "VideoID", num(rec, "videoid"),
                        "SRoomID", num(rec, "roomid"), "TimeStamp", at[i], "PlayStatus", i < 4 ? 1 : 2, "PlayTime", 0, "Seek", 0,
                        "IsDrag", 0, "OperationType", i + 1, "OperationTypeIntro", intro[i], "OperationRecordType",
                        str(rec, "type"), "Extends", ""));
            }
        }
        return Json.of("RecordFileList", ops);
    }

    private Object leave(Req r) {
        return Json.of("errorid", s.table("showrecord").containsKey(r.p("SRoomShowRecordID").trim()) ? 1 : 2, "errorinfo", "");
    }

    private List<Map<String, Object>> fanList(JsonObject rec) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        JsonObject fans = rec.has("fans") ? rec.getAsJsonObject("fans") : new JsonObject();
        for (Map.Entry<String, JsonElement> f : fans.entrySet()) {
            Map<String, Object> u = userOf(f.getKey());
            if (u != null) {
                u.put("send_loves", f.getValue().getAsInt());
                int i = 0;
                while (i < out.size() && (Integer) out.get(i).get("send_loves") >= f.getValue().getAsInt()) {
                    i++;
                }
                out.add(i, u);
            }
        }
        return out;
    }

    private Object currentInfo(Req r) {
        JsonObject rec = s.table("showrecord").get(r.p("SRoomShowRecordID").trim());
        if (rec == null) {
            return Json.of("errorid", 2, "errorinfo", "no such record");
        }
        List<Map<String, Object>> fans = fanList(rec);
        return Json.of("errorid", 1, "errorinfo", "", "lovecount", num(rec, "loves"), "totalgiftscore", num(rec, "giftscore"),
                "commentcount", 0, "fanscount", fans.size(), "fanslist", fans);
    }

    /** The fans of the host's records in a room (RoomID = a record's op room; no such room: all GuserID's records), by score. */
    private Object fans(Req r) {
        JsonObject all = new JsonObject();
        boolean known = false;
        for (JsonObject o : s.table("showrecord").values()) {
            known |= str(o, "op_room_id").equals(r.p("RoomID").trim()) || str(o, "roomid").equals(r.p("RoomID").trim());
        }
        for (JsonObject o : s.table("showrecord").values()) {
            if (str(o, "op_room_id").equals(r.p("RoomID").trim()) || str(o, "roomid").equals(r.p("RoomID").trim())
                    || !known && str(o, "userid").equals(r.p("GuserID").trim())) {
                for (Map<String, Object> f : fanList(o)) {
                    String id = String.valueOf(f.get("user_id"));
                    all.addProperty(id, num(all, id) + (Integer) f.get("send_loves"));
                }
            }
        }
        JsonObject rec = new JsonObject();
        rec.add("fans", all);
        List<Object> ids = new ArrayList<Object>(), names = new ArrayList<Object>(), imgs = new ArrayList<Object>(),
                counts = new ArrayList<Object>(), sexes = new ArrayList<Object>();
        for (Map<String, Object> f : page(fanList(rec), r, 20)) {
            ids.add(String.valueOf(f.get("user_id")));
            names.add(f.get("user_name"));
            imgs.add(f.get("user_avatar"));
            counts.add(String.valueOf(f.get("send_loves")));
            sexes.add(f.get("sex"));
        }
        return Json.of("errorid", 1, "UserID", ids, "NickName", names, "Imgurl", imgs, "SendYoDoCount", counts, "Sex", sexes);
    }

    /** A user's works: the seeded video groups whose cast or director names the user or the claimed professional. */
    private Object works(Req r) {
        User u = s.user(r.p("TargetUserID"));
        if (u == null) {
            return Json.of("errorid", 3, "errorinfo", "no such user");
        }
        List<String> names = new ArrayList<String>();
        names.add(u.nickname);
        for (JsonElement p : s.seed().getAsJsonArray("professionals")) {
            if (num(p.getAsJsonObject(), "puid") == u.puid) {
                names.add(str(p.getAsJsonObject(), "name"));
            }
        }
        List<Object> all = new ArrayList<Object>();
        for (JsonElement e : s.seed().getAsJsonArray("videoGroups")) {
            JsonObject g = e.getAsJsonObject();
            boolean mine = false;
            for (String n : names) {
                mine |= !n.isEmpty() && (str(g, "actor").contains(n) || str(g, "director").contains(n));
            }
            if (mine) {
                JsonArray eps = g.getAsJsonArray("episodes");
                all.add(Json.of("WorkName", str(g, "name"), "WorkActor", str(g, "actor"), "WorkImgUrl", b.abs(str(g, "img")),
                        "WorkType", str(g, "class"), "WorkIntro", str(g, "intro"), "WorkState", 1, "PlayCount", 0,
                        "VideoGroupInfo", Json.of("VideoID", num(eps.get(0).getAsJsonObject(), "id"), "VideoGroupID", num(g, "id"),
                                "VideoGroupImgUrl", b.abs(str(g, "img")), "VideoGroupName", str(g, "name"))));
            }
        }
        return Json.of("errorid", 1, "errorinfo", "", "WorkInfoListCount", all.size(), "workinfolist", page(all, r, 20));
    }

    /**
     * A love heart or a gift to the host of a record being replayed: taken from the user's stock
     * (as the live rooms keep it: LiveRoutes.LOVE_FREE hearts, no gifts to start with), the rest
     * paid in beans. It adds to the record's hearts or gift score and to the giver's fan score.
     * 2 no such record, 3 no such user, 4 no hearts left, 5 no such gift, 7 not enough beans.
     */
    private Object give(Req r, String key, int count, String recordId) {
        User u = s.user(r.p("UserID"));
        JsonObject rec = s.table("showrecord").get(recordId.trim());
        if (u == null || rec == null) {
            return Json.of("errorid", u == null ? 3 : 2, "errorinfo", "no such user or record");
        }
        int score = 1, price = 0, free = LiveRoutes.LOVE_FREE;
        if (!"love".equals(key)) {
            JsonObject kind = null;
            for (JsonElement g : s.seed().getAsJsonArray("gifts")) {
                kind = str(g.getAsJsonObject(), "key").equals(key) ? g.getAsJsonObject() : kind;
            }
            if (kind == null) {
                return Json.of("errorid", 5, "errorinfo", "no such gift");
            }
            score = num(kind, "score");
            price = num(kind, "value");
            free = 0;
        }
        JsonObject stock = s.table("user_gift").get(u.userid + "/" + key);
        if (stock == null) {
            stock = new JsonObject();
            stock.addProperty("amount", free);
            s.table("user_gift").put(u.userid + "/" + key, stock);
        }
        count = Math.max(1, count);
        int fromStock = Math.min(count, num(stock, "amount"));
        if (count > fromStock && price <= 0) {
            return Json.of("errorid", 4, "errorinfo", "none left");
        }
        if ((count - fromStock) * price > u.livebeans) {
            return Json.of("errorid", 7, "errorinfo", "not enough beans");
        }
        u.livebeans -= (count - fromStock) * price;
        stock.addProperty("amount", num(stock, "amount") - fromStock);
        rec.addProperty("love".equals(key) ? "loves" : "giftscore", num(rec, "love".equals(key) ? "loves" : "giftscore") + count * score);
        if (!rec.has("fans")) {
            rec.add("fans", new JsonObject());
        }
        rec.getAsJsonObject("fans").addProperty(u.userid, num(rec.getAsJsonObject("fans"), u.userid) + count * score);
        s.changed();
        return Json.of("errorid", 1, "errorinfo", "");
    }

    /**
     * A push was opened: keeps it as the user's last push and answers where it jumps, with the
     * target user and the record it names. Unknown users or records answer 2.
     */
    private Object pushState(Req r) {
        User u = s.user(r.p("UserID"));
        Map<String, Object> target = userOf(r.p("TargetUserID"));
        String jump = r.p("JumpType").trim();
        JsonObject rec = s.table("showrecord").get(r.p("SRoomShowRecordID").trim());
        boolean needsRecord = "LiveRecord".equals(jump) || "SecondShowList".equals(jump);
        if (u == null || (target == null && !"Web".equals(jump)) || (needsRecord && rec == null)) {
            return Json.of("errorid", 2, "errorinfo", "no such user or record");
        }
        JsonObject p = new JsonObject();
        p.addProperty("jump", jump);
        p.addProperty("type", r.p("PushType"));
        p.addProperty("target", r.p("TargetUserID"));
        p.addProperty("record", r.p("SRoomShowRecordID"));
        p.addProperty("time", now());
        s.table("pushjump").put(u.userid, p);
        s.changed();
        Map<String, Object> out = Json.of("errorid", 1, "errorinfo", "", "jump_type", jump, "sroom_user", target,
                "web_info", Json.of("web_url", r.p("WebUrl")));
        if (rec != null) {
            out.put("show_record_info", Json.of("sroom_record_id", group(s, rec), "sroom_show_record_id", num(rec, "id"),
                    "sroom_show_record_type", str(rec, "type")));
        }
        JsonObject tr = s.table("telecastrecord").get(r.p("TelecastRecordID").trim());
        if (tr != null) {
            out.put("telecast_record_info", Json.of("telecast_record_id", num(tr, "id"), "telecast_record_type", "VIDEO"));
        }
        return out;
    }
}
