// Stand-in for the app's servers: my assets (beans, gift stock, gifts received, charm, gift
// rules), gifts bought with beans, the charm ranking, and bean recharge orders for Alipay / WeChat pay.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stub.backend.Backend.Json;
import stub.backend.Store.User;

import static stub.backend.Backend.Json.str;

/**
 * Beans are User.livebeans, charm is User.score, the gift stock is "user_gift" ("user/giftkey"
 * {amount}, the love heart starting at LiveRoutes.LOVE_FREE), gifts received are those of the
 * user's show rooms ("sroom_gift") and studios ("troom".gifts). Orders go to "recharge_order" by
 * order code {userid, rechargeInfoID, platform, fee, beans, state "UNPAID"}: placing one credits
 * nothing; beans come only with a confirmed payment, which this stand-in never receives. The
 * Alipay merchant key (PKCS#8, Base64) that the app signs orders with is made at start.
 */
public final class FundRoutes {
    private final Backend b;
    private final Store s;
    private final String alipayKey;

    FundRoutes(Backend b) {
        this.b = b;
        this.s = b.store;
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024);
            KeyPair kp = g.generateKeyPair();
            alipayKey = Base64.getEncoder().encodeToString(kp.getPrivate().getEncoded());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        b.on(Backend.MAIN, "TelecastRoomHomePageForMyAssets", this::myAssets);
        b.on(Backend.MAIN, "UserListByGlamour", this::glamour);
        b.on(Backend.MAIN, "RechargeGoodList", this::goods);
        b.on(Backend.MAIN, "RechargePlaceOrder", this::placeOrder);
        b.on(Backend.MAIN, "BuyGiftByLiveBeans", this::buyGift);
    }

    private static int num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private JsonArray seed(String name) {
        JsonElement e = s.seed().get(name);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    private Map<String, Object> gift(int i, JsonObject k, int amount) {
        return Json.of("GiftSpecID", i + 1, "GiftSpecKey", str(k, "key"), "GiftSpecName", str(k, "name"),
                "GiftSpecLogo", b.abs(str(k, "logo")), "GiftSpecScore", num(k, "score"),
                "GiftExchangeValue", num(k, "value"), "Amount", amount);
    }

    /** Users by charm, the highest first (the newest first among equals). */
    private List<User> ranked() {
        List<User> list = new ArrayList<User>(s.users.values());
        Collections.sort(list, new Comparator<User>() {
            @Override
            public int compare(User x, User y) {
                return x.score != y.score ? y.score - x.score : Long.compare(y.created, x.created);
            }
        });
        return list;
    }

    private static Map<String, Object> row(User u, int rank, Backend b) {
        return Json.of("UserID", Integer.parseInt(u.userid), "NickName", u.nickname, "Imgurl", b.abs(u.imgurl),
                "Sex", u.sex, "Age", u.age(), "Constellation", u.constellation(), "BirthdaySecrecyFlag", u.secrecy,
                "PuserID", u.puid, "Role", u.role, "Rank", rank, "TotalGiftScore", u.score);
    }

    /** NewMyFundModel. */
    private Object myAssets(Req r) {
        User me = s.user(r.p("UserID"));
        if (me == null) {
            return Json.of("errorid", 3, "errorinfo", "用户不存在");
        }
        List<Object> own = new ArrayList<Object>(), received = new ArrayList<Object>();
        List<JsonObject> kinds = LiveRoutes.kinds(s);
        int tickets = 0;
        for (int i = 0; i < kinds.size(); i++) {
            JsonObject k = kinds.get(i);
            JsonObject st = s.table("user_gift").get(me.userid + "/" + str(k, "key"));
            own.add(gift(i, k, st == null ? ("love".equals(str(k, "key")) ? LiveRoutes.LOVE_FREE : 0) : num(st, "amount")));
            int got = 0;
            for (JsonObject room : s.table("sroom").values()) {
                if (str(room, "sroom_userid").equals(me.userid)) {
                    got += num(s.table("sroom_gift").get(str(room, "sroom_id") + "/" + str(k, "key")), "amount");
                }
            }
            for (JsonObject t : s.table("troom").values()) {
                if (str(t, "userid").equals(me.userid)) {
                    got += t.has("gifts") ? num(t.getAsJsonObject("gifts"), str(k, "key")) : 0;
                    tickets += i == 0 ? num(t, "ticketincome") : 0;
                }
            }
            received.add(gift(i, k, got));
        }
        List<Object> specs = new ArrayList<Object>();
        for (JsonElement e : seed("rechargeGoods")) {
            JsonObject g = e.getAsJsonObject();
            specs.add(Json.of("LiveBeans", num(g, "exchangeValue"), "Money", num(g, "rechargeAmount"),
                    "ProductID", num(g, "rechargeInfoID"), "ProductKey", str(g, "name")));
        }
        JsonObject daily = s.seed().getAsJsonObject("dailyGift");
        List<User> all = ranked();
        List<Object> top = new ArrayList<Object>();
        for (int i = 0; i < all.size() && i < 10; i++) {
            top.add(row(all.get(i), i + 1, b));
        }
        return Json.of("errorid", 1, "errorinfo", "", "LiveBeans", me.livebeans, "Money", 0,
                "ReceiveTickCount", tickets, "owngift", own, "rechargespec", specs,
                "getgiftspec", Json.of("syssendspec", rules(daily, "login"), "scoreexchangegiftspec", rules(daily, "play")),
                "userlist", Json.of("owninfo", Collections.singletonList(row(me, all.indexOf(me) + 1, b)),
                        "receivegift", received, "topuserlist", top, "topuserlistcount", top.size()));
    }

    /**
     * BugGiftModel: GiftCount of a seeded gift bought with beans (its value each) into the user's
     * stock. 1 bought (GiftSpecKey, Amount now held, LiveBeans left); 2 no count; 3 no such user;
     * 4 no such gift (the free love heart is not for sale); 5 too few beans.
     */
    private Object buyGift(Req r) {
        User u = s.user(r.p("UserID"));
        if (u == null) {
            return Json.error(3, "用户不存在");
        }
        JsonObject kind = null;
        for (JsonObject k : LiveRoutes.kinds(s)) {
            kind = num(k, "value") > 0 && str(k, "key").equals(r.p("GiftKey").trim()) ? k : kind;
        }
        if (kind == null) {
            return Json.error(4, "礼物不存在");
        }
        int count = r.i("GiftCount", 0);
        if (count < 1) {
            return Json.error(2, "购买失败");
        }
        long price = (long) count * num(kind, "value");
        if (price > u.livebeans) {
            return Json.error(5, "出品豆不足");
        }
        u.livebeans -= (int) price;
        JsonObject st = LiveRoutes.stock(s, u.userid, str(kind, "key"), 0);
        st.addProperty("amount", num(st, "amount") + count);
        s.changed();
        return Json.of("errorid", 1, "errorinfo", "", "GiftSpecKey", str(kind, "key"), "Amount", num(st, "amount"),
                "LiveBeans", u.livebeans);
    }

    /** The gift rules: each of the seed's daily gifts (given on sign-in / earned by playing). */
    private List<Object> rules(JsonObject daily, String which) {
        List<Object> out = new ArrayList<Object>();
        List<JsonObject> kinds = LiveRoutes.kinds(s);
        for (JsonElement e : daily == null || !daily.has(which) ? new JsonArray() : daily.getAsJsonArray(which)) {
            JsonObject d = e.getAsJsonObject();
            for (int i = 0; i < kinds.size(); i++) {
                if (str(kinds.get(i), "key").equals(str(d, "key"))) {
                    out.add(Json.of("GiftSpecID", i + 1, "GiftSpecKey", str(d, "key"),
                            "GiftSpecLogo", b.abs(str(kinds.get(i), "logo")),
                            "Amount", d.has("amount") ? num(d, "amount") : 1, "Content", str(d, "content")));
                }
            }
        }
        return out;
    }

    /** CharismaModel: the users by charm and my own row. */
    private Object glamour(Req r) {
        User me = s.user(r.p("UserID"));
        if (me == null) {
            return Json.of("errorid", 3, "errorinfo", "用户不存在");
        }
        List<User> all = ranked();
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < all.size() && i < 50; i++) {
            list.add(row(all.get(i), i + 1, b));
        }
        return Json.of("errorid", 1, "errorinfo", "", "userlistcount", list.size(), "userlist", list,
                "owninfo", row(me, all.indexOf(me) + 1, b));
    }

    /** RechargeListModel: the seed's goods. */
    private Object goods(Req r) {
        if (s.user(r.p("userID")) == null) {
            return Json.of("errorid", 3, "Errorinfo", "用户不存在");
        }
        return Json.of("errorid", 1, "Errorinfo", "", "rechargeList", seed("rechargeGoods"));
    }

    /**
     * RechargePlaceOrderModel: 1 an unpaid order to pay; 2 no such goods or platform; 3 no such
     * user; 6 no phone bound. Nothing is credited here.
     */
    private Object placeOrder(Req r) {
        User u = s.user(r.p("userID"));
        if (u == null) {
            return Json.of("errorid", 3, "Errorinfo", "用户不存在");
        }
        if (u.phone == null || u.phone.isEmpty()) {
            return Json.of("errorid", 6, "Errorinfo", "请先绑定手机");
        }
        JsonObject goods = null;
        for (JsonElement e : seed("rechargeGoods")) {
            if (num(e.getAsJsonObject(), "rechargeInfoID") == r.i("rechargeInfoID", -1)) {
                goods = e.getAsJsonObject();
            }
        }
        String platform = r.p("paymentPlatform");
        if (goods == null || !(platform.equals("alipay") || platform.equals("weixin"))) {
            return Json.of("errorid", 2, "Errorinfo", "下单失败");
        }
        String code = (platform.equals("alipay") ? "A" : "wx") + s.next("recharge_order", 100001);
        JsonObject o = new JsonObject();
        o.addProperty("userid", u.userid);
        o.addProperty("rechargeInfoID", num(goods, "rechargeInfoID"));
        o.addProperty("platform", platform);
        o.addProperty("fee", num(goods, "rechargeAmount"));
        o.addProperty("beans", num(goods, "exchangeValue"));
        o.addProperty("state", "UNPAID");
        s.table("recharge_order").put(code, o);
        s.changed();
        boolean ali = platform.equals("alipay");
        return Json.of("errorid", 1, "Errorinfo", "", "appID", ali ? "" : "YOUR_WECHAT_APP_ID",
                "accountID", ali ? "" : "stand-in-partner", "sKey", ali ? "stand-in-seller" : "",
                "orderCode", code, "orderTotalfee", num(goods, "rechargeAmount"), "aSecret", ali ? alipayKey : "",
                "asynUrl", b.mainUrl() + "/RechargeNotify", "orderAttach", str(goods, "name"));
    }
}
