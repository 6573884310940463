// Stand-in for the app's servers: the message centre (notices), chat voice uploads and the room
// chat record, which it reads back from the XMPP server's room archive (XEP-0313).
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jivesoftware.smack.AccountManager;
import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.PacketExtensionFilter;
import org.jivesoftware.smack.filter.PacketIDFilter;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.provider.PacketExtensionProvider;
import org.jivesoftware.smack.provider.ProviderManager;
import org.xmlpull.v1.XmlPullParser;

import stub.backend.Backend.Json;
import stub.backend.Store.User;

/**
 * Notices live in the table "notices", one row per notice with the UserMessageInfo keys the app
 * reads, plus owner and read. Other routes add them with {@link #notice}: a follow or a studio's
 * call (GZ), a room opening (FYS, LIVE), an announcement (GG); a room's show that ends as a
 * record gives its notices the record's ids ({@link #recorded}).
 */
public final class ChatRoutes {
    static final String MAM = "urn:xmpp:mam:2";
    private static final String ARCHIVE_USER = "chatrecord", ARCHIVE_PWD = "chatrecord-stand-in";
    private final Backend b;
    private final Store s;

    ChatRoutes(Backend b) {
        this.b = b;
        this.s = b.store;
        b.on(Backend.MAIN, "MsgCenterPageUserMsg", this::page);
        b.on(Backend.MAIN, "MsgCenterDelUserMsg", this::delete);
        b.on(Backend.MAIN, "MsgCenterClearUserMsg", this::clear);
        b.on(Backend.MAIN, "MsgCenterNewUserMsgCount", this::newCount);
        b.on(Backend.MAIN, "MsgCenterGetShowRoomStatus", this::roomStatus);
        b.on(Backend.MAIN, "ShowRoomVoiceUpload", this::voiceUpload);
        b.on(Backend.MAIN, "InsertSounds", this::insertSounds);
        b.on(Backend.MAIN, "OFChatRecord", this::chatRecord);
    }

    /** The key that holds a notice's SrcID, by Source (as MsgCenterDelUserMsg is sent). */
    static String srcKey(String source) {
        return "GG".equals(source) ? "AnceID" : "GZ".equals(source) ? "FansID" : "ShowRoomID";
    }

    /** Adds a notice to toUser's message centre; from is the user it is about (or null). */
    public static JsonObject notice(Store s, String toUser, String source, int srcId, User from, String msgInfo) {
        String id = String.valueOf(s.next("notice", 1));
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("owner", toUser);
        n.addProperty("read", false);
        n.addProperty("Source", source);
        n.addProperty(srcKey(source), srcId);
        n.addProperty("UserID", from == null ? 0 : Integer.parseInt(from.userid));
        n.addProperty("MsgInfo", msgInfo);
        n.addProperty("Date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        n.addProperty("IsTop", "F");
        s.table("notices").put(id, n);
        s.changed();
        return n;
    }

    /** A show of the room became a record: the room notices (FYS, LIVE) of that show carry its ids. */
    static void recorded(Store s, int roomId, int recordId, int showRecordId) {
        for (JsonObject n : s.table("notices").values()) {
            String source = Json.str(n, "Source");
            if (("FYS".equals(source) || "LIVE".equals(source)) && Json.num(n, "ShowRoomID") == roomId
                    && !n.has("sroom_show_record_id")) {
                n.addProperty("sroom_record_id", recordId);
                n.addProperty("sroom_show_record_id", showRecordId);
            }
        }
    }

    private List<JsonObject> noticesOf(String owner) {
        List<JsonObject> l = new ArrayList<JsonObject>();
        for (JsonObject n : s.table("notices").values()) {
            if (n.get("owner").getAsString().equals(owner)) {
                l.add(0, n);
            }
        }
        return l;
    }

    /** Newest first, PageIndex from 1; the notices answered count as read. */
    private Object page(Req r) {
        List<JsonObject> all = noticesOf(r.p("UserID"));
        int size = Math.max(1, r.i("PageSize", 10)), from = (Math.max(1, r.i("PageIndex", 1)) - 1) * size;
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (int i = from; i < all.size() && i < from + size; i++) {
            JsonObject n = all.get(i);
            n.addProperty("read", true);
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : n.entrySet()) {
                if (!e.getKey().equals("owner") && !e.getKey().equals("read")) {
                    o.add(e.getKey(), e.getValue());
                }
            }
            User u = s.user(n.get("UserID").getAsString());
            if (u != null) {
                o.addProperty("UserName", u.nickname);
                o.addProperty("NickName", u.nickname);
                o.addProperty("Imgurl", b.abs(u.imgurl));
                o.addProperty("Sex", u.sex);
                o.addProperty("Role", u.role);
                o.addProperty("AnceUserID", Integer.parseInt(u.userid));
            }
            list.add(o);
        }
        s.changed();
        return Json.of("ErrorID", 1, "Errorinfo", "", "ConcernList", list);
    }

