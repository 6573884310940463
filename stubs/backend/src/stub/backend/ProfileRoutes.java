// Stand-in for the app's servers: profiles and the social graph (homepages, star homepages,
// follows and fans, reports, tags, the photo wall, professional homepages, who is live now).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stub.backend.Backend.Json;
import stub.backend.Store.User;

import static stub.backend.Backend.Json.error;
import static stub.backend.Backend.Json.num;
import static stub.backend.Backend.Json.str;
import static stub.backend.Req.page;

/**
 * Tables: follows (keyed "from>to"), reports, claims (puid: userid, puid, intro, time),
 * tags (tagid: name, userid = creator or 0 for seeded), usertags ("userid:tagid": status S0A),
 * photos (imgid: userid, location, photolocindex, photoname, uptime).
 * Read from the room areas' tables: sroom (live rooms: sroom_userid, sroom_play_state ZB = live,
 * FY = screening, videoid),
 * sroom_fans ("roomid/userid": score given), troom (studios: userid, playstate 1 = playing,
 * videoid), showrecord (RecordRoutes' finished shows: id, type, userid, roomid, end, videoid, image,
 * viewers).
 * Seeded: "tags", and "professionals" (unclaimed professional homepages, role R0P).
 */
public final class ProfileRoutes {
    private final Backend b;
    private final Store s;

    ProfileRoutes(Backend b) {
        this.b = b;
        this.s = b.store;
        seed();
        b.on(Backend.MAIN, "TelecastRoomHomePageForPersonal", this::personal);
        b.on(Backend.MAIN, "HomePage4Star", this::star);
        b.on(Backend.MAIN, "HomePage4Claimed", this::claimed);
        b.on(Backend.MAIN, "ProfessionalClaim", this::claim);
        b.on(Backend.MAIN, "ConcernSetUser", this::setConcern);
        b.on(Backend.MAIN, "ConcernPageForUser", r -> concernPage(r, true));
        b.on(Backend.MAIN, "ConcernPageToUser", r -> concernPage(r, false));
        b.on(Backend.MAIN, "GETFANSBY_USERID", this::fans);
        b.on(Backend.MAIN, "ReportUser", this::report);
        b.on(Backend.MAIN, "GETALLTAGS_BYUSERID", this::tags);
        b.on(Backend.MAIN, "INSETTAG", this::insertTag);
        b.on(Backend.MAIN, "UPDATETAGSTATUS", this::tagStatus);
        b.on(Backend.MAIN, "GetAllPthtoByUserId", this::photos);
        b.on(Backend.MAIN, "UserUplodePhotoUpdatePhotoIndex", this::savePhotos);
        b.on(Backend.MAIN, "TelecastRoomShowPlayingList", this::playing);
    }

    /** Seeded tags and professional homepages, once per store. */
    private void seed() {
        if (s.table("tags").isEmpty()) {
            for (JsonElement e : s.seed().getAsJsonArray("tags")) {
                JsonObject t = new JsonObject();
                t.addProperty("name", e.getAsString());
                t.addProperty("userid", "0");
                s.table("tags").put(String.valueOf(s.next("tag", 1)), t);
            }
        }
        JsonArray pros = s.seed().getAsJsonArray("professionals");
        for (int i = 0; pros != null && i < pros.size(); i++) {
            JsonObject p = pros.get(i).getAsJsonObject();
            if (byPuid(p.get("puid").getAsInt()) == null) {
                User u = s.newUser("", "");
                u.puid = p.get("puid").getAsInt();
                u.nickname = p.get("name").getAsString();
                u.sex = p.get("sex").getAsString();
                u.imgurl = p.get("img").getAsString();
                u.role = "R0P";
                u.isfinish = "T";
            }
        }
    }

    private User byPuid(int puid) {
        for (User u : s.users.values()) {
            if (puid != 0 && u.puid == puid) {
                return u;
            }
        }
        return null;
    }

    /** The target of a homepage: TargetUserID, else the professional homepage TargetPUserID. */
    private User target(Req r) {
        User t = s.user(r.p("TargetUserID"));
        return t != null ? t : byPuid(r.i("TargetPUserID", 0));
    }

    /** The app's role codes: an ordinary user is R0G. */
    static String role(User u) {
        return u.role == null || u.role.isEmpty() || u.role.equals("user") ? "R0G" : u.role;
    }

