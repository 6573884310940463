// Stand-in for the app's main server: search (users, video groups, studios), the video catalogue
// (sections, category lists and filters), video group details and episodes, favourites and the
// user's playlist of video groups and videos.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stub.backend.Backend.Json;
import stub.backend.Store.User;

import static stub.backend.Backend.Json.error;
import static stub.backend.Backend.Json.num;
import static stub.backend.Backend.Json.str;
import static stub.backend.Req.page;

/**
 * Seeded: videoGroupTypes, videoGroups (with episodes and source keys), sources.
 * Keeps: favorites ("userid:groupid": userid, groupid, time), playlist (userid: groups [{id, time,
 * played}], videos [{id, time}]). Reads: follows ("from>to"), claims (puid), troom (studios:
 * troomid, userid, troomnum, playstate 1 = open, videoid, name, code, ticket, guests), sroom
 * (live rooms: sroom_userid, sroom_play_state ZB live, FY screening).
 * Envelope {errorid, errorinfo}: 1 ok, 2 parameters missing or wrong, 3 no such user or group,
 * 4 the playlist would hold more than MAX videos.
 */
public final class SearchRoutes {
    static final int MAX = 20;
    private final Backend b;
    private final Store s;

    SearchRoutes(Backend b) {
        this.b = b;
        this.s = b.store;
        b.on(Backend.MAIN, "TelecastRoomSearchUser", this::searchUser);
        b.on(Backend.MAIN, "TelecastRoomShowUserPage", this::userPage);
        b.on(Backend.MAIN, "SearchTelecastRoom", this::searchRoom);
        b.on(Backend.MAIN, "SearchVideoGroupByContent", this::searchGroups);
        b.on(Backend.MAIN, "SearchVideoGroupPage", r -> groupsByType(r, ""));
        b.on(Backend.MAIN, "VideoGroupInfoByType", r -> groupsByType(r, r.p("MovieORtv").trim()));
        b.on(Backend.MAIN, "VideoPageInfoByVideoGroup", this::pageInfo);
        b.on(Backend.MAIN, "VideoGroupInfoSecondNew", this::secondary);
        b.on(Backend.MAIN, "VideoGroupInfoSecondScreen", this::screen);
        b.on(Backend.MAIN, "VideoGroupDetail_2_0", this::detail);
        b.on(Backend.MAIN, "VideoListByVideoGroupID", this::episodes);
        b.on(Backend.MAIN, "FavoriteVideoList_2_0", this::favorites);
        b.on(Backend.MAIN, "FavoriteVideoOperation_2_0", this::favorite);
        b.on(Backend.MAIN, "TelecastRoomVideoGroupOperation_2_0", this::addGroup);
        b.on(Backend.MAIN, "TelecastRoomAddOrDeleteVideo", this::addOrDeleteVideos);
        b.on(Backend.MAIN, "UserVideoListCurrent", this::videoList);
    }

