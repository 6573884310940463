// Stand-in for the app's servers: the home screen (tabs, find-partner and watch-video pages with
// their banners, featured users by type), nearby people, who is watching a video, "my current
// room" and the daily sign-in gift.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stub.backend.Backend.Json;
import stub.backend.Store.User;

import static stub.backend.Backend.Json.error;
import static stub.backend.Backend.Json.num;
import static stub.backend.Backend.Json.str;

/**
 * Reads what the other routes keep: studios ("troom": troomid, userid = host, troomnum,
 * playstate 1 = open, videoid, time, guests {userid: {jointime, leavetag}}), live rooms
 * ("sroom": sroom_id, sroom_userid, sroom_play_state "ZB" = live, sroom_start_time; viewers in
 * "sroom_viewer") and follows ("follows", "from>to"). Keeps
 * "signin" (the day of each user's last daily gift) and adds the daily gifts to "user_gift".
 */
public final class HomeRoutes {
    private final Backend b;
    private final Store s;

    HomeRoutes(Backend b) {
        this.b = b;
        this.s = b.store;
        b.on(Backend.MAIN, "HomePageInfo", this::homePageInfo);
        b.on(Backend.MAIN, "ChatUpPage", this::chatUpPage);
        b.on(Backend.MAIN, "ChatUpEssenceUserList", this::chatUpUsers);
        b.on(Backend.MAIN, "FilmWatchingPage", this::filmWatchingPage);
        b.on(Backend.MAIN, "FilmWatchEssenceVideoList", this::essenceVideos);
        b.on(Backend.MAIN, "FilmWatchOtherseeList", this::otherSee);
        b.on(Backend.MAIN, "TelecastRoomHomePageForNearbyUser", this::nearby);
        b.on(Backend.MAIN, "UserPlayingListForVideo", this::watching);
        b.on(Backend.MAIN, "UserPlayInfoDeatil_2_0", this::playInfo);
        b.on(Backend.MAIN, "SendGiftToLoginUser", this::dailyGift);
        b.on(Backend.MAIN, "GiftRuleList", this::giftRules);
    }

