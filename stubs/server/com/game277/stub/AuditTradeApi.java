package com.game277.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The review edition's account trade: goods on sale, a good's detail (seller or buyer view), orders
 * (created for one buyer, paid through the pay provider's notice, cancelled or expired after 15
 * minutes), delisting, selling a sub-account, records, balance and withdrawal. Good statuses: 1
 * awaiting review, 2 in review, 3 on sale, 4 in trade, 10 sold (5 for its buyer), -1 rejected,
 * -2 delisted.
 */
public final class AuditTradeApi {
    private static final long ORDER_SECONDS = 15 * 60;
    private static AuditTradeApi current;

    private final AuditApi audit;
    private final List<JsonObject> goods = new ArrayList<>();
    private final Map<Integer, JsonObject> xh = new LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<Integer, Float> withdrawn = new HashMap<>();
    private final Set<String> deletedRecords = new HashSet<>();

    AuditTradeApi(AuditApi audit) {
        this.audit = audit;
        for (JsonElement e : audit.seed.getAsJsonArray("xh")) {
            xh.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : audit.seed.getAsJsonArray("goods")) {
            goods.add(e.getAsJsonObject().deepCopy());
        }
        current = this;
        StubServer server = audit.server;
        server.register("audit_trade_goods", this::goodsOnSale);
        server.register("audit_game_trade_list", this::gameGoods);
        server.register("audit_trade_good_detail", this::detail);
        server.register("audit_trade_order_create", this::createOrder);
        server.register("audit_trade_order_pay", this::payData);
        server.register("audit_trade_order_cancel", this::cancelOrder);
        server.register("audit_trade_good_offline", this::delist);
        server.register("audit_trade_good_add", this::addGood);
        server.register("audit_trade_records", this::records);
        server.register("audit_trade_record_delete", this::deleteRecord);
        server.register("audit_trade_balance", this::balance);
        server.register("audit_trade_withdraw", this::withdraw);
        server.register("audit_trade_games", this::tradeGames);
        server.register("audit_game_xh_list", this::xhList);
    }

    // ---- for tests: the pay provider's notice that an order was paid ----

    public static void paid(String orderId) {
        synchronized (current.audit.server) {
            JsonObject order = current.orders.get(orderId);
            if (order != null && "pending".equals(order.get("state").getAsString())) {
                order.addProperty("state", "paid");
                JsonObject good = current.good(order.get("gid").getAsString());
                good.addProperty("goods_status", 10);
                good.addProperty("trade_time", AuditApi.now());
            }
        }
    }

    /** the id of the newest order, null when there is none */
    public static String lastOrderId() {
        synchronized (current.audit.server) {
            String last = null;
            for (String id : current.orders.keySet()) last = id;
            return last;
        }
    }

    // ---- helpers ----

    private static int uid(JsonObject user) {
        return user.get("uid").getAsInt();
    }

    private JsonObject good(String gid) {
        for (JsonObject g : goods) if (g.get("gid").getAsString().equals(gid)) return g;
        return null;
    }

    private JsonObject xhOf(JsonObject good) {
        return xh.get(good.get("xh_id").getAsInt());
    }

    private int seller(JsonObject good) {
        return xhOf(good).get("uid").getAsInt();
    }

    private int gameid(JsonObject good) {
        return xhOf(good).get("gameid").getAsInt();
    }

    private static int buyer(JsonObject good) {
        return good.has("buyer_uid") ? good.get("buyer_uid").getAsInt() : 0;
    }

    /** Cancels the pending orders past their 15 minutes; their goods go back on sale. */
    private void expireOrders() {
        for (JsonObject order : orders.values()) {
            if ("pending".equals(order.get("state").getAsString())
                    && order.get("created").getAsLong() + ORDER_SECONDS <= AuditApi.now()) {
                cancel(order);
            }
        }
    }

    private void cancel(JsonObject order) {
        order.addProperty("state", "cancelled");
        JsonObject good = good(order.get("gid").getAsString());
        good.addProperty("goods_status", 3);
        good.remove("buyer_uid");
    }

    private JsonObject pendingOrder(JsonObject good) {
        for (JsonObject order : orders.values()) {
            if (order.get("gid").getAsString().equals(good.get("gid").getAsString())
                    && "pending".equals(order.get("state").getAsString())) return order;
        }
        return null;
    }

