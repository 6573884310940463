// Stand-in for the app's servers: accounts (SMS codes, registration, login, third-party login,
// passwords, user info, profile update) and the splash start images.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stub.backend.Backend.Json;
import stub.backend.Store.User;

/**
 * Envelopes: SMS {Result, Message}; community {ErrID, ErrInfo}; main {errorid, errorinfo}.
 * A phone is "verified" for 30 minutes after a right CodeVerify; registration, password reset by
 * phone and phone binding need that (or the code itself in VerifyCode).
 */
public final class AccountRoutes {
    static final long CODE_TTL = 10 * 60 * 1000L, VERIFIED_TTL = 30 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();
    private final Backend b;
    private final Store s;

    AccountRoutes(Backend b) {
        this.b = b;
        this.s = b.store;
        b.on(Backend.SMS, "CodeSend", this::codeSend);
        b.on(Backend.SMS, "CodeVerify", this::codeVerify);
        b.on(Backend.ACCOUNT, "CommunityLiveWhetherRegister", this::whetherRegister);
        b.on(Backend.ACCOUNT, "CommunityLiveRegistration", this::register);
        b.on(Backend.ACCOUNT, "CommunityLiveLogin", this::login);
        b.on(Backend.ACCOUNT, "CommunityLiveLoginForThirdParty", this::thirdPartyLogin);
        b.on(Backend.ACCOUNT, "CommunityVerifyPhoneForThirdParty", this::thirdPartyVerify);
        b.on(Backend.ACCOUNT, "CommunityBundledPhoneForThirdParty", this::thirdPartyBind);
        b.on(Backend.ACCOUNT, "CommunityLiveChangePassword", this::changePassword);
        b.on(Backend.ACCOUNT, "CommunityLiveChangePasswordByPhone", this::changePasswordByPhone);
        b.on(Backend.MAIN, "UserInfoByUserID", this::userInfo);
        b.on(Backend.MAIN, "UpdateUserInfo", this::updateUserInfo);
        b.on(Backend.MAIN, "WebossLiveScreenImg", this::startImages);
        b.on(Backend.MAIN, "INSERT_LOCATION", this::location);
        b.on(Backend.MAIN, "UserFeedBack", r -> record(r, "feedback", "Content"));
        b.on(Backend.MAIN, "HostRequest", r -> record(r, "hostRequests", "HostName"));
        b.on(Backend.MAIN, "ErrorLogRecord", r -> record(r, "errorLogs", "Record"));
        b.on(Backend.MAIN, "OperationRecord4AppBackstage", r -> record(r, "operations", "OperationName"));
        b.on(Backend.MAIN, "HostRequestSucessNum", this::hostRequestCount);
    }

    private static boolean phoneOk(String phone) {
        return phone.matches("\\+?\\d{5,15}");
    }

    private static Map<String, Object> sms(int result, String message) {
        return Json.of("Result", result, "Message", message);
    }

    private static Map<String, Object> wb(Object errId, String info) {
        return Json.of("ErrID", errId, "ErrInfo", info);
    }