    private static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = Json.of("errorid", 1, "errorinfo", "");
        m.putAll(Json.of(kv));
        return m;
    }

    private static <T> List<T> page(List<T> all, int index, int size) {
        int from = Math.max(0, (Math.max(index, 1) - 1) * Math.max(size, 1));
        return from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + Math.max(size, 1)));
    }

    /** The app's times, "yyyy/MM/dd HH:mm:ss" (the rooms keep "yyyy-MM-dd HH:mm:ss"). */
    private static String time(String t) {
        return t.replace('-', '/');
    }

    /** Another user's studio that the user is a guest of, or null. */
    private JsonObject joinedStudio(String userid) {
        for (JsonObject r : s.table("troom").values()) {
            if (!userid.equals(str(r, "userid")) && r.has("guests") && r.getAsJsonObject("guests").has(userid)) {
                return r;
            }
        }
        return null;
    }

    /** The user's seat ("sroom_viewer") in the live he is watching now, else in the one he joined last, or null. */
    private JsonObject liveSeat(String userid) {
        JsonObject seat = null;
        for (JsonObject v : s.table("sroom_viewer").values()) {
            if (userid.equals(str(v, "userid")) && (seat == null || !"true".equals(str(seat, "present"))
                    && ("true".equals(str(v, "present")) || str(v, "jointime").compareTo(str(seat, "jointime")) >= 0))) {
                seat = v;
            }
        }
        return seat;
    }

    private JsonObject studio(String userid) {
        JsonObject t = s.roomOf("troom", "userid", userid);
        return t != null && num(t, "playstate") == 1 ? t : null;
    }

    private JsonObject live(String userid) {
        JsonObject r = s.roomOf("sroom", "sroom_userid", userid);
        return r != null && "ZB".equals(str(r, "sroom_play_state")) ? r : null;
    }

    /** 3 = live, 1 = its studio is open, 4 = neither (the card opens the homepage). */
    private int playstate(String userid) {
        return live(userid) != null ? 3 : studio(userid) != null ? 1 : 4;
    }

    /** The seed's episode with this video id and its group: {group, episode}, or null. */
    private JsonObject[] episode(int videoId) {
        for (JsonElement e : s.seed().getAsJsonArray("videoGroups")) {
            for (JsonElement ep : e.getAsJsonObject().getAsJsonArray("episodes")) {
                if (num(ep.getAsJsonObject(), "id") == videoId) {
                    return new JsonObject[] {e.getAsJsonObject(), ep.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private String videoName(JsonObject room) {
        JsonObject[] v = room == null ? null : episode(num(room, "videoid"));
        return v == null ? "" : str(v[1], "name");
    }

    private String videoImg(JsonObject room) {
        JsonObject[] v = room == null ? null : episode(num(room, "videoid"));
        return v == null ? "" : b.abs(str(v[0], "img"));
    }

    private static boolean special(User u) {
        return !u.role.isEmpty() && !u.role.equalsIgnoreCase("R0G") && !u.role.equalsIgnoreCase("user");
    }

    /** HustlingModel / HustingContainModel essence user. */
    private Map<String, Object> essenceUser(User u) {
        JsonObject studio = studio(u.userid);
        JsonObject live = live(u.userid);
        return Json.of("userid", Integer.parseInt(u.userid), "puserid", u.puid, "nickname", u.nickname,
                "userimgurl", b.abs(u.imgurl), "sex", u.sex, "role", u.role, "totalgiftscore", u.score,
                "playstate", playstate(u.userid), "videoid", num(studio, "videoid"), "videoname", videoName(studio),
                "videostatus", num(studio, "videostatus"), "roomid", num(live, "sroom_id"),
                "troomid", num(studio, "troomid"), "troomnum", str(studio, "troomnum"));
    }

    /** Users of a type tab (a typetitle of the seed's chatUpTypes), the most gifted first. */
    private List<User> usersOfType(String type, String me) {
        List<User> list = new ArrayList<User>();
        for (User u : s.users.values()) {
            int state = playstate(u.userid);
            boolean in = "Girl".equals(type) ? "F".equals(u.sex) : "Boy".equals(type) ? "M".equals(u.sex)
                    : "Star".equals(type) ? special(u) : "Play".equals(type) ? state == 1
                    : "Live".equals(type) ? state == 3 : true;
            if (in && !u.userid.equals(me) && !u.nickname.isEmpty()) {
                list.add(u);
            }
        }
        Collections.sort(list, new Comparator<User>() {
            @Override
            public int compare(User x, User y) {
                return x.score != y.score ? y.score - x.score : Long.compare(y.created, x.created);
            }
        });
        return list;
    }

    private Object homePageInfo(Req r) {
        List<Map<String, Object>> info = new ArrayList<Map<String, Object>>();
        for (JsonElement e : s.seed().getAsJsonArray("homeTabs")) {
            JsonObject t = e.getAsJsonObject();
            info.add(Json.of("ServerName", str(t, "ServerName"), "TagName", str(t, "TagName"), "TagKey", str(t, "TagKey")));
        }
        return ok("info", info);
    }

    /** Banners: the seed's homeFocus (WEB / VG), the most gifted star's homepage (PZY), the newest open studio (YBS). */
    private List<Map<String, Object>> focus() {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (JsonElement e : s.seed().getAsJsonArray("homeFocus")) {
            JsonObject f = e.getAsJsonObject();
            list.add(Json.of("jumptype", str(f, "jumptype"), "focussummary", str(f, "summary"),
                    "focusimgurl", b.abs(str(f, "img")), "attlinkurl", b.abs(str(f, "url")), "videoid", num(f, "videoid"),
                    "userid", 0, "puserid", 0, "role", "", "troomnum", "", "telecastroomid", 0));
        }
        for (User u : usersOfType("Star", "")) {
            list.add(Json.of("jumptype", "PZY", "focussummary", u.nickname, "focusimgurl", b.abs(u.imgurl),
                    "attlinkurl", "", "videoid", 0, "userid", Integer.parseInt(u.userid), "puserid", u.puid,
                    "role", u.role, "troomnum", "", "telecastroomid", 0));
            break;
        }
        JsonObject open = null;
        for (JsonObject t : s.table("troom").values()) {
            open = num(t, "playstate") == 1 && (open == null || num(t, "troomid") > num(open, "troomid")) ? t : open;
        }
        User host = open == null ? null : s.user(str(open, "userid"));
        if (host != null) {
            list.add(Json.of("jumptype", "YBS", "focussummary", str(open, "name"), "focusimgurl", b.abs(host.imgurl),
                    "attlinkurl", "", "videoid", num(open, "videoid"), "userid", Integer.parseInt(host.userid), "puserid", host.puid,
                    "role", host.role, "troomnum", str(open, "troomnum"), "telecastroomid", num(open, "troomid")));
        }
        return list;
    }

    private Object chatUpPage(Req r) {
        List<Map<String, Object>> types = new ArrayList<Map<String, Object>>();
        for (JsonElement e : s.seed().getAsJsonArray("chatUpTypes")) {
            JsonObject t = e.getAsJsonObject();
            types.add(Json.of("typetitle", str(t, "typetitle"), "typename", str(t, "typename")));
        }
        List<Map<String, Object>> users = new ArrayList<Map<String, Object>>();
        for (User u : page(usersOfType("ALL", r.p("UserID")), 1, 20)) {
            users.add(essenceUser(u));
        }
        List<Map<String, Object>> focus = focus();
        return ok("typelist", types, "typelistcount", types.size(), "essenceuserlist", users,
                "essenceuserlistcount", users.size(), "focusinfolist", focus, "focusinfocount", focus.size());
    }

    private Object chatUpUsers(Req r) {
        List<Map<String, Object>> users = new ArrayList<Map<String, Object>>();
        for (User u : page(usersOfType(r.p("Type"), r.p("UserID")), r.i("PageIndex", 1), r.i("PageSize", 20))) {
            users.add(essenceUser(u));
        }
        return ok("essenceuserlist", users, "essenceuserlistcount", users.size());
    }

    /** Video groups of the seed marked essence, ranked in seed order. */
    private List<Map<String, Object>> essence() {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (JsonElement e : s.seed().getAsJsonArray("videoGroups")) {
            JsonObject g = e.getAsJsonObject();
            if (g.has("essence") && g.get("essence").getAsBoolean()) {
                JsonObject first = g.getAsJsonArray("episodes").get(0).getAsJsonObject();
                list.add(Json.of("videogroupid", num(g, "id"), "videogroupName", str(g, "name"),
                        "videogroupimgurl", b.abs(str(g, "img")), "videoid", num(first, "id"), "videoname", str(first, "name"),
                        "seriesid", str(g, "id"), "seriesname", str(g, "name"), "rankid", list.size() + 1,
                        "intro", str(g, "intro")));
            }
        }
        return list;
    }

    /** The videos playing now in studios, with how many people watch each. */
    private List<Map<String, Object>> otherSeeAll() {
        Map<Integer, Map<String, Object>> byVideo = new java.util.LinkedHashMap<Integer, Map<String, Object>>();
        for (JsonObject t : s.table("troom").values()) {
            int vid = num(t, "videoid");
            JsonObject[] ep = episode(vid);
            if (num(t, "playstate") != 1 || ep == null) {
                continue;
            }
            Map<String, Object> v = byVideo.get(vid);
            if (v == null) {
                v = Json.of("videoid", vid, "videoname", str(ep[1], "name"), "videoimgurl", b.abs(str(ep[0], "img")),
                        "curepisodesnums", str(ep[1], "num"), "playingusercount", 0);
                byVideo.put(vid, v);
            }
            int n = 1 + (t.has("guests") ? t.getAsJsonObject("guests").entrySet().size() : 0);
            v.put("playingusercount", (Integer) v.get("playingusercount") + n);
        }
        return new ArrayList<Map<String, Object>>(byVideo.values());
    }

    private Object filmWatchingPage(Req r) {
        List<Map<String, Object>> types = new ArrayList<Map<String, Object>>();
        for (JsonElement e : s.seed().getAsJsonArray("videoGroupTypes")) {
            JsonObject t = e.getAsJsonObject();
            types.add(Json.of("videogrouptypeid", str(t, "videogrouptypeid"), "videogrouptypename", str(t, "name"),
                    "videogrouptypetitle", str(t, "title"), "videogrouptypelogo", b.abs(str(t, "logo"))));
        }
        // the tab that opens the whole catalogue (VideoGroupClickListener's "全部"), after tab 0, which takes no tap
        types.add(Json.of("videogrouptypeid", "0", "videogrouptypename", "全部", "videogrouptypetitle", "all",
                "videogrouptypelogo", ""));
        List<Map<String, Object>> essence = page(essence(), 1, 10);
        List<Map<String, Object>> others = page(otherSeeAll(), 1, 10);
        List<Map<String, Object>> focus = focus();
        return ok("essencevideolist", essence, "essencevideolistcount", essence.size(), "otherseelist", others,
                "otherseelistcount", others.size(), "focusinfolist", focus, "focusinfocount", focus.size(),
                "videogrouptypelist", types, "videogrouptypelistcount", types.size());
    }

    private Object essenceVideos(Req r) {
        List<Map<String, Object>> list = page(essence(), r.i("PageIndex", 1), r.i("PageSize", 10));
        return ok("essencevideolist", list, "essencevideolistcount", list.size());
    }

    private Object otherSee(Req r) {
        List<Map<String, Object>> list = page(otherSeeAll(), r.i("PageIndex", 1), r.i("PageSize", 10));
        return ok("otherseelist", list, "otherseelistcount", list.size());
    }

    private static double km(User a, User c) {
        double la1 = Math.toRadians(Double.parseDouble(a.lat)), la2 = Math.toRadians(Double.parseDouble(c.lat));
        double dla = la2 - la1, dlo = Math.toRadians(Double.parseDouble(c.lng) - Double.parseDouble(a.lng));
        double h = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    private static boolean located(User u) {
        return u.lat.matches("-?\\d+(\\.\\d+)?") && u.lng.matches("-?\\d+(\\.\\d+)?");
    }

    /** NearPeopleModel: the located users nearest to me first; DISUserCount = users in this page. */
    private Object nearby(Req r) {
        final User me = s.user(r.p("UserID"));
        if (me == null) {
            return error(3, "用户不存在");
        }
        if (!located(me)) {
            return error(2, "还没有你的位置");
        }
        List<User> all = new ArrayList<User>();
        for (User u : s.users.values()) {
            if (u != me && located(u) && !u.nickname.isEmpty()) {
                all.add(u);
            }
        }
        Collections.sort(all, new Comparator<User>() {
            @Override
            public int compare(User x, User y) {
                return Double.compare(km(me, x), km(me, y));
            }
        });
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (User u : page(all, r.i("Pageindex", 1), r.i("PageSize", 5))) {
            JsonObject studio = studio(u.userid);
            JsonObject live = live(u.userid);
            list.add(Json.of("UserID", Integer.parseInt(u.userid), "PUserID", u.puid, "NickName", u.nickname,
                    "Sex", u.sex, "Age", u.age(), "Constellation", u.constellation(), "BirthdaySecrecyFlag", u.secrecy,
                    "Imgurl", b.abs(u.imgurl), "Role", u.role, "DIS", String.format(Locale.US, "%.2f", km(me, u)),
                    "IsAttachment", s.follows(me.userid, u.userid) ? "ATT" : "DISATT",
                    "HasClaimed", 0,
                    "troom", Json.of("TroomID", num(studio, "troomid"), "TroomNum", str(studio, "troomnum"),
                            "TroomPlayState", num(studio, "playstate"), "VideoID", num(studio, "videoid")),
                    "showroom", Json.of("SroomID", num(live, "sroom_id"), "SroomPlayState", live == null ? 0 : 2,
                            "VideoID", 0, "VideoName", "")));
        }
        return ok("DISUserCount", list.size(), "userlist", list);
    }

    /** WatchingPeoplesModel: the video, and the hosts and guests of the studios playing it now. */
    private Object watching(Req r) {
        int vid = r.i("VideoID", 0);
        JsonObject[] ep = episode(vid);
        if (ep == null) {
            return error(2, "视频不存在");
        }
        Map<String, Object> video = Json.of("videoid", vid, "videoname", str(ep[1], "name"), "videoimgurl",
                b.abs(str(ep[0], "img")), "mainactor", str(ep[0], "actor"), "videomark", str(ep[0], "mark"),
                "videointro", str(ep[1], "intro"), "curepisodesnums", str(ep[1], "num"), "videogroupid", num(ep[0], "id"));
        List<Map<String, Object>> people = new ArrayList<Map<String, Object>>();
        for (JsonObject t : s.table("troom").values()) {
            if (num(t, "playstate") != 1 || num(t, "videoid") != vid) {
                continue;
            }
            List<String> ids = new ArrayList<String>();
            ids.add(str(t, "userid"));
            if (t.has("guests")) {
                for (Map.Entry<String, JsonElement> g : t.getAsJsonObject("guests").entrySet()) {
                    ids.add(g.getKey());
                }
            }
            for (String id : ids) {
                User u = s.user(id);
                if (u != null) {
                    people.add(Json.of("userid", Integer.parseInt(u.userid), "puserid", u.puid, "nickname", u.nickname,
                            "userimgurl", b.abs(u.imgurl), "sex", u.sex, "role", u.role, "playtimes", minutesSince(time(str(t, "time"))),
                            "troomid", num(t, "troomid"), "troomnum", str(t, "troomnum"), "totalgiftscore", u.score));
                }
            }
        }
        List<Map<String, Object>> list = page(people, r.i("PageIndex", 1), r.i("PageSize", 20));
        return ok("userlistcount", people.size(), "userlist", list, "videoinfo", video);
    }

    /** Minutes from a "yyyy/MM/dd HH:mm:ss" time until now (0 when unreadable). */
    private static long minutesSince(String time) {
        try {
            return Math.max(0, (System.currentTimeMillis()
                    - new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US).parse(time).getTime()) / 60000);
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** HomePageBottomUserPlayInfoDeatilModel: my studio, my live room, the rooms I am a guest of. */
    private Object playInfo(Req r) {
        String me = r.p("UserID");
        if (s.user(me) == null) {
            return error(3, "用户不存在");
        }
        Map<String, Object> out = ok();
        JsonObject t = studio(me);
        if (t != null) {
            out.put("troom", Json.of("TroomID", num(t, "troomid"), "TroomPlayState", 1, "TroomNum", str(t, "troomnum"),
                    "VideoName", videoName(t), "VideoImgUrl", videoImg(t), "VideoID", num(t, "videoid"),
                    "RecentPlayTime", time(str(t, "time"))));
        }
        JsonObject sr = live(me);
        if (sr != null) {
            out.put("showroom", Json.of("SroomID", num(sr, "sroom_id"), "SroomPlayState", 2, "VideoName", "",
                    "VideoImgUrl", "", "VideoID", 0, "RecentPlayTime", time(str(sr, "sroom_start_time"))));
        }
        JsonObject ot = joinedStudio(me);
        if (ot != null) {
            User host = s.user(str(ot, "userid"));
            JsonObject g = ot.getAsJsonObject("guests").getAsJsonObject(me);
            out.put("otherusertroom", Json.of("OtherUserID", num(ot, "userid"), "OtherUserTroomID", num(ot, "troomid"),
                    "OtherUserNickName", host == null ? "" : host.nickname, "OtherUserTroomNum", str(ot, "troomnum"),
                    "OtherUserTroomPlayState", num(ot, "playstate"), "OtherUserVideoName", videoName(ot),
                    "OtherUserVideoImgUrl", videoImg(ot), "OtherUserVideoID", num(ot, "videoid"),
                    "OtherUserTroomTicketNnum", str(ot, "ticket"), "OtherUserTroomTelecastWay", str(ot, "way"),
                    "LeaveTag", num(g, "leavetag"), "OtherUserTroomCodeLength", str(ot, "code").length(),
                    "JoinTime", time(str(g, "jointime"))));
        }
        JsonObject seat = liveSeat(me);
        JsonObject os = seat == null ? null : s.table("sroom").get(str(seat, "sroomid"));
        if (os != null) {
            User host = s.user(str(os, "sroom_userid"));
            out.put("otherusershowroom", Json.of("OtherUserID", num(os, "sroom_userid"), "OtherUserSroomID",
                    num(os, "sroom_id"), "OtherUserNickName", host == null ? "" : host.nickname,
                    "JoinTime", time(str(seat, "jointime")), "OtherUserSroomPlayState",
                    "ZB".equals(str(os, "sroom_play_state")) ? 2 : 0, "OtherUserVideoName", "", "OtherUserVideoImgUrl",
                    host == null ? "" : b.abs(host.imgurl), "OtherUserVideoID", 0,
                    "LeaveTag", "true".equals(str(seat, "present")) ? 0 : 1));
        }
        return out;
    }

    /**
     * ToadyResignModel: the first call of a day gives the seed's dailyGift.login gifts (added to
     * my gift stock) and shows dailyGift.play (what playing earns); 2 when already given today,
     * 5 when no phone is bound yet.
     */
    private Object dailyGift(Req r) {
        User u = s.user(r.p("UserID"));
        if (u == null) {
            return error(3, "用户不存在");
        }
        if (u.phone.isEmpty()) {
            return error(5, "绑定手机后领取每日礼物");
        }
        String today = new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(new Date());
        JsonObject last = s.table("signin").get(u.userid);
        if (last != null && today.equals(str(last, "day"))) {
            return error(2, "今天已经领过了");
        }
        JsonObject day = new JsonObject();
        day.addProperty("day", today);
        s.table("signin").put(u.userid, day);
        JsonObject rule = s.seed().getAsJsonObject("dailyGift");
        List<Map<String, Object>> given = new ArrayList<Map<String, Object>>();
        for (JsonElement e : rule.getAsJsonArray("login")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject gift = gift(str(d, "key"));
            String k = u.userid + "/" + str(d, "key");
            JsonObject own = s.table("user_gift").get(k);
            if (own == null) {
                own = new JsonObject();
                own.addProperty("amount", 0);
                s.table("user_gift").put(k, own);
            }
            own.addProperty("amount", num(own, "amount") + num(d, "amount"));
            given.add(Json.of("GiftSpecName", str(gift, "name"), "GiftSpecLogo", b.abs(str(gift, "logo")),
                    "Amount", num(d, "amount"), "Content", str(d, "content")));
        }
        List<Map<String, Object>> play = new ArrayList<Map<String, Object>>();
        for (JsonElement e : rule.getAsJsonArray("play")) {
            JsonObject d = e.getAsJsonObject();
            play.add(Json.of("GiftSpecLogo", b.abs(str(gift(str(d, "key")), "logo")), "Content", str(d, "content")));
        }
        s.changed();
        return ok("tologinuser", given, "toplayspec", play);
    }

    /** GiftRuleListModel: how gifts are earned, the seed's daily login and play rules. */
    private Object giftRules(Req r) {
        List<Map<String, Object>> rules = new ArrayList<Map<String, Object>>();
        JsonObject rule = s.seed().getAsJsonObject("dailyGift");
        for (String kind : new String[] {"login", "play"}) {
            for (JsonElement e : rule.getAsJsonArray(kind)) {
                JsonObject d = e.getAsJsonObject();
                rules.add(Json.of("Content", str(d, "content"), "GiftSpecLogo", b.abs(str(gift(str(d, "key")), "logo"))));
            }
        }
        return ok("giftrulelistcount", rules.size(), "giftrulelist", rules);
    }

    private JsonObject gift(String key) {
        for (JsonElement e : s.seed().getAsJsonArray("gifts")) {
            if (key.equals(str(e.getAsJsonObject(), "key"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
