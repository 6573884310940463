// Stand-in for the app's servers: their database, in memory (persisted only when asked).
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Users, SMS codes and one generic table per area (follows, rooms, playlists, favourites,
 * messages, gifts, ... keyed by id), all created by use; seeded content read from seed.json.
 * With a data folder the store is saved there (store.json, files/) after each change.
 */
public final class Store {
    /** A community account and its live user (LiveID = userid = XMPP username). */
    public static final class User {
        public String userid, communityid, phone = "", pwd, nickname = "", sex = "", birthday = "";
        public String secrecy = "F", imgurl = "", role = "R0G", isfinish = "F", blood = "", interests = "",
                intor = "";
        public String tpName = "", tpUid = "";
        public int puid, livebeans, score;
        public String lat = "", lng = "";
        public long created;
        /** Whether the XMPP account exists with pwd (retried at login when not). */
        public boolean xmpp;

        public int age() {
            int[] d = ymd();
            if (d == null) {
                return 0;
            }
            Calendar now = Calendar.getInstance();
            int a = now.get(Calendar.YEAR) - d[0];
            int m = now.get(Calendar.MONTH) + 1;
            return m < d[1] || (m == d[1] && now.get(Calendar.DAY_OF_MONTH) < d[2]) ? a - 1 : a;
        }

        public String constellation() {
            int[] d = ymd();
            if (d == null) {
                return "";
            }
            String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座",
                    "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
            int[] starts = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
            return names[d[2] >= starts[d[1] - 1] ? d[1] : d[1] - 1];
        }

        private int[] ymd() {
            String[] p = birthday.split("\\D+");
            try {
                int[] d = {Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])};
                return d[1] >= 1 && d[1] <= 12 ? d : null;
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    public Map<String, User> users = new LinkedHashMap<String, User>();
    /** phone -> {code, sent millis} */
    public Map<String, String[]> smsCodes = new HashMap<String, String[]>();
    /** phone -> millis of its last successful CodeVerify */
    public Map<String, Long> verified = new HashMap<String, Long>();
    public Map<String, Map<String, JsonObject>> tables = new HashMap<String, Map<String, JsonObject>>();
    public Map<String, Integer> seq = new HashMap<String, Integer>();

    private transient File dir;
    private transient JsonObject seed;
    private transient Map<String, byte[]> files;
    private transient boolean changed;

    static Store open(File dir, File seedFile) throws IOException {
        Store s = null;
        if (dir != null && new File(dir, "store.json").exists()) {
            try (Reader r = new InputStreamReader(Files.newInputStream(new File(dir, "store.json").toPath()),
                    StandardCharsets.UTF_8)) {
                s = Backend.GSON.fromJson(r, Store.class);
            }
        }
        if (s == null) {
            s = new Store();
        }
        s.dir = dir;
        s.files = new HashMap<String, byte[]>();
        try (Reader r = new InputStreamReader(Files.newInputStream(seedFile.toPath()), StandardCharsets.UTF_8)) {
            s.seed = new JsonParser().parse(r).getAsJsonObject();
        }
        return s;
    }

    /** The seeded content (read-only). */
    public JsonObject seed() {
        return seed;
    }

    /** Next id of a sequence, starting at start. */
    public int next(String name, int start) {
        Integer n = seq.get(name);
        int v = n == null ? start : n + 1;
        seq.put(name, v);
        changed();
        return v;
    }

    /** A table of rows by id, created on first use. */
    public Map<String, JsonObject> table(String name) {
        Map<String, JsonObject> t = tables.get(name);
        if (t == null) {
            t = new LinkedHashMap<String, JsonObject>();
            tables.put(name, t);
        }
        return t;
    }

    /** {group, episode} of an episode id, or of a group id (its first episode); null if none. */
    public JsonObject[] video(int id) {
        for (JsonElement e : seed.getAsJsonArray("videoGroups")) {
            JsonObject g = e.getAsJsonObject();
            for (JsonElement v : g.getAsJsonArray("episodes")) {
                if (Backend.Json.num(v.getAsJsonObject(), "id") == id || Backend.Json.num(g, "id") == id) {
                    return new JsonObject[]{g, v.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** The room of this kind (owner key) the user hosts, or null. */
    public JsonObject roomOf(String table, String owner, String userid) {
        for (JsonObject row : table(table).values()) {
            if (Backend.Json.str(row, owner).equals(userid)) {
                return row;
            }
        }
        return null;
    }

    /** Whether user from follows user to (table "follows", keyed "from>to"). */
    public boolean follows(String from, String to) {
        return table("follows").containsKey(from + ">" + to);
    }

    /** The other ends of the follows from userid (mine) or to it, users that exist. */
    public List<String> follows(String userid, boolean mine) {
        List<String> out = new ArrayList<String>();
        for (String k : table("follows").keySet()) {
            String[] ft = k.split(">");
            if (ft.length == 2 && ft[mine ? 0 : 1].equals(userid) && user(ft[mine ? 1 : 0]) != null) {
                out.add(ft[mine ? 1 : 0]);
            }
        }
        return out;
    }

    public User user(String id) {
        return users.get(id == null ? "" : id.trim());
    }

    public User byPhone(String phone) {
        for (User u : users.values()) {
            if (!phone.isEmpty() && (phone.equals(u.phone) || phone.equals(u.communityid))) {
                return u;
            }
        }
        return null;
    }

    public User byThirdParty(String name, String uid) {
        for (User u : users.values()) {
            if (u.tpName.equalsIgnoreCase(name) && u.tpUid.equals(uid)) {
                return u;
            }
        }
        return null;
    }

    public User newUser(String phone, String pwd) {
        User u = new User();
        // a fresh store starts its ids at a per-run offset, so an XMPP server kept from an earlier
        // run holds no account of the same name with another password
        u.userid = String.valueOf(next("user", 10001 + (int) (System.currentTimeMillis() / 1000 % 90000) * 1000));
        u.communityid = String.valueOf(next("community", 500001));
        u.phone = phone;
        u.pwd = pwd;
        u.created = System.currentTimeMillis();
        users.put(u.userid, u);
        changed();
        return u;
    }

    public void changed() {
        changed = true;
    }

    /** An uploaded file by its path under /files/, or null. */
    public byte[] file(String path) throws IOException {
        byte[] b = files.get(path);
        if (b == null && dir != null && !path.contains("..")) {
            File f = new File(new File(dir, "files"), path);
            b = f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        }
        return b;
    }

    /** Stores an upload; answers its path under /files/. */
    public String putFile(String path, byte[] data) throws IOException {
        files.put(path, data);
        if (dir != null) {
            File f = new File(new File(dir, "files"), path);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), data);
        }
        return path;
    }

    void saveIfChanged() throws IOException {
        if (changed && dir != null) {
            dir.mkdirs();
            Files.write(new File(dir, "store.json").toPath(), Backend.GSON.toJson(this).getBytes(StandardCharsets.UTF_8));
        }
        changed = false;
    }
}