    private Object codeSend(Req r) throws IOException {
        String phone = r.p("phone").trim();
        if (!phoneOk(phone)) {
            return Json.of("Result", 8, "Message", "手机号码格式不正确", "SMSResult", 8, "SMSMessage", "");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        s.smsCodes.put(phone, new String[] {code, String.valueOf(System.currentTimeMillis())});
        s.changed();
        // no phone network here: the code goes to a file for a person to read
        b.smsFile.getAbsoluteFile().getParentFile().mkdirs();
        try (Writer w = new OutputStreamWriter(new FileOutputStream(b.smsFile, true), StandardCharsets.UTF_8)) {
            w.write(phone + " " + code + "\n");
        }
        return Json.of("Result", 1, "Message", "", "SMSResult", 1, "SMSMessage", "");
    }

    /** 1 right, 2 none sent, 3 wrong, 4 expired; a right code is used up. */
    private int checkCode(String phone, String code) {
        String[] sent = s.smsCodes.get(phone);
        if (sent == null) {
            return 2;
        }
        if (!sent[0].equals(code.trim())) {
            return 3;
        }
        s.smsCodes.remove(phone);
        s.changed();
        return System.currentTimeMillis() - Long.parseLong(sent[1]) > CODE_TTL ? 4 : 1;
    }

    private Object codeVerify(Req r) {
        String phone = r.p("phone").trim();
        if (!phoneOk(phone)) {
            return sms(8, "手机号码格式不正确");
        }
        int c = checkCode(phone, r.p("codeval"));
        if (c == 1) {
            s.verified.put(phone, System.currentTimeMillis());
        }
        return sms(c, c == 1 ? "" : c == 2 ? "请先获取验证码" : c == 3 ? "验证码错误" : "验证码已过期");
    }

    /** The phone passed CodeVerify lately, or code is its pending code; used up either way. */
    private boolean phoneVerified(String phone, String code) {
        Long at = s.verified.remove(phone);
        s.changed();
        return (at != null && System.currentTimeMillis() - at < VERIFIED_TTL) || checkCode(phone, code) == 1;
    }

    private Object whetherRegister(Req r) {
        String phone = r.p("Phone").trim();
        if (!phoneOk(phone)) {
            return wb(514, "手机号码格式不正确");
        }
        return s.byPhone(phone) == null ? wb(1, "") : wb(2, "该手机号已注册");
    }

    private Object register(Req r) {
        String phone = r.p("Phone").trim();
        String pwd = r.p("Password");
        if (!phoneOk(phone) || pwd.isEmpty()) {
            return wb(2, "手机号或密码为空");
        }
        if (s.byPhone(phone) != null) {
            return wb(6, "该手机号已注册");
        }
        if (!phoneVerified(phone, r.p("VerifyCode"))) {
            return wb(3, "请先验证手机号");
        }
        User u = s.newUser(phone, pwd);
        u.lat = r.p("Latitude");
        u.lng = r.p("Longitude");
        u.xmpp = b.xmpp.createAccount(u.userid, u.pwd);
        return loginAnswer(u, 1);
    }

    /** CommunityLiveLoginModel: the account, this machine's addresses and the seed's newest app version. */
    private Map<String, Object> loginAnswer(User u, Object errId) {
        String rtmp = "rtmp://127.0.0.1/live";
        JsonObject v = s.seed().getAsJsonObject("appVersion");
        return Json.of("ErrID", errId, "ErrInfo", "", "CommunityUserID", u.communityid, "LiveID", u.userid,
                "LiveServerAddr", b.mainUrl(), "OpServerAddr", b.xmppHost, "OpServerPort", String.valueOf(b.xmppPort),
                "FileUrl", b.fileUrl(), "SendRtmpUrl", rtmp, "RevRtmpUrl", rtmp, "RtmpUrlAddr", rtmp,
                "HistoryUrl", b.mainUrl(), "AppVersion", Json.str(v, "version"), "UseTipFlag", errId instanceof String ? "0" : 0,
                "VersionTip", Json.str(v, "tip"), "LinkAddr", b.abs(Json.str(v, "link")), "UserName", u.nickname,
                "UserAvatar", b.abs(u.imgurl), "Sex", u.sex, "Birthday", u.birthday, "Phone", u.phone, "Email", "",
                "QQ", "QQ".equalsIgnoreCase(u.tpName) ? u.tpUid : "", "WeiXin", "WX".equalsIgnoreCase(u.tpName) ? u.tpUid : "",
                "LiveRegState", "1", "OpRegState", "1", "LiveCombindState", "1",
                "SessionId", Integer.toHexString(RANDOM.nextInt()) + u.userid);
    }

    private Object login(Req r) {
        String phone = r.p("Phone").trim();
        if (phone.isEmpty() || r.p("Password").isEmpty()) {
            return wb(2, "手机号或密码为空");
        }
        User u = s.byPhone(phone);
        if (u == null || !u.pwd.equals(r.p("Password"))) {
            return wb(3, "手机号或密码错误");
        }
        if (!u.xmpp) {
            u.xmpp = b.xmpp.createAccount(u.userid, u.pwd);
        }
        if (r.has("Latitude") && r.has("Longitude")) {
            u.lat = r.p("Latitude");
            u.lng = r.p("Longitude");
            s.changed();
        }
        return loginAnswer(u, 1);
    }

    private static boolean platformOk(String name) {
        return name.equalsIgnoreCase("QQ") || name.equalsIgnoreCase("WX") || name.equalsIgnoreCase("SINA");
    }

    /** The identity comes from the sign-in service (its stand-in answers only a test's identity). */
    private Object thirdPartyLogin(Req r) {
        String name = r.p("TP_Platform_Name"), uid = r.p("TP_Platform_UID");
        if (!platformOk(name)) {
            return wb("3", "平台名称不存在");
        }
        if (uid.isEmpty()) {
            return wb("4", "第三方UID不能为空");
        }
        User u = s.byThirdParty(name, uid);
        if (u == null) {
            byte[] pwd = new byte[12];
            RANDOM.nextBytes(pwd);
            u = s.newUser("", new java.math.BigInteger(1, pwd).toString(36));
            u.tpName = name.toUpperCase();
            u.tpUid = uid;
            u.nickname = r.p("TP_Platform_UName");
        }
        if (!u.xmpp) {
            u.xmpp = b.xmpp.createAccount(u.userid, u.pwd);
        }
        return loginAnswer(u, "1");
    }

    /** Shared checks of the phone binding: null when it may go on. */
    private Map<String, Object> bindCheck(Req r) {
        String name = r.p("TP_Platform_Name"), uid = r.p("TP_Platform_UID"), phone = r.p("Phone").trim();
        if (!platformOk(name)) {
            return wb(3, "平台名称不存在");
        }
        if (uid.isEmpty()) {
            return wb(4, "第三方UID不能为空");
        }
        User u = s.byThirdParty(name, uid);
        if (u == null) {
            return wb(5, "第三方信息未注册");
        }
        if (!u.phone.isEmpty()) {
            return wb(6, "已经捆绑过该手机");
        }
        if (!phoneOk(phone)) {
            return wb(99, "手机号码格式不正确");
        }
        return s.byPhone(phone) != null ? wb(7, "该手机号已捆绑其他帐号") : null;
    }

    private Object thirdPartyVerify(Req r) {
        Map<String, Object> err = bindCheck(r);
        return err != null ? err : wb(1, "");
    }

    private Object thirdPartyBind(Req r) {
        Map<String, Object> err = bindCheck(r);
        if (err != null) {
            return err;
        }
        String phone = r.p("Phone").trim(), pwd = r.p("NewPassword");
        if (pwd.isEmpty() || !phoneVerified(phone, r.p("VerifyCode"))) {
            return wb(2, pwd.isEmpty() ? "密码为空" : "验证码错误");
        }
        User u = s.byThirdParty(r.p("TP_Platform_Name"), r.p("TP_Platform_UID"));
        u.xmpp = b.xmpp.changePassword(u.userid, u.pwd, pwd);
        u.phone = phone;
        u.pwd = pwd;
        s.changed();
        return wb(1, "");
    }

    /** ErrID as text: these handlers read it with getString. */
    private Object changePassword(Req r) {
        User u = null;
        for (User x : s.users.values()) {
            u = x.communityid.equals(r.p("CommunityUserID").trim()) ? x : u;
        }
        if (u == null || r.p("NewPassword").isEmpty()) {
            return wb("2", "用户不存在");
        }
        if (!u.pwd.equals(r.p("Password"))) {
            return wb("4", "原密码错误");
        }
        u.xmpp = b.xmpp.changePassword(u.userid, u.pwd, r.p("NewPassword"));
        u.pwd = r.p("NewPassword");
        s.changed();
        return wb("1", "");
    }

    /** The app sends the code it had checked by CodeVerify (used up there), so the phone must have passed it. */
    private Object changePasswordByPhone(Req r) {
        String phone = r.p("Phone").trim();
        User u = s.byPhone(phone);
        if (u == null) {
            return wb("3", "手机未注册");
        }
        if (r.p("NewPassword").isEmpty() || !phoneVerified(phone, r.p("VerifyCode"))) {
            return wb("2", "请先验证手机号");
        }
        u.xmpp = b.xmpp.changePassword(u.userid, u.pwd, r.p("NewPassword"));
        u.pwd = r.p("NewPassword");
        s.changed();
        return wb("1", "");
    }

    /** LoginGetInfoModel.userinfo / NewUserInfoModel.userinfo. */
    public static Map<String, Object> userinfo(Backend b, User u) {
        return Json.of("userid", Integer.parseInt(u.userid), "puid", u.puid, "nickname", u.nickname,
                "mobile", u.phone, "role", u.role, "sex", u.sex, "birthday", u.birthday, "age", u.age(),
                "constellation", u.constellation(), "blood", u.blood, "interests", u.interests, "intor", u.intor,
                "pwd", u.pwd, "livebeans", u.livebeans, "imgurl", b.abs(u.imgurl),
                "birthdaysecrecyflag", u.secrecy, "isfinish", u.isfinish,
                "isThirdLogin", u.tpName.isEmpty() ? "" : "true");
    }

    private Object userInfo(Req r) {
        User u = s.user(r.p("UserID"));
        if (u == null) {
            return Json.of("errorid", 3, "errorinfo", "用户不存在");
        }
        return Json.of("errorid", 1, "errorinfo", "", "userinfo", userinfo(b, u));
    }

    /** Plain text: "1" saved, "2" to fill in again. */
    private Object updateUserInfo(Req r) throws IOException {
        User u = s.user(r.p("UserID"));
        String name = r.p("UserName").trim(), sex = r.p("Sex"), birthday = r.p("Birthday").trim();
        if (u == null || name.isEmpty() || name.length() > 8 || !(sex.equals("M") || sex.equals("F"))) {
            return "2";
        }
        u.nickname = name;
        u.sex = sex;
        if (!birthday.isEmpty()) {
            u.birthday = birthday;
        }
        if (r.has("BirthdaySecrecyFlag")) {
            u.secrecy = r.p("BirthdaySecrecyFlag").equals("T") ? "T" : "F";
        }
        Req.Part img = r.file("ImgUrl");
        if (img != null && img.data.length > 0) {
            u.imgurl = "/files/" + s.putFile("avatar/" + u.userid + "_" + System.currentTimeMillis() + ".jpg", img.data);
        }
        u.isfinish = u.imgurl.isEmpty() ? "F" : "T";
        s.changed();
        return "1";
    }

    private Object location(Req r) {
        User u = s.user(r.p("UserID"));
        if (u == null) {
            return Json.of("errorid", 3, "errorinfo", "用户不存在");
        }
        u.lat = r.p("Lat");
        u.lng = r.p("Lng");
        s.changed();
        return Json.of("errorid", 1, "errorinfo", "");
    }

    /** Keeps a submitted record (all its parameters) in a table; needs the named parameter. */
    private Object record(Req r, String table, String required) {
        if (r.p(required).trim().isEmpty()) {
            return Json.of("errorid", 2, "errorinfo", required + " 为空");
        }
        JsonObject row = new JsonObject();
        for (Map.Entry<String, String> e : r.params().entrySet()) {
            row.addProperty(e.getKey(), e.getValue());
        }
        row.addProperty("time", System.currentTimeMillis());
        row.addProperty("state", "new");
        s.table(table).put(String.valueOf(s.next(table, 1)), row);
        return Json.of("errorid", 1, "errorinfo", "");
    }

    /** HostRequestNum: the user's host requests that were approved (state "ok"). */
    private Object hostRequestCount(Req r) {
        int n = 0;
        for (JsonObject row : s.table("hostRequests").values()) {
            n += row.get("userid") != null && row.get("userid").getAsString().equals(r.p("UserID"))
                    && row.get("state").getAsString().equals("ok") ? 1 : 0;
        }
        return Json.of("errorid", 1, "errorinfo", "", "SucessCount", n);
    }

    /** StarAppModel, from the seed's startImages. */
    private Object startImages(Req r) {
        JsonObject si = s.seed().getAsJsonObject("startImages");
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        JsonArray imgs = si.getAsJsonArray("images");
        for (JsonElement e : imgs) {
            list.add(Json.of("screenimgurl", b.abs(e.getAsString())));
        }
        return Json.of("errorid", 1, "errorinfo", "", "screenimgversion", si.get("version").getAsString(),
                "screenstaticimgversion", si.get("staticVersion").getAsString(),
                "screenstaticimgurl", b.abs(si.get("staticImage").getAsString()),
                "showstate", si.get("showState").getAsInt(), "screenimgcount", list.size(), "screenimglist", list);
    }
}