    /** the status the viewer sees: a sold good is "bought" (5) for its buyer */
    private int status(JsonObject good, JsonObject user) {
        int status = good.get("goods_status").getAsInt();
        return status == 10 && user != null && buyer(good) == uid(user) ? 5 : status;
    }

    private String picOf(JsonObject good) {
        JsonArray pics = good.getAsJsonArray("pic_list");
        if (pics != null && pics.size() > 0) {
            return GameStore.url(pics.get(0).getAsJsonObject().get("pic_path").getAsString());
        }
        return GameStore.url(audit.store.games.get(gameid(good)).get("gameicon").getAsString());
    }

    /** a good as AuditTradeGoodInfoVo reads it */
    private JsonObject row(JsonObject good, JsonObject user) {
        JsonObject game = audit.store.games.get(gameid(good));
        JsonObject row = new JsonObject();
        int status = status(good, user);
        row.addProperty("gid", good.get("gid").getAsString());
        row.addProperty("gameid", String.valueOf(gameid(good)));
        row.addProperty("game_type", game.get("game_type").getAsInt());
        row.addProperty("gamename", game.get("gamename").getAsString());
        row.addProperty("goods_pic", picOf(good));
        row.addProperty("goods_title", good.get("goods_title").getAsString());
        row.addProperty("goods_price", good.get("goods_price").getAsString());
        row.addProperty("goods_status", status);
        boolean sold = status == 10 || status == 5;
        row.addProperty("isSelled", sold ? 2 : 1);
        row.addProperty("show_time", sold ? good.get("trade_time").getAsLong()
                : good.has("verify_time") ? good.get("verify_time").getAsLong() : good.get("add_time").getAsLong());
        JsonObject order = status == 4 ? pendingOrder(good) : null;
        row.addProperty("count_down", order == null ? 0 : Math.max(0, order.get("created").getAsLong() + ORDER_SECONDS - AuditApi.now()));
        return row;
    }