    private Object delete(Req r) {
        String key = srcKey(r.p("Source"));
        int n = 0;
        for (Iterator<JsonObject> it = s.table("notices").values().iterator(); it.hasNext(); ) {
            JsonObject o = it.next();
            JsonElement src = o.get(key);
            if (o.get("owner").getAsString().equals(r.p("UserID")) && r.p("Source").equals(o.get("Source").getAsString())
                    && src != null && src.getAsString().equals(r.p("SrcID"))) {
                it.remove();
                n++;
            }
        }
        s.changed();
        return Json.of("errorid", n > 0 ? 1 : 2, "errorinfo", "");
    }

    private Object clear(Req r) {
        s.table("notices").values().removeAll(noticesOf(r.p("UserID")));
        s.changed();
        return Json.of("errorid", 1, "errorinfo", "");
    }

    private Object newCount(Req r) {
        int n = 0;
        for (JsonObject o : noticesOf(r.p("UserID"))) {
            n += o.get("read").getAsBoolean() ? 0 : 1;
        }
        return Json.of("ErrorID", 1, "Errorinfo", "", "newusermsgcount", n);
    }

    /**
     * The state of the show room a notice is about (table "sroom", play state ZB live, FY
     * screening): started, finished, and whether the notice's show (SRoomShowRecordID, its record)
     * has a replay: it ran (end - begin) for 30 s or more.
     */
    private Object roomStatus(Req r) {
        JsonObject room = s.table("sroom").get(r.p("SRoomID").trim());
        if (room == null) {
            return Json.of("errorid", 2, "errorinfo", "no room");
        }
        String state = Json.str(room, "sroom_play_state");
        boolean live = "ZB".equals(state) || "FY".equals(state);
        long started = room.has("started") ? room.get("started").getAsLong() : 0;
        JsonObject show = s.table("showrecord").get(r.p("SRoomShowRecordID").trim());
        boolean replay = !live && show != null
                && RecordRoutes.seconds(Json.str(show, "end")) - RecordRoutes.seconds(Json.str(show, "begin")) >= 30;
        return Json.of("errorid", 1, "errorinfo", "", "showroomstatus", java.util.Collections.singletonList(
                Json.of("showroomvideostart", started > 0 ? 1 : 0, "showroomvideofinish", live ? 0 : 1,
                        "showroomvideoinvalid", replay ? 1 : 0)));
    }