    private List<String> followers(String userid) {
        return s.follows(userid, false);
    }

    /** What from gave in to's live room. */
    private int giftScore(String from, String to) {
        return num(s.table("sroom_fans").get(str(s.roomOf("sroom", "sroom_userid", to), "sroom_id") + "/" + from), "score");
    }

    /** Followers ranked by the gift score they gave, then by when they followed. */
    private List<String> fansRanked(final String userid) {
        List<String> fans = followers(userid);
        Collections.sort(fans, new Comparator<String>() {
            @Override
            public int compare(String x, String y) {
                return giftScore(y, userid) - giftScore(x, userid);
            }
        });
        return fans;
    }

    /** 2 while the user's live room is on air. */
    private int liveState(String userid) {
        return "ZB".equals(str(s.roomOf("sroom", "sroom_userid", userid), "sroom_play_state")) ? 2 : 0;
    }

    /** The seeded episode and its group: name and picture. */
    private String[] video(int id) {
        for (JsonElement e : s.seed().getAsJsonArray("videoGroups")) {
            for (JsonElement ep : e.getAsJsonObject().getAsJsonArray("episodes")) {
                if (num(ep.getAsJsonObject(), "id") == id && id != 0) {
                    return new String[] {str(ep.getAsJsonObject(), "name"), b.abs(str(e.getAsJsonObject(), "img"))};
                }
            }
        }
        return new String[] {"", ""};
    }

    private Map<String, Object> showroom(String userid) {
        return Json.of("SroomID", num(s.roomOf("sroom", "sroom_userid", userid), "sroom_id"), "VideoName", "",
                "VideoImgUrl", "", "VideoID", 0, "SroomPlayState", liveState(userid));
    }

    private Map<String, Object> troom(String userid) {
        JsonObject r = s.roomOf("troom", "userid", userid);
        String[] v = video(num(r, "videoid"));
        return Json.of("TroomID", num(r, "troomid"), "TroomNum", str(r, "troomnum"),
                "TroomPlayState", num(r, "playstate"), "VideoID", num(r, "videoid"), "VideoName", v[0],
                "VideoImgUrl", v[1]);
    }