    private static boolean has(String text, String q) {
        return text.toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT));
    }

    private List<JsonObject> groups() {
        List<JsonObject> l = new ArrayList<JsonObject>();
        for (JsonElement e : s.seed().getAsJsonArray("videoGroups")) {
            l.add(e.getAsJsonObject());
        }
        return l;
    }

    /** A group by its id, or by the id of one of its episodes. */
    private JsonObject group(String id) {
        for (JsonObject g : groups()) {
            if (str(g, "id").equals(id.trim())) {
                return g;
            }
            for (JsonElement ep : g.getAsJsonArray("episodes")) {
                if (str(ep.getAsJsonObject(), "id").equals(id.trim())) {
                    return g;
                }
            }
        }
        return null;
    }

    private JsonObject type(int id) {
        for (JsonElement e : s.seed().getAsJsonArray("videoGroupTypes")) {
            if (num(e.getAsJsonObject(), "videogrouptypeid") == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject source(String key) {
        for (JsonElement e : s.seed().getAsJsonArray("sources")) {
            if (str(e.getAsJsonObject(), "key").equals(key)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject firstEpisode(JsonObject g) {
        return g.getAsJsonArray("episodes").get(0).getAsJsonObject();
    }

    private String media(JsonObject ep, String src, String quality) {
        return b.abs("/media/" + src + "/" + str(ep, "id") + "_" + quality + ".mp4");
    }

    /** Studios open now that play one of the group's episodes. */
    private int playing(JsonObject g) {
        int n = 0;
        for (JsonObject t : s.table("troom").values()) {
            JsonObject tg = group(str(t, "videoid"));
            n += num(t, "playstate") == 1 && tg != null && str(tg, "id").equals(str(g, "id")) ? 1 : 0;
        }
        return n;
    }

    /** The video item of the catalogue models (one group, shown by its first episode). */
    private Map<String, Object> item(JsonObject g) {
        JsonObject ep = firstEpisode(g);
        JsonObject t = type(num(g, "type"));
        String src = g.getAsJsonArray("sources").get(0).getAsString();
        List<Map<String, Object>> sources = new ArrayList<Map<String, Object>>();
        for (JsonElement k : g.getAsJsonArray("sources")) {
            JsonObject so = source(k.getAsString());
            sources.add(Json.of("SourceInfoKey", k.getAsString(), "SourceInfoName", str(so, "name"),
                    "SourceLogo", b.abs(str(so, "logo"))));
        }
        int count = g.getAsJsonArray("episodes").size();
        return Json.of("videoid", str(ep, "id"), "videoname", str(ep, "name"), "videotype", str(t, "title"),
                "videoimgurl", b.abs(str(g, "img")), "videogroupid", num(g, "id"), "videogroupname", str(g, "name"),
                "videogroupName", str(g, "name"), "videogroupimgurl", b.abs(str(g, "img")), "seriesid", str(g, "id"),
                "seriesname", str(g, "name"), "curepisodesnums", str(ep, "num"), "episodesnums", String.valueOf(count),
                "updateepisodescount", String.valueOf(count), "playcount", String.valueOf(playing(g)),
                "videomark", str(g, "mark"), "actorname", str(g, "actor"), "url", media(ep, src, "sd"),
                "hd_url", media(ep, src, "hd"), "super_clearurl", media(ep, src, "super"),
                "ordinary_url", media(ep, src, "sd"), "VideoSourceCount", sources.size(), "VideoSourCeinfo", sources);
    }

    private List<Map<String, Object>> items(List<JsonObject> gs) {
        List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
        for (JsonObject g : gs) {
            l.add(item(g));
        }
        return l;
    }

    private List<Map<String, Object>> typeList() {
        List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
        for (JsonElement e : s.seed().getAsJsonArray("videoGroupTypes")) {
            JsonObject t = e.getAsJsonObject();
            l.add(Json.of("videogrouptypeid", num(t, "videogrouptypeid"), "videogrouptypename", str(t, "name"),
                    "videogrouptypetitle", str(t, "title"), "videogrouptypelogo", b.abs(str(t, "logo")),
                    "displaymode", str(t, "displaymode")));
        }
        return l;
    }

    /** The type whose title (or id) is given, or null. */
    private JsonObject typeByTitle(String title) {
        for (JsonElement e : s.seed().getAsJsonArray("videoGroupTypes")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "title").equalsIgnoreCase(title.trim()) || str(t, "videogrouptypeid").equals(title.trim())) {
                return t;
            }
        }
        return null;
    }

    private List<JsonObject> ofType(JsonObject t) {
        List<JsonObject> l = new ArrayList<JsonObject>();
        for (JsonObject g : groups()) {
            if (t == null || num(g, "type") == num(t, "videogrouptypeid")) {
                l.add(g);
            }
        }
        return l;
    }

    // ---- search

    private Object searchUser(Req r) {
        User me = s.user(r.p("UserID"));
        String q = r.p("Content").trim();
        if (me == null) {
            return error(3, "用户不存在");
        }
        if (q.isEmpty()) {
            return error(2, "请输入搜索条件");
        }
        List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
        for (User u : s.users.values()) {
            if (!has(u.nickname, q) && !u.userid.equals(q)) {
                continue;
            }
            int concern = u == me ? 2 : s.follows(me.userid, u.userid) ? 1 : 0;
            found.add(Json.of("UserID", Integer.parseInt(u.userid), "NickName", u.nickname, "Sex", u.sex, "Age", u.age(),
                    "BirthdaySecrecyFlag", u.secrecy, "Constellation", u.constellation(), "PUserID", u.puid,
                    "IsConcern", concern, "HasClaimed", u.puid != 0 && s.table("claims").containsKey(String.valueOf(u.puid)) ? 1 : 0,
                    "Role", u.role, "Imgurl", b.abs(u.imgurl)));
        }
        List<Map<String, Object>> p = page(found, r, 20);
        Map<String, Object> out = error(1, "");
        out.put("SearchInfoCount", p.size());
        out.put("SearchInfo", p);
        return out;
    }

    private boolean open(User u) {
        for (JsonObject t : s.table("troom").values()) {
            if (str(t, "userid").equals(u.userid) && num(t, "playstate") == 1) {
                return true;
            }
        }
        for (JsonObject t : s.table("sroom").values()) {
            if (str(t, "sroom_userid").equals(u.userid) && ("ZB".equals(str(t, "sroom_play_state"))
                    || "FY".equals(str(t, "sroom_play_state")))) {
                return true;
            }
        }
        return false;
    }

    /** Users with a studio, live or screening room open now, and the newest others to meet. */
    private Object userPage(Req r) {
        User me = s.user(r.p("UserID"));
        if (me == null) {
            return error(3, "用户不存在");
        }
        List<Map<String, Object>> playing = new ArrayList<Map<String, Object>>(), others = new ArrayList<Map<String, Object>>();
        List<User> all = new ArrayList<User>(s.users.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            User u = all.get(i);
            if (u == me) {
                continue;
            }
            (open(u) ? playing : others).add(Json.of("UserID", Integer.parseInt(u.userid), "PUID", u.puid,
                    "Imgurl", b.abs(u.imgurl), "Role", u.role, "NickName", u.nickname, "BirthdaySecrecyFlag", u.secrecy,
                    "Age", u.age(), "Constellation", u.constellation(), "Sex", u.sex));
        }
        List<Map<String, Object>> rec = page(others, r, 20);
        Map<String, Object> out = error(1, "");
        out.put("PlayingInfo", playing);
        out.put("PlayingInfoCount", playing.size());
        out.put("RecommendInfo", rec);
        out.put("RecommendInfoCount", rec.size());
        return out;
    }

    /** Open studios whose name, number, host or video matches; "" lists them all. */
    private Object searchRoom(Req r) {
        if (s.user(r.p("UserID")) == null) {
            return error(3, "用户不存在");
        }
        String q = r.p("SearchContent").trim();
        List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
        for (JsonObject t : s.table("troom").values()) {
            User host = s.user(str(t, "userid"));
            JsonObject g = group(str(t, "videoid"));
            JsonObject ep = null;
            for (int i = 0; g != null && i < g.getAsJsonArray("episodes").size(); i++) {
                JsonObject e = g.getAsJsonArray("episodes").get(i).getAsJsonObject();
                ep = str(e, "id").equals(str(t, "videoid")) ? e : ep;
            }
            String name = str(t, "name").isEmpty() && host != null ? host.nickname : str(t, "name");
            if (num(t, "playstate") != 1 || host == null || !(q.isEmpty() || has(name, q) || str(t, "troomnum").equals(q)
                    || has(host.nickname, q) || (ep != null && has(str(ep, "name"), q)))) {
                continue;
            }
            found.add(Json.of("telecastroomid", str(t, "troomid"), "telecastroomname", name,
                    "telecastnumber", str(t, "troomnum"), "telecastway", str(t, "way"),
                    "codelength", str(t, "code").isEmpty() ? "" : String.valueOf(str(t, "code").length()),
                    "ticketnum", num(t, "ticket"), "online", "T", "userid", Integer.parseInt(host.userid),
                    "nickname", host.nickname, "userimg", b.abs(host.imgurl), "puid", host.puid, "role", host.role,
                    "videoid", num(t, "videoid"), "videoname", ep == null ? "" : str(ep, "name"),
                    "videoimg", g == null ? "" : b.abs(str(g, "img"))));
        }
        List<Map<String, Object>> p = page(found, r, 50);
        Map<String, Object> out = error(1, "");
        out.put("searchinfoCount", p.size());
        out.put("searchinfo", p);
        return out;
    }

    private Object searchGroups(Req r) {
        String q = r.p("Content").trim();
        if (q.isEmpty()) {
            return error(2, "请输入搜索条件");
        }
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject g : groups()) {
            if (has(str(g, "name"), q) || has(str(g, "actor"), q) || has(str(g, "director"), q)) {
                found.add(g);
            }
        }
        List<Map<String, Object>> p = items(page(found, r, 20));
        Map<String, Object> out = error(1, "");
        out.put("typevideolistcount", p.size());
        out.put("typevideolist", p);
        return out;
    }

    // ---- catalogue

    /** NewScreeningSearchMovieModel: the groups of a type ("" = all), with the types. */
    private Object groupsByType(Req r, String title) {
        JsonObject t = title.isEmpty() ? null : typeByTitle(title);
        if (!title.isEmpty() && t == null) {
            return error(2, "没有这个类型");
        }
        List<Map<String, Object>> p = items(page(ofType(t), r, 20));
        Map<String, Object> out = error(1, "");
        out.put("typevideolistcount", p.size());
        out.put("typevideolist", p);
        out.put("videogrouptypelist", typeList());
        return out;
    }

    /** NewMyPlayModel: one section a type, up to PageSize groups each. */
    private Object pageInfo(Req r) {
        if (s.user(r.p("UserID")) == null) {
            return error(3, "用户不存在");
        }
        List<Map<String, Object>> sections = new ArrayList<Map<String, Object>>();
        for (JsonElement e : s.seed().getAsJsonArray("videoGroupTypes")) {
            JsonObject t = e.getAsJsonObject();
            List<JsonObject> gs = ofType(t);
            sections.add(Json.of("type", str(t, "title"), "title", str(t, "name"), "displaymode", num(t, "displaymode"),
                    "typevideolist", items(gs.subList(0, Math.min(gs.size(), Math.max(1, r.i("PageSize", 5)))))));
        }
        Map<String, Object> out = error(1, "");
        out.put("videolist", sections);
        out.put("sroom_count", 0);
        out.put("usershowroomplayrecordListcount", 0);
        out.put("recordlist", new ArrayList<Object>());
        return out;
    }

    /**
     * NewTheSecondaryVideoInterface: the first tab holds all groups of the type, the featured ones
     * as its focus pictures and the type's classes as filters; then one tab a class.
     */
    private Object secondary(Req r) {
        JsonObject t = typeByTitle(r.p("VideoGroupType"));
        if (t == null) {
            return error(2, "没有这个类型");
        }
        List<JsonObject> all = ofType(t), essence = new ArrayList<JsonObject>();
        for (JsonObject g : all) {
            if (g.has("essence") && g.get("essence").getAsBoolean()) {
                essence.add(g);
            }
        }
        List<Map<String, Object>> filters = new ArrayList<Map<String, Object>>(), tabs = new ArrayList<Map<String, Object>>();
        for (JsonElement ce : t.getAsJsonArray("classes")) {
            JsonObject c = ce.getAsJsonObject();
            List<Map<String, Object>> last = new ArrayList<Map<String, Object>>();
            for (JsonElement se : c.getAsJsonArray("sub")) {
                last.add(Json.of("lastclassid", num(se.getAsJsonObject(), "id"), "lastclassname", str(se.getAsJsonObject(), "name")));
            }
            filters.add(Json.of("twoclassid", num(c, "id"), "twoclassname", str(c, "name"), "lastclasslist", last));
            List<JsonObject> of = new ArrayList<JsonObject>();
            for (JsonObject g : all) {
                if (str(g, "class").equals(str(c, "name"))) {
                    of.add(g);
                }
            }
            tabs.add(Json.of("firstclassid", num(c, "id"), "firstclassname", str(c, "name"), "focusinfoisshow", "F",
                    "twoclasslist", new ArrayList<Object>(), "typevideolist", items(page(of, r, 10)),
                    "videogroupfocusinfo", new ArrayList<Object>(), "videogroupfocusinfocount", 0));
        }
        // the app knows the first tab (all of the type, with filters and focus pictures) by its empty name
        tabs.add(0, Json.of("firstclassid", num(t, "videogrouptypeid") * 100, "firstclassname", "",
                "focusinfoisshow", essence.isEmpty() ? "F" : "T", "twoclasslist", filters,
                "typevideolist", items(page(all, r, 10)), "videogroupfocusinfo", items(essence),
                "videogroupfocusinfocount", essence.size()));
        Map<String, Object> out = error(1, "");
        out.put("firstclasslist", tabs);
        out.put("videogrouptypelist", typeList());
        return out;
    }

    /** VideoSwitch: the type's groups whose class, year or area is the filter. */
    private Object screen(Req r) {
        JsonObject t = typeByTitle(r.p("VideoGroupType"));
        if (t == null) {
            return error(2, "没有这个类型");
        }
        String f = r.p("ClassName").trim();
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject g : ofType(t)) {
            if (f.isEmpty() || f.equals(str(g, "class")) || f.equals(str(g, "year")) || f.equals(str(g, "area"))) {
                found.add(g);
            }
        }
        Map<String, Object> out = error(1, "");
        out.put("typevideolist", items(page(found, r, 10)));
        return out;
    }

    private boolean collected(String userid, JsonObject g) {
        return s.table("favorites").containsKey(userid.trim() + ":" + str(g, "id"));
    }

    private Object detail(Req r) {
        JsonObject g = group(r.p("VideoGroupID"));
        if (g == null) {
            return error(3, "视频不存在");
        }
        JsonObject ep = firstEpisode(g);
        List<Map<String, Object>> sources = new ArrayList<Map<String, Object>>();
        for (JsonElement k : g.getAsJsonArray("sources")) {
            JsonObject so = source(k.getAsString());
            sources.add(Json.of("SourceInfoName", str(so, "name"), "SourceLogo", b.abs(str(so, "logo")),
                    "SourceInfoKey", k.getAsString(), "VideoLength", num(ep, "length"),
                    "Super_clearUrl", media(ep, k.getAsString(), "super"), "HD_Url", media(ep, k.getAsString(), "hd"),
                    "Ordinary_Url", media(ep, k.getAsString(), "sd")));
        }
        Map<String, Object> out = error(1, "");
        out.put("videogroupinfo", Json.of("VideoGroupID", num(g, "id"), "VideoGroupName", str(g, "name"),
                "VideoGroupImg", b.abs(str(g, "img")), "VideoGroupImgurl", b.abs(str(g, "img")),
                "CollectionState", collected(r.p("UserID"), g) ? "1" : "0", "VideoIntro", str(g, "intro")));
        out.put("videosourelist", sources);
        return out;
    }

    /** EpisodeinfoModel: the episodes of the group that holds VideoID (a group or episode id). */
    private Object episodes(Req r) {
        JsonObject g = group(r.p("VideoID"));
        if (g == null) {
            return error(4, "视频不存在");
        }
        List<Map<String, Object>> eps = new ArrayList<Map<String, Object>>();
        for (JsonElement e : g.getAsJsonArray("episodes")) {
            JsonObject ep = e.getAsJsonObject();
            eps.add(Json.of("videoid", num(ep, "id"), "videoname", str(ep, "name"), "videointro", str(ep, "intro"),
                    "curepisodesnums", str(ep, "num")));
        }
        List<Map<String, Object>> p = page(eps, r, 50);
        Map<String, Object> out = error(1, "");
        out.put("videogroupname", str(g, "name"));
        out.put("videogroupimgurl", b.abs(str(g, "img")));
        out.put("videolistcount", p.size());
        out.put("videolistinfo", p);
        return out;
    }

    // ---- favourites

    private Object favorites(Req r) {
        User u = s.user(r.p("UserID"));
        if (u == null) {
            return error(3, "用户不存在");
        }
        List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
        List<JsonObject> rows = new ArrayList<JsonObject>(s.table("favorites").values());
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject g = group(str(rows.get(i), "groupid"));
            if (str(rows.get(i), "userid").equals(u.userid) && g != null) {
                JsonObject ep = firstEpisode(g);
                l.add(Json.of("VideoGroupID", num(g, "id"), "VideoGroupName", str(g, "name"),
                        "VideoGroupImgurl", b.abs(str(g, "img")), "VideoID", str(ep, "id"), "VideoName", str(ep, "name"),
                        "SeriesID", str(g, "id"), "SeriesName", str(g, "name"), "VideoSourceState", 1));
            }
        }
        List<Map<String, Object>> p = page(l, r, 10);
        Map<String, Object> out = error(1, "");
        out.put("videogrouplistcount", p.size());
        out.put("videogrouplist", p);
        return out;
    }

    /** Type ADD or DEL one group, CLEAR all of the user's favourites. */
    private Object favorite(Req r) {
        User u = s.user(r.p("UserID"));
        String type = r.p("Type").trim().toUpperCase(Locale.ROOT);
        if (u == null) {
            return error(3, "用户不存在");
        }
        Map<String, JsonObject> fav = s.table("favorites");
        if (type.equals("CLEAR")) {
            fav.keySet().removeIf(k -> k.startsWith(u.userid + ":"));
        } else {
            JsonObject g = group(r.p("VideoGroupID"));
            if (g == null || !(type.equals("ADD") || type.equals("DEL"))) {
                return error(2, "参数错误");
            }
            String key = u.userid + ":" + str(g, "id");
            if (type.equals("ADD") && !fav.containsKey(key)) {
                JsonObject row = new JsonObject();
                row.addProperty("userid", u.userid);
                row.addProperty("groupid", str(g, "id"));
                row.addProperty("time", System.currentTimeMillis());
                fav.put(key, row);
            } else if (type.equals("DEL")) {
                fav.remove(key);
            }
        }
        s.changed();
        Map<String, Object> out = error(1, "");
        out.put("favoritevideo", type);
        return out;
    }

    // ---- the user's playlist

    private JsonObject playlist(User u) {
        JsonObject p = s.table("playlist").get(u.userid);
        if (p == null) {
            p = new JsonObject();
            p.add("groups", new JsonArray());
            p.add("videos", new JsonArray());
            s.table("playlist").put(u.userid, p);
        }
        return p;
    }

    private static String time(long ms) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new java.util.Date(ms));
    }

    /** TelecastAddAndDetelModel: puts the group first in the user's group playlist. */
    private Object addGroup(Req r) {
        User u = s.user(r.p("UserID"));
        JsonObject g = group(r.p("VideoGroupID"));
        if (u == null || g == null) {
            return error(u == null ? 3 : 2, u == null ? "用户不存在" : "视频不存在");
        }
        JsonArray groups = playlist(u).getAsJsonArray("groups");
        for (int i = groups.size() - 1; i >= 0; i--) {
            if (str(groups.get(i).getAsJsonObject(), "id").equals(str(g, "id"))) {
                groups.remove(i);
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", str(g, "id"));
        row.addProperty("time", System.currentTimeMillis());
        JsonArray fresh = new JsonArray();
        fresh.add(row);
        fresh.addAll(groups);
        playlist(u).add("groups", fresh);
        s.changed();
        List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < fresh.size(); i++) {
            JsonObject gi = group(str(fresh.get(i).getAsJsonObject(), "id"));
            l.add(Json.of("VideoGroupID", num(gi, "id"), "VideoGroupName", str(gi, "name"),
                    "VideoGroupImg", b.abs(str(gi, "img")), "AddTime", time(fresh.get(i).getAsJsonObject().get("time").getAsLong()),
                    "PlayStatus", i == 0 ? "1" : "0", "VideoState", "1"));
        }
        Map<String, Object> out = error(1, "");
        out.put("troomvideolistcount", l.size());
        out.put("troomvideolist", l);
        return out;
    }

    private JsonObject episode(String id) {
        JsonObject g = group(id);
        for (int i = 0; g != null && i < g.getAsJsonArray("episodes").size(); i++) {
            JsonObject ep = g.getAsJsonArray("episodes").get(i).getAsJsonObject();
            if (str(ep, "id").equals(id.trim())) {
                return ep;
            }
        }
        return null;
    }

    private Map<String, Object> videoAnswer(User u) {
        JsonArray videos = playlist(u).getAsJsonArray("videos");
        List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < videos.size(); i++) {
            JsonObject v = videos.get(i).getAsJsonObject(), ep = episode(str(v, "id"));
            l.add(Json.of("videoid", num(ep, "id"), "videoname", str(ep, "name"), "videointro", str(ep, "intro"),
                    "addtime", time(v.get("time").getAsLong()), "playorder", i + 1, "videostate", "1"));
        }
        Map<String, Object> out = error(1, "");
        out.put("troomvideolistcount", l.size());
        out.put("troomvideolistmax", MAX);
        out.put("totalepisodesnums", l.size());
        out.put("troomvideolist", l);
        return out;
    }

    /** Type ADD or DEL the comma-separated Videos (episode ids), CLEAR the whole list. */
    private Object addOrDeleteVideos(Req r) {
        User u = s.user(r.p("UserID"));
        String type = r.p("Type").trim().toUpperCase(Locale.ROOT);
        if (u == null) {
            return error(3, "用户不存在");
        }
        JsonArray videos = playlist(u).getAsJsonArray("videos");
        if (type.equals("CLEAR")) {
            playlist(u).add("videos", new JsonArray());
            s.changed();
            return videoAnswer(u);
        }
        List<String> ids = new ArrayList<String>();
        for (String id : r.p("Videos").split(",")) {
            if (episode(id) == null) {
                return error(2, "视频不存在");
            }
            ids.add(id.trim());
        }
        if (!(type.equals("ADD") || type.equals("DEL"))) {
            return error(2, "参数错误");
        }
        int kept = 0;
        for (int i = 0; i < videos.size(); i++) {
            kept += ids.contains(str(videos.get(i).getAsJsonObject(), "id")) ? 0 : 1;
        }
        if (type.equals("ADD") && kept + ids.size() > MAX) {
            return error(4, "片单最多" + MAX + "个视频");
        }
        for (int i = videos.size() - 1; i >= 0; i--) {
            if (ids.contains(str(videos.get(i).getAsJsonObject(), "id"))) {
                videos.remove(i);
            }
        }
        if (type.equals("ADD")) {
            for (String id : ids) {
                JsonObject v = new JsonObject();
                v.addProperty("id", id);
                v.addProperty("time", System.currentTimeMillis());
                videos.add(v);
            }
        }
        s.changed();
        return videoAnswer(u);
    }

    private Object videoList(Req r) {
        User u = s.user(r.p("UserID"));
        return u == null ? error(3, "用户不存在") : videoAnswer(u);
    }
}