    /** Stores a clip under /files/voice/; answers its path relative to the file host. */
    private String saveVoice(String name, byte[] data) throws Exception {
        return s.putFile("voice/" + s.next("voice", 1) + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_"), data);
    }

    /** fileName and voices = Base64 of the clip; answers MesVoice {errorid, errorinfo, voiceUrl}. */
    private Object voiceUpload(Req r) throws Exception {
        byte[] data = Base64.getMimeDecoder().decode(r.p("voices"));
        if (data.length == 0 || r.p("fileName").isEmpty()) {
            return Json.of("errorid", 2, "errorinfo", "no voice");
        }
        return Json.of("errorid", 1, "errorinfo", "", "voiceUrl", saveVoice(r.p("fileName"), data));
    }

    /** The old upload: multipart part "str"; answers the path as text. */
    private Object insertSounds(Req r) throws Exception {
        Req.Part p = r.file("str");
        return p == null || p.data.length == 0 ? "" : saveVoice(p.fileName, p.data);
    }

    /**
     * The room's archived chat lines (text 0 and voice 302, what the chat lists draw), ChatSize of
     * them before the LastChatTime cursor ("" = the newest), oldest first; logTime is the archive
     * stamp and id, unique and ordered.
     */
    private Object chatRecord(Req r) throws Exception {
        List<String[]> all = new ArrayList<String[]>();
        for (String[] m : roomArchive(r.p("OFRoomID") + "@conference." + b.xmppHost)) {
            JsonElement body = new com.google.gson.JsonParser().parse(m[1]);
            int type = body.isJsonObject() ? Json.num(body.getAsJsonObject(), "messagetype") : -1;
            if (type == 0 || type == 302) {
                all.add(m);
            }
        }
        int end = all.size();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i)[0].equals(r.p("LastChatTime"))) {
                end = i;
            }
        }
        int size = Math.max(1, r.i("ChatSize", 20));
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (int i = Math.max(0, end - size); i < end; i++) {
            list.add(Json.of("body", all.get(i)[1], "logTime", all.get(i)[0]));
        }
        return Json.of("errorid", 1, "errorinfo", "", "TotalChatCount", all.size(), "ChatCount", list.size(),
                "ChatList", list);
    }

    /** {logTime, body} of each archived message with a body, oldest first. */
    public List<String[]> roomArchive(String roomJid) throws Exception {
        ProviderManager.addExtensionProvider("result", MAM, new ResultProvider());
        XMPPConnection c = b.xmpp.connect();
        List<String[]> out = new ArrayList<String[]>();
        try {
            try {
                c.login(ARCHIVE_USER, ARCHIVE_PWD, "backend");
            } catch (Exception e) {
                // first use: make the reader's account, then log in on a fresh stream
                AccountManager.getInstance(c).createAccount(ARCHIVE_USER, ARCHIVE_PWD);
                c.disconnect();
                c = b.xmpp.connect();
                c.login(ARCHIVE_USER, ARCHIVE_PWD, "backend");
            }
            final String qid = "q" + System.nanoTime();
            IQ q = new IQ() {
                public CharSequence getChildElementXML() {
                    return "<query xmlns='" + MAM + "' queryid='" + qid + "'><set xmlns='http://jabber.org/protocol/rsm'>"
                            + "<max>1000</max><before/></set></query>";
                }
            };
            q.setType(IQ.Type.SET);
            q.setTo(roomJid);
            PacketCollector results = c.createPacketCollector(new PacketExtensionFilter("result", MAM));
            PacketCollector done = c.createPacketCollector(new PacketIDFilter(q.getPacketID()));
            c.sendPacket(q);
            Packet fin = done.nextResult(5000);
            for (Packet p; fin != null && fin.getError() == null && (p = results.pollResult()) != null; ) {
                Result e = (Result) p.getExtension("result", MAM);
                if (e.body != null && qid.equals(e.queryId)) {
                    out.add(new String[] {e.stamp + "." + e.id, e.body});
                }
            }
            results.cancel();
            done.cancel();
        } finally {
            if (c.isConnected()) {
                c.disconnect();
            }
        }
        return out;
    }

    /** A XEP-0313 result: archive id, the forwarded message's stamp and body. */
    static final class Result implements PacketExtension {
        String queryId, id, stamp = "", body;

        public String getElementName() {
            return "result";
        }

        public String getNamespace() {
            return MAM;
        }

        public CharSequence toXML() {
            return "<result xmlns='" + MAM + "' id='" + id + "'/>";
        }
    }

    static final class ResultProvider implements PacketExtensionProvider {
        public PacketExtension parseExtension(XmlPullParser p) throws Exception {
            Result e = new Result();
            e.queryId = p.getAttributeValue("", "queryid");
            e.id = p.getAttributeValue("", "id");
            int depth = p.getDepth();
            for (int t = p.next(); !(t == XmlPullParser.END_TAG && p.getDepth() == depth); t = p.next()) {
                if (t == XmlPullParser.START_TAG && "delay".equals(p.getName())) {
                    e.stamp = p.getAttributeValue("", "stamp");
                } else if (t == XmlPullParser.START_TAG && "body".equals(p.getName())) {
                    e.body = p.nextText();
                }
            }
            return e;
        }
    }
}