    /** newest (highest gid) first, older than last_id when given, 12 a page */
    private static List<JsonObject> page(List<JsonObject> rows, int lastId) {
        rows.sort(Comparator.comparingInt((JsonObject r) -> -Integer.parseInt(r.get("gid").getAsString())));
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject r : rows) {
            if ((lastId <= 0 || Integer.parseInt(r.get("gid").getAsString()) < lastId) && page.size() < 12) page.add(r);
        }
        return page;
    }

    // ---- endpoints ----

    private Object goodsOnSale(StubServer.Request r) {
        expireOrders();
        String status = AuditApi.param(r, "status");
        if (!status.isEmpty() && !status.equals("3")) return StubServer.fail("status error");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : goods) if (g.get("goods_status").getAsInt() == 3) rows.add(row(g, audit.user(r)));
        return StubServer.ok("", page(rows, AuditApi.intParam(r, "last_id", 0)));
    }

    /** a game's goods on sale, then its sold ones */
    private Object gameGoods(StubServer.Request r) {
        expireOrders();
        int gameid = AuditApi.intParam(r, "gameid", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : goods) {
            int s = g.get("goods_status").getAsInt();
            if (gameid(g) == gameid && (s == 3 || s == 10)) rows.add(row(g, audit.user(r)));
        }
        rows.sort(Comparator.comparingInt((JsonObject row) -> row.get("isSelled").getAsInt())
                .thenComparing(row -> -Integer.parseInt(row.get("gid").getAsString())));
        return StubServer.ok("", GameStore.page(rows, AuditApi.param(r, "page"), AuditApi.param(r, "pagecount")));
    }

    private Object detail(StubServer.Request r) {
        expireOrders();
        JsonObject good = good(AuditApi.param(r, "gid"));
        if (good == null) return StubServer.fail("商品不存在");
        JsonObject user = audit.user(r);
        JsonObject game = audit.store.games.get(gameid(good));
        JsonObject account = xhOf(good);
        boolean seller = user != null && seller(good) == uid(user);
        int status = status(good, user);
        JsonObject data = new JsonObject();
        data.addProperty("gid", good.get("gid").getAsString());
        data.addProperty("gameid", String.valueOf(gameid(good)));
        data.addProperty("game_type", game.get("game_type").getAsString());
        data.addProperty("gamename", game.get("gamename").getAsString());
        data.addProperty("gameicon", GameStore.url(game.get("gameicon").getAsString()));
        data.addProperty("package_size", game.get("client_size").getAsFloat());
        data.addProperty("genre_list", game.get("genre_str").getAsString());
        data.addProperty("game_is_close", 0);
        data.addProperty("client_type", 1);
        data.addProperty("verify_time", good.has("verify_time") ? good.get("verify_time").getAsLong() : 0);
        data.addProperty("trade_time", good.has("trade_time") ? good.get("trade_time").getAsLong() : 0);
        data.addProperty("xh_showname", account.get("xh_showname").getAsString());
        data.addProperty("server_info", good.get("server_info").getAsString());
        data.addProperty("goods_title", good.get("goods_title").getAsString());
        data.addProperty("goods_price", good.get("goods_price").getAsString());
        data.addProperty("goods_description", good.get("goods_description").getAsString());
        data.addProperty("cdays", (AuditApi.now() - account.get("created").getAsLong()) / 86400);
        data.addProperty("xh_pay_total", account.get("total").getAsString());
        data.addProperty("goods_status", status);
        data.add("pic_list", GameStore.withUrls(good).getAsJsonArray("pic_list"));
        String password = good.get("xh_passwd").getAsString();
        data.addProperty("has_xh_passwd", password.isEmpty() ? 0 : 1);
        data.addProperty("xh_passwd", seller || status == 5 ? password : "");
        data.addProperty("is_seller", seller ? 1 : 0);
        data.addProperty("fail_reason", good.has("fail_reason") ? good.get("fail_reason").getAsString() : "");
        return StubServer.ok("", data);
    }

    private Object createOrder(StubServer.Request r) {
        JsonObject user = audit.user(r);
        if (user == null) return StubServer.notLoggedIn();
        expireOrders();
        JsonObject good = good(AuditApi.param(r, "gid"));
        if (good == null) return StubServer.fail("商品不存在");
        if (seller(good) == uid(user)) return StubServer.fail("不能购买自己的商品");
        switch (good.get("goods_status").getAsInt()) {
            case 3:
                break;
            case 4:
                JsonObject pending = pendingOrder(good);
                if (pending != null && pending.get("uid").getAsInt() == uid(user)) {
                    return StubServer.ok("", orderData(pending));
                }
                return StubServer.fail("该商品正在交易中");
            case 10:
                return StubServer.fail("该商品已出售");
            default:
                return StubServer.fail("该商品未上架");
        }
        JsonObject order = new JsonObject();
        String orderId = "A" + (1000 + orders.size() + 1);
        order.addProperty("order_id", orderId);
        order.addProperty("gid", good.get("gid").getAsString());
        order.addProperty("uid", uid(user));
        order.addProperty("price", good.get("goods_price").getAsString());
        order.addProperty("created", AuditApi.now());
        order.addProperty("state", "pending");
        orders.put(orderId, order);
        good.addProperty("goods_status", 4);
        good.addProperty("buyer_uid", uid(user));
        return StubServer.ok("", orderData(order));
    }

    private static JsonObject orderData(JsonObject order) {
        JsonObject data = new JsonObject();
        data.addProperty("order_id", order.get("order_id").getAsString());
        data.addProperty("out_trade_no", "T" + order.get("order_id").getAsString());
        data.addProperty("goods_price", order.get("price").getAsString());
        return data;
    }

    private JsonObject myPendingOrder(StubServer.Request r, JsonObject user) {
        JsonObject order = orders.get(AuditApi.param(r, "order_id"));
        if (order == null || order.get("uid").getAsInt() != uid(user)) return null;
        return "pending".equals(order.get("state").getAsString()) ? order : null;
    }

    /** what the pay way needs (pay_type 2 Alipay, 3 WeChat) */
    private Object payData(StubServer.Request r) {
        JsonObject user = audit.user(r);
        if (user == null) return StubServer.notLoggedIn();
        expireOrders();
        JsonObject order = myPendingOrder(r, user);
        if (order == null) return StubServer.fail("订单不存在或已失效");
        String payType = AuditApi.param(r, "pay_type");
        if (!payType.equals("2") && !payType.equals("3")) return StubServer.fail("请选择正确的支付方式");
        JsonObject data = orderData(order);
        String tradeNo = data.get("out_trade_no").getAsString();
        if (payType.equals("2")) {
            // pay_str here carries only the trade number and amount, with no signature, unlike a
            // real Alipay app order string, which also carries app_id, method, biz_content and an
            // RSA sign; the Alipay SDK would not start a payment from this string.
            data.addProperty("pay_str", "out_trade_no=" + tradeNo + "&total_amount=" + order.get("price").getAsString());
        } else {
            data.addProperty("appid", "wx277audit");
            data.addProperty("partnerid", "277000");
            data.addProperty("prepayid", "prepay_" + tradeNo);
            data.addProperty("packageValue", "Sign=WXPay");
            data.addProperty("noncestr", tradeNo);
            data.addProperty("timestamp", String.valueOf(AuditApi.now()));
            // The sign is the hex of Java's String.hashCode over trade number and price, and
            // appid, partnerid and prepayid are fixed or built from the trade number, unlike
            // WeChat Pay, whose prepay id comes from its unified order API and whose app sign is
            // an MD5 or HMAC-SHA256 digest of the sorted parameters with the merchant key; the
            // WeChat SDK cannot pay with these values.
            data.addProperty("sign", Integer.toHexString((tradeNo + order.get("price").getAsString()).hashCode()));
        }
        return StubServer.ok("", data);
    }

    private Object cancelOrder(StubServer.Request r) {
        JsonObject user = audit.user(r);
        if (user == null) return StubServer.notLoggedIn();
        JsonObject order = myPendingOrder(r, user);
        if (order == null) return StubServer.fail("订单不存在或已失效");
        cancel(order);
        return StubServer.ok("", null);
    }

    private Object delist(StubServer.Request r) {
        JsonObject user = audit.user(r);
        if (user == null) return StubServer.notLoggedIn();
        expireOrders();
        JsonObject good = good(AuditApi.param(r, "gid"));
        if (good == null || seller(good) != uid(user)) return StubServer.fail("商品不存在");
        int status = good.get("goods_status").getAsInt();
        if (status == 4) return StubServer.fail("交易中的商品不能下架");
        if (status == 10) return StubServer.fail("商品已出售");
        if (status == -2) return StubServer.fail("商品已下架");
        good.addProperty("goods_status", -2);
        return StubServer.ok("下架成功", null);
    }

    private Object addGood(StubServer.Request r) {
        JsonObject user = audit.user(r);
        if (user == null) return StubServer.notLoggedIn();
        JsonObject account = xh.get(AuditApi.intParam(r, "xh_id", 0));
        if (account == null || account.get("uid").getAsInt() != uid(user)
                || account.get("gameid").getAsInt() != AuditApi.intParam(r, "gameid", 0)) {
            return StubServer.fail("请选择小号");
        }
        for (JsonObject g : goods) {
            int s = g.get("goods_status").getAsInt();
            if (g.get("xh_id").getAsInt() == account.get("id").getAsInt() && s >= 1 && s <= 4) {
                return StubServer.fail("该小号已在出售中");
            }
        }
        String server = AuditApi.param(r, "server_info");
        if (server.isEmpty()) return StubServer.fail("请输入区服");
        float price;
        try {
            price = Float.parseFloat(AuditApi.param(r, "goods_price"));
        } catch (NumberFormatException e) {
            return StubServer.fail("请输入售价");
        }
        if (price < 6) return StubServer.fail("售价不能低于6元");
        String title = AuditApi.param(r, "goods_title");
        if (title.isEmpty() || title.length() > 30) return StubServer.fail("标题为1-30个字");
        int gid = 1;
        for (JsonObject g : goods) gid = Math.max(gid, g.get("gid").getAsInt() + 1);
        JsonObject good = new JsonObject();
        good.addProperty("gid", gid);
        good.addProperty("xh_id", account.get("id").getAsInt());
        good.addProperty("server_info", server);
        good.addProperty("goods_title", title);
        good.addProperty("goods_price", String.format(java.util.Locale.US, "%.2f", price));
        good.addProperty("goods_description", AuditApi.param(r, "goods_description"));
        good.addProperty("xh_passwd", AuditApi.param(r, "xh_passwd"));
        good.addProperty("goods_status", 1);
        good.addProperty("add_time", AuditApi.now());
        good.add("pic_list", new JsonArray());
        goods.add(good);
        return StubServer.ok("提交成功", null);
    }

    /** the user's goods (any status) and purchases (in trade or bought), newest first */
    private Object records(StubServer.Request r) {
        JsonObject user = audit.user(r);
        if (user == null) return StubServer.notLoggedIn();
        expireOrders();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : goods) {
            boolean mine = seller(g) == uid(user) || buyer(g) == uid(user);
            if (mine && !deletedRecords.contains(uid(user) + ":" + g.get("gid").getAsString())) rows.add(row(g, user));
        }
        rows.sort(Comparator.comparingInt((JsonObject row) -> -Integer.parseInt(row.get("gid").getAsString())));
        return StubServer.ok("", rows);
    }

    private Object deleteRecord(StubServer.Request r) {
        JsonObject user = audit.user(r);
        if (user == null) return StubServer.notLoggedIn();
        JsonObject good = good(AuditApi.param(r, "gid"));
        if (good == null || (seller(good) != uid(user) && buyer(good) != uid(user))) return StubServer.fail("记录不存在");
        int status = good.get("goods_status").getAsInt();
        if (status != 10 && status != -2) return StubServer.fail("进行中的记录不能删除");
        deletedRecords.add(uid(user) + ":" + good.get("gid").getAsString());
        return StubServer.ok("", null);
    }

    private float balanceOf(JsonObject user) {
        float income = 0;
        for (JsonObject g : goods) {
            if (seller(g) == uid(user) && g.get("goods_status").getAsInt() == 10) {
                income += Float.parseFloat(g.get("goods_price").getAsString()) * 0.95f;
            }
        }
        return income - withdrawn.getOrDefault(uid(user), 0f);
    }

    private Object balance(StubServer.Request r) {
        JsonObject user = audit.user(r);
        if (user == null) return StubServer.notLoggedIn();
        return StubServer.ok(String.format(java.util.Locale.US, "%.2f", balanceOf(user)), null);
    }

    private Object withdraw(StubServer.Request r) {
        JsonObject user = audit.user(r);
        if (user == null) return StubServer.notLoggedIn();
        float amount;
        try {
            amount = Float.parseFloat(AuditApi.param(r, "amount"));
        } catch (NumberFormatException e) {
            return StubServer.fail("请输入金额");
        }
        if (amount <= 0 || amount > balanceOf(user) + 0.001f) return StubServer.fail("余额不足");
        withdrawn.merge(uid(user), amount, Float::sum);
        return StubServer.ok("", null);
    }

    /** games the user has sub-accounts in, optionally by name */
    private Object tradeGames(StubServer.Request r) {
        JsonObject user = audit.user(r);
        if (user == null) return StubServer.notLoggedIn();
        String keyword = AuditApi.param(r, "keyword");
        Set<Integer> ids = new HashSet<>();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject account : xh.values()) {
            int gameid = account.get("gameid").getAsInt();
            if (account.get("uid").getAsInt() == uid(user) && ids.add(gameid)) {
                JsonObject game = audit.game(gameid, user);
                if (game.get("gamename").getAsString().contains(keyword)) list.add(game);
            }
        }
        return StubServer.ok("", GameStore.page(list, AuditApi.param(r, "page"), AuditApi.param(r, "pagecount")));
    }

    private Object xhList(StubServer.Request r) {
        JsonObject user = audit.user(r);
        if (user == null) return StubServer.notLoggedIn();
        int gameid = AuditApi.intParam(r, "gameid", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject account : xh.values()) {
            if (account.get("uid").getAsInt() == uid(user) && account.get("gameid").getAsInt() == gameid) {
                JsonObject vo = new JsonObject();
                vo.addProperty("id", account.get("id").getAsInt());
                vo.addProperty("xh_showname", account.get("xh_showname").getAsString());
                vo.addProperty("total", account.get("total").getAsInt());
                list.add(vo);
            }
        }
        return StubServer.ok("", list);
    }
}