    /** Distance in km between two users' last locations, "" when one is unknown. */
    private static String distance(User a, User t) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(a.lat)), la2 = Math.toRadians(Double.parseDouble(t.lat));
            double dl = Math.toRadians(Double.parseDouble(t.lng) - Double.parseDouble(a.lng));
            double c = Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dl);
            return String.format("%.1fkm", 6371 * Math.acos(Math.min(1, Math.max(-1, c))));
        } catch (RuntimeException e) {
            return "";
        }
    }

    private Map<String, Object> userPart(User viewer, User t) {
        String att = viewer.userid.equals(t.userid) ? "OWN" : s.follows(viewer.userid, t.userid) ? "ATT" : "DISATT";
        return Json.of("UserID", Integer.parseInt(t.userid), "PUserID", t.puid, "NickName", t.nickname, "Sex", t.sex,
                "Imgurl", b.abs(t.imgurl), "Age", t.age(), "Constellation", t.constellation(),
                "BirthdaySecrecyFlag", t.secrecy, "IsAttachment", att, "HasClaimed", claimOf(t) == null ? 0 : 1,
                "Role", role(t), "DIS", distance(viewer, t));
    }

    private List<Map<String, Object>> fansPart(User t, int max) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (String id : fansRanked(t.userid)) {
            if (out.size() < max) {
                User f = s.user(id);
                out.add(Json.of("FansID", Integer.parseInt(f.userid), "Puid", f.puid, "FansName", f.nickname,
                        "FansImgUrl", b.abs(f.imgurl), "FansSex", f.sex,
                        "FansSendYodoCount", giftScore(f.userid, t.userid), "Role", role(f)));
            }
        }
        return out;
    }

    private List<Map<String, Object>> tagsPart(User t) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map.Entry<String, JsonObject> e : s.table("tags").entrySet()) {
            if ("S0A".equals(str(s.table("usertags").get(t.userid + ":" + e.getKey()), "status"))) {
                out.add(Json.of("TagID", Integer.parseInt(e.getKey()), "TagName", str(e.getValue(), "name")));
            }
        }
        return out;
    }

    /** The user's photo wall, by slot. */
    private List<JsonObject> wall(String userid) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject p : s.table("photos").values()) {
            if (str(p, "userid").equals(userid)) {
                out.add(p);
            }
        }
        Collections.sort(out, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject x, JsonObject y) {
                return num(x, "photolocindex") - num(y, "photolocindex");
            }
        });
        return out;
    }

    private List<JsonObject> records(String userid) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject r : s.table("showrecord").values()) {
            if (str(r, "userid").equals(userid)) {
                out.add(r);
            }
        }
        return out;
    }

    /** TelecastRoomHomePageForPersonal. */
    private Object personal(Req r) {
        User viewer = s.user(r.p("UserID")), t = target(r);
        if (viewer == null || t == null) {
            return error(viewer == null ? 2 : 3, "用户不存在");
        }
        List<Map<String, Object>> photos = new ArrayList<Map<String, Object>>();
        for (JsonObject p : wall(t.userid)) {
            photos.add(Json.of("Photoid", num(p, "imgid"), "PhotoUrl", b.abs(str(p, "location")),
                    "PhotoIndex", num(p, "photolocindex")));
        }
        List<Map<String, Object>> fans = fansPart(t, 8), tags = tagsPart(t);
        List<Map<String, Object>> recs = new ArrayList<Map<String, Object>>();
        for (JsonObject rec : records(t.userid)) {
            String[] v = video(num(rec, "videoid"));
            recs.add(Json.of("UserPlayRecordID", num(rec, "id"), "PlayRecordType", str(rec, "type"),
                    "VideoName", v[0], "VideoImgurl", v[0].isEmpty() ? b.abs(str(rec, "image")) : v[1],
                    "VideoID", num(rec, "videoid"), "SroomID", num(rec, "roomid"),
                    "LastPlayTime", str(rec, "end"), "CommentTimes", num(rec, "comments")));
        }
        return Json.of("errorid", 1, "errorinfo", "", "user", userPart(viewer, t), "showroom", showroom(t.userid),
                "troom", troom(t.userid), "FansSum", followers(t.userid).size(), "TagListCount", tags.size(),
                "PhotoListCount", photos.size(), "FansListCount", fans.size(), "userplayrecordcount", recs.size(),
                "fanslist", fans, "taglist", tags, "photolist", photos, "recordlist", recs);
    }

    /** HomePage4Star: banner (the photo wall, else the avatar), works, live records, fans rank. */
    private Object star(Req r) {
        User viewer = s.user(r.p("UserID")), t = target(r);
        if (viewer == null || t == null) {
            return error(viewer == null ? 2 : 3, "用户不存在");
        }
        List<Map<String, Object>> att = new ArrayList<Map<String, Object>>();
        for (JsonObject p : wall(t.userid)) {
            att.add(Json.of("AttachmentID", num(p, "imgid"), "AttachtUrl", b.abs(str(p, "location")),
                    "AttachtVideoid", 0, "AttachmentISPLAYState", 0, "AttLinkUrl", ""));
        }
        if (att.isEmpty()) {
            att.add(Json.of("AttachmentID", 0, "AttachtUrl", b.abs(t.imgurl), "AttachtVideoid", 0,
                    "AttachmentISPLAYState", 0, "AttLinkUrl", ""));
        }
        List<Map<String, Object>> works = new ArrayList<Map<String, Object>>();
        for (JsonElement e : s.seed().getAsJsonArray("videoGroups")) {
            JsonObject g = e.getAsJsonObject();
            if (!t.nickname.isEmpty() && str(g, "actor").contains(t.nickname)) {
                JsonObject ep = g.getAsJsonArray("episodes").get(0).getAsJsonObject();
                works.add(Json.of("WorkName", str(g, "name"), "WorkImgUrl", b.abs(str(g, "img")),
                        "WorkIntro", str(g, "intro"), "WorkState", 1, "VideoGroupInfo",
                        Json.of("VideoGroupID", num(g, "id"), "VideoGroupName", str(g, "name"),
                                "VideoGroupImgUrl", b.abs(str(g, "img")), "VideoID", num(ep, "id"))));
            }
        }
        List<Map<String, Object>> recs = new ArrayList<Map<String, Object>>();
        for (JsonObject rec : records(t.userid)) {
            String[] v = video(num(rec, "videoid"));
            recs.add(Json.of("UserPlayRecordID", num(rec, "id"), "PlayRecordType", str(rec, "type"),
                    "VideoName", v[0], "VideoImgurl", v[0].isEmpty() ? b.abs(str(rec, "image")) : v[1],
                    "VideoID", num(rec, "videoid"), "SroomID", num(rec, "roomid"), "LastPlayTime", str(rec, "end"),
                    "CommentTimes", num(rec, "comments"), "ViewerCount", num(rec, "viewers")));
        }
        List<Map<String, Object>> fans = fansPart(t, 10), tags = tagsPart(t);
        // IsStop: nothing to rotate when the banner has one picture
        return Json.of("errorid", 1, "errorinfo", "", "user", userPart(viewer, t), "showroom", showroom(t.userid),
                "troom", troom(t.userid), "attlist", att, "AttachmentListCount", att.size(), "IsStop",
                att.size() > 1 ? 0 : 1, "workinfolist", works, "WorkInfoListCount", works.size(), "recordlist", recs,
                "userplayrecordcount", recs.size(), "fanslist", fans, "FansListCount", fans.size(), "FansSum",
                followers(t.userid).size(), "taglist", tags, "TagListCount", tags.size());
    }

    private JsonObject claimOf(User t) {
        return t.puid == 0 ? null : s.table("claims").get(String.valueOf(t.puid));
    }

    private JsonObject professional(int puid) {
        JsonArray pros = s.seed().getAsJsonArray("professionals");
        for (int i = 0; pros != null && i < pros.size(); i++) {
            if (pros.get(i).getAsJsonObject().get("puid").getAsInt() == puid) {
                return pros.get(i).getAsJsonObject();
            }
        }
        return null;
    }

    /** HomePage4Claimed: the professional homepage to claim. */
    private Object claimed(Req r) {
        User t = byPuid(r.i("TargetPUserID", 0));
        if (s.user(r.p("UserID")) == null || t == null) {
            return error(2, "主页不存在");
        }
        JsonObject p = professional(t.puid);
        return Json.of("errorid", 1, "errorinfo", "", "user", Collections.singletonList(Json.of("NickName", t.nickname,
                "Sex", t.sex, "Age", t.age(), "Imgurl", b.abs(t.imgurl), "Role", role(t), "UserID",
                Integer.parseInt(t.userid), "PUserID", t.puid, "Constellation", t.constellation(), "Job", str(p, "job"),
                "BirthdaySecrecyFlag", t.secrecy, "HasClaimed", claimOf(t) == null ? 0 : 1,
                "Masterpiecename", str(p, "masterpiece"))));
    }

    /** ProfessionalClaim: one claim a homepage; the answer's errorinfo is shown either way. */
    private Object claim(Req r) {
        User u = s.user(r.p("UserID")), t = byPuid(r.i("PUserID", 0));
        if (u == null || t == null) {
            return error(2, "主页不存在");
        }
        JsonObject c = claimOf(t);
        if (c != null) {
            return error(3, str(c, "userid").equals(u.userid) ? "已经提交过认领申请" : "该主页已被认领");
        }
        c = new JsonObject();
        c.addProperty("userid", u.userid);
        c.addProperty("puid", String.valueOf(t.puid));
        c.addProperty("intro", r.p("RequestIntro"));
        c.addProperty("time", System.currentTimeMillis());
        s.table("claims").put(String.valueOf(t.puid), c);
        s.changed();
        return Json.of("errorid", 1, "errorinfo", "认领申请已提交");
    }

    /** ConcernSetUser: State T follows, F (or NOT) unfollows, anything else toggles; TargetUserID may list ids. */
    private Object setConcern(Req r) {
        User u = s.user(r.p("UserID"));
        if (u == null) {
            return Json.of("ErrorID", 3, "Errorinfo", "用户不存在");
        }
        String state = r.p("State").trim().toUpperCase();
        int done = 0;
        for (String id : r.p("TargetUserID").split(",")) {
            User t = s.user(id);
            if (t == null || t.userid.equals(u.userid)) {
                continue;
            }
            String key = u.userid + ">" + t.userid;
            boolean on = state.equals("T") || (!state.equals("F") && !state.equals("NOT") && !s.follows(u.userid, t.userid));
            if (on && !s.follows(u.userid, t.userid)) {
                JsonObject f = new JsonObject();
                f.addProperty("UserID", u.userid);
                f.addProperty("TargetUserID", t.userid);
                f.addProperty("time", System.currentTimeMillis());
                s.table("follows").put(key, f);
                // the message centre's follow notice (UserMessageAdapter "GZ" opens the follower's homepage)
                ChatRoutes.notice(s, t.userid, "GZ", Integer.parseInt(u.userid), u, "关注了你");
            } else if (!on) {
                s.table("follows").remove(key);
            }
            done++;
        }
        s.changed();
        return done == 0 ? Json.of("ErrorID", 2, "Errorinfo", "关注对象不存在") : Json.of("ErrorID", 1, "Errorinfo", "");
    }

    /** ConcernPageForUser (whom I follow) and ConcernPageToUser (who follows me). */
    private Object concernPage(Req r, boolean mine) {
        User u = s.user(r.p("UserID"));
        if (u == null) {
            return Json.of("ErrorID", 3, "Errorinfo", "用户不存在");
        }
        List<String> ids = s.follows(u.userid, mine);
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (String id : page(ids, r, 20)) {
            User o = s.user(id);
            list.add(Json.of("UserID", Integer.parseInt(o.userid), "PUID", o.puid, "Role", role(o), "isstar",
                    role(o).equals("R0G") ? "F" : "T", "NickName", o.nickname, "Imgurl", b.abs(o.imgurl), "Sex", o.sex,
                    "Age", o.age(), "Constellation", o.constellation(), "BirthdaySecrecyFlag", o.secrecy,
                    "FansStatus", s.follows(u.userid, o.userid) ? "T" : "F"));
        }
        return Json.of("ErrorID", 1, "Errorinfo", "", "ConcernList", list);
    }

    /** GETFANSBY_USERID: GuserID's fans as parallel arrays, and where UserID stands among them. */
    private Object fans(Req r) {
        User viewer = s.user(r.p("UserID")), t = s.user(r.p("GuserID"));
        if (viewer == null || t == null) {
            return error(3, "用户不存在");
        }
        List<String> all = fansRanked(t.userid);
        List<Object> nick = new ArrayList<Object>(), img = new ArrayList<Object>(), ids = new ArrayList<Object>(),
                sex = new ArrayList<Object>(), star = new ArrayList<Object>(), names = new ArrayList<Object>(),
                rank = new ArrayList<Object>(), roles = new ArrayList<Object>(), sent = new ArrayList<Object>(),
                puid = new ArrayList<Object>();
        for (String id : page(all, r, 20)) {
            User f = s.user(id);
            int score = giftScore(f.userid, t.userid);
            nick.add(f.nickname);
            img.add(b.abs(f.imgurl));
            ids.add(f.userid);
            sex.add(f.sex);
            star.add(role(f).equals("R0G") ? "0" : "1");
            names.add(f.phone);
            rank.add(score > 0 ? all.indexOf(id) + 1 : 0);
            roles.add(role(f));
            sent.add(String.valueOf(score));
            puid.add(f.puid);
        }
        int own = all.indexOf(viewer.userid), ownScore = giftScore(viewer.userid, t.userid);
        return Json.of("errorid", 1, "errorinfo", "", "NickName", nick, "Imgurl", img, "UserID", ids, "Sex", sex,
                "IsStar", star, "UserName", names, "RankID", rank, "Role", roles, "SendYoDoCount", sent, "Puid", puid,
                "FansUserCount", all.size(), "ISEXITSOWN", own < 0 ? "F" : "T", "OwnUserID", viewer.userid,
                "OwnImgurl", b.abs(viewer.imgurl), "OwnSex", viewer.sex, "OwnSendYoDoCount", String.valueOf(ownScore),
                "OWNUserName", viewer.phone, "OWNNickName", viewer.nickname, "OwnRole", role(viewer),
                "OWNRankID", own >= 0 && ownScore > 0 ? own + 1 : 0);
    }

    /** ReportUser: UserID reports TargetUserID for Reason. */
    private Object report(Req r) {
        User u = s.user(r.p("UserID")), t = s.user(r.p("TargetUserID"));
        if (u == null) {
            return error(2, "请先登录");
        }
        if (t == null || t == u || r.p("Reason").trim().isEmpty()) {
            return error(514, "举报对象或原因无效");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userid", u.userid);
        row.addProperty("targetuserid", t.userid);
        row.addProperty("reason", r.p("Reason"));
        row.addProperty("time", System.currentTimeMillis());
        row.addProperty("state", "new");
        s.table("reports").put(String.valueOf(s.next("reports", 1)), row);
        return error(1, "");
    }

    private boolean tagVisible(JsonObject tag, String userid) {
        return str(tag, "userid").equals("0") || str(tag, "userid").equals(userid);
    }

    /** GETALLTAGS_BYUSERID: the seeded tags and the user's own, each S0A (chosen) or S0C. */
    private Object tags(Req r) {
        User u = s.user(r.p("UserID"));
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map.Entry<String, JsonObject> e : s.table("tags").entrySet()) {
            if (u != null && tagVisible(e.getValue(), u.userid)) {
                JsonObject ut = s.table("usertags").get(u.userid + ":" + e.getKey());
                list.add(Json.of("tagid", Integer.parseInt(e.getKey()), "userid", Integer.parseInt(u.userid),
                        "status", ut == null ? "S0C" : str(ut, "status"), "createtime", str(ut, "time"),
                        "tagname", str(e.getValue(), "name")));
            }
        }
        return Json.of("_usertags", list);
    }

    private void choose(String userid, String tagid, boolean on) {
        if (on) {
            JsonObject ut = new JsonObject();
            ut.addProperty("status", "S0A");
            ut.addProperty("time", String.valueOf(System.currentTimeMillis()));
            s.table("usertags").put(userid + ":" + tagid, ut);
        } else {
            s.table("usertags").remove(userid + ":" + tagid);
        }
        s.changed();
    }

    /** INSETTAG: the app glues the time in ms to TagName; text "1" created, "2" exists. */
    private Object insertTag(Req r) {
        User u = s.user(r.p("UserID"));
        String name = r.p("TagName").replaceFirst("\\d{13}$", "").trim();
        if (u == null || name.isEmpty()) {
            return "2";
        }
        for (JsonObject t : s.table("tags").values()) {
            if (tagVisible(t, u.userid) && str(t, "name").equals(name)) {
                return "2";
            }
        }
        JsonObject t = new JsonObject();
        t.addProperty("name", name);
        t.addProperty("userid", u.userid);
        String id = String.valueOf(s.next("tag", 1));
        s.table("tags").put(id, t);
        choose(u.userid, id, true);
        return "1";
    }

    /** UPDATETAGSTATUS: S0A chooses, S0C clears, S0E deletes (the user's own tag; else clears). */
    private Object tagStatus(Req r) {
        User u = s.user(r.p("UserID"));
        JsonObject t = s.table("tags").get(r.p("TagID").trim());
        if (u == null || t == null || !tagVisible(t, u.userid)) {
            return error(2, "标签不存在");
        }
        String status = r.p("Status");
        choose(u.userid, r.p("TagID").trim(), status.equals("S0A"));
        if (status.equals("S0E") && str(t, "userid").equals(u.userid)) {
            s.table("tags").remove(r.p("TagID").trim());
        }
        return error(1, "");
    }

    /** GetAllPthtoByUserId: GetAllPhotoModel. */
    private Object photos(Req r) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (JsonObject p : wall(r.p("UserID").trim())) {
            list.add(Json.of("imgid", num(p, "imgid"), "location", b.abs(str(p, "location")), "userid",
                    num(p, "userid"), "uptime", str(p, "uptime"), "photolocindex", num(p, "photolocindex"),
                    "photoname", str(p, "photoname")));
        }
        return Json.of("_photoinfo", list);
    }

    /**
     * UserUplodePhotoUpdatePhotoIndex: saves nickname, birthday and its privacy, and the photo wall
     * as strJson lists it: a photo with an uploaded part (keyed by its photoname) is new, one with
     * a location keeps its picture in its new slot, one without either is cleared. Slot 1 is the
     * avatar.
     */
    private Object savePhotos(Req r) throws IOException {
        User u = s.user(r.p("UserID").replace("\"", ""));
        if (u == null) {
            return error(3, "用户不存在");
        }
        String name = r.p("NickName").trim();
        if (!name.isEmpty() && name.length() <= 8) {
            u.nickname = name;
        }
        if (!r.p("Birthday").trim().isEmpty()) {
            u.birthday = r.p("Birthday").trim();
        }
        if (r.has("BirthdaySecrecyFlag")) {
            u.secrecy = r.p("BirthdaySecrecyFlag").equals("T") ? "T" : "F";
        }
        if (r.has("strJson")) {
            Map<String, JsonObject> table = s.table("photos");
            List<JsonObject> old = wall(u.userid), kept = new ArrayList<JsonObject>();
            boolean[] used = new boolean[7];
            for (JsonElement e : new JsonParser().parse(r.p("strJson")).getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                int slot = num(p, "photolocindex");
                Req.Part part = str(p, "photoname").isEmpty() ? null : r.file(str(p, "photoname"));
                JsonObject prev = table.get(str(p, "imgid"));
                if (slot < 1 || slot > 6 || used[slot]) {
                    continue;
                }
                JsonObject row = new JsonObject();
                if (part != null && part.data.length > 0) {
                    row.addProperty("imgid", String.valueOf(s.next("photo", 1)));
                    row.addProperty("location", "/files/" + s.putFile("photos/" + u.userid + "_" + str(row, "imgid")
                            + ".jpg", part.data));
                    row.addProperty("photoname", str(p, "photoname"));
                } else if (prev != null && str(prev, "userid").equals(u.userid) && !str(p, "location").isEmpty()) {
                    row = new JsonParser().parse(prev.toString()).getAsJsonObject();
                } else {
                    continue;
                }
                row.addProperty("userid", u.userid);
                row.addProperty("photolocindex", slot);
                row.addProperty("uptime", String.valueOf(System.currentTimeMillis()));
                used[slot] = true;
                kept.add(row);
            }
            for (JsonObject p : old) {
                table.remove(str(p, "imgid"));
            }
            for (JsonObject p : kept) {
                table.put(str(p, "imgid"), p);
                if (num(p, "photolocindex") == 1) {
                    u.imgurl = str(p, "location");
                }
            }
        }
        s.changed();
        return error(1, "");
    }

    /**
     * TelecastRoomShowPlayingList: users whose live room is on air (isplay "2"), whose room screens
     * a video (isplay "1", with that video) or whose studio plays.
     */
    private Object playing(Req r) {
        List<Map<String, Object>> all = new ArrayList<Map<String, Object>>();
        for (User u : s.users.values()) {
            JsonObject sr = s.roomOf("sroom", "sroom_userid", u.userid), tr = s.roomOf("troom", "userid", u.userid);
            int live = "FY".equals(str(sr, "sroom_play_state")) ? 1 : liveState(u.userid), studio = num(tr, "playstate");
            if (live != 0 || studio == 1) {
                int vid = live == 2 ? 0 : num(live == 1 ? sr : tr, "videoid");
                String[] v = video(vid);
                all.add(Json.of("type", live == 2 ? "LIVE" : live == 1 ? "VIDEO" : "TROOM",
                        "userinfo", Json.of("userid", Integer.parseInt(u.userid), "nickname", u.nickname,
                                "headimg", b.abs(u.imgurl), "puid", u.puid, "role", role(u)),
                        "video", Json.of("videoid", vid, "videoname", v[0],
                                "videoimgurl", live == 2 ? b.abs(u.imgurl) : v[1]),
                        "showroom", Json.of("roomid", num(sr, "sroom_id"), "roomname", u.nickname,
                                "online", live != 0 ? "T" : "F", "isplay", String.valueOf(live)),
                        "telecastroom", Json.of("telecastway", str(tr, "way"), "codelength",
                                String.valueOf(str(tr, "code").length()), "ticketnum", num(tr, "ticket"),
                                "troomid", num(tr, "troomid"), "troomnum", str(tr, "troomnum"),
                                "telecastplaystate", studio)));
            }
        }
        java.util.Collections.reverse(all); // the newest users first
        return Json.of("errorid", 1, "errorinfo", "", "playinglist", page(all, r, 20));
    }
}
