package com.game277.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Recharge and trade purchases: the recharge page's pay data ("pay_config"), recharge orders
 * ("recharge": certified users only, a pay way of the page, an amount above 0 in a currency of that
 * way), the trade market's pay ways ("trade_pay_config"), trade orders ("trade_buy": a good on sale,
 * not the buyer's own, not held by another buyer's open order; "trade_pay_cancel": the buyer's own
 * open order, which frees the good) and the user's platform-currency records ("currency_records", paged, newest first).
 * An order stays unpaid until the pay provider's notice, which only a test sends (paid): a paid
 * recharge adds its platform currency to the user's balance (pingtaibi, as user_info answers it), a
 * record and the fast-pay recommendation; a paid trade order sells the good to the buyer (DealApi's
 * records list it as bought).
 * The pay providers' pages are stand-ins under /paygate/ (MyCard, PayPal, Razer, UniPin, WeChat H5,
 * the Alipay/WeChat H5 cashiers, and GASH's form target): they record what they are given and show
 * the order as unpaid. Seed: data/pay.json.
 */
public final class PayApi {
    private static PayApi current;

    private final StubServer server;
    private final List<JsonObject> trades;
    private final DealApi deal;
    private final JsonObject payConfig;
    private final JsonObject channels;
    private final JsonObject tradePayConfig;
    /** uid -> the way the user paid with last */
    private final JsonObject recommend;
    private final List<JsonObject> records = new ArrayList<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final List<String> gateVisits = Collections.synchronizedList(new ArrayList<>());
    private int nextOrder = 1;

    PayApi(StubServer server, List<JsonObject> trades, DealApi deal) throws IOException {
        this.server = server;
        this.trades = trades;
        this.deal = deal;
        JsonObject seed = StubServer.data("pay.json").getAsJsonObject();
        payConfig = seed.getAsJsonObject("pay_config");
        channels = seed.getAsJsonObject("channels");
        tradePayConfig = seed.getAsJsonObject("trade_pay_config");
        recommend = seed.getAsJsonObject("recommend");
        seed.getAsJsonArray("currency_records").forEach(r -> records.add(r.getAsJsonObject()));
        current = this;
        server.register("pay_config", this::payConfig);
        server.register("recharge", this::recharge);
        server.register("trade_pay_config", r -> StubServer.ok("", tradePayConfig));
        server.register("trade_buy", this::tradeBuy);
        server.register("trade_pay_cancel", this::tradeCancel);
        server.register("currency_records", this::records);
    }

    // ---- for tests: the pay provider's notice, and what the pay pages were given ----

    /** The pay provider reports the order paid. False when there is no such open order. */
    public static boolean paid(String outTradeNo) {
        synchronized (current.server) {
            return current.markPaid(outTradeNo);
        }
    }

    /** The order as the server keeps it (status unpaid / paid / cancelled), null if unknown. */
    public static JsonObject order(String outTradeNo) {
        synchronized (current.server) {
            JsonObject order = current.orders.get(outTradeNo);
            return order == null ? null : order.deepCopy();
        }
    }

    /** The requests the pay pages got, oldest first: "GET /paygate/mycard?out_trade_no=..." or "POST /paygate/gash data=...". */
    public static List<String> gateVisits() {
        return new ArrayList<>(current.gateVisits);
    }

    // ---- recharge ----

    private Object payConfig(StubServer.Request r) {
        if (r.user() == null) {
            return StubServer.notLoggedIn();
        }
        JsonObject data = payConfig.deepCopy();
        JsonArray recommendArr = new JsonArray();
        JsonElement last = recommend.get(r.user().get("uid").getAsString());
        if (last != null) {
            JsonObject entry = last.getAsJsonObject().deepCopy();
            entry.addProperty("isSuccessPay", 1);
            recommendArr.add(entry);
        }
        data.add("payRecommendArr", recommendArr);
        return StubServer.ok("", data);
    }

    private Object recharge(StubServer.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return StubServer.notLoggedIn();
        }
        if (user.get("idcard").getAsString().isEmpty()) {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("state", "idcheck");
            answer.put("msg", "请先完成实名认证");
            return answer;
        }
        int payType = intParam(r, "paytype");
        int codeId = intParam(r, "paytype_code_id");
        String currency = r.param("currency");
        boolean listed = payType == 301 || contains(payConfig.getAsJsonArray("paySort"), payType);
        if (!listed || !channels.has(String.valueOf(payType))) {
            return StubServer.fail("储值方式出错");
        }
        // Razer's direct top-up (301) takes the amount on Razer's page.
        boolean razerDirect = payType == 7 && codeId == 301;
        int amount = intParam(r, "amount");
        if (!razerDirect) {
            if (amount <= 0) {
                return StubServer.fail("请选择储值金额");
            }
            if (!contains(channels.getAsJsonArray(String.valueOf(payType)), currency)) {
                return StubServer.fail("该支付方式不支持" + currency);
            }
        }
        JsonObject order = newOrder("R", user);
        order.addProperty("paytype", payType);
        order.addProperty("paytype_code_id", codeId);
        order.addProperty("amount", amount);
        order.addProperty("currency", currency);
        order.addProperty("coins", coins(amount, currency).toPlainString());
        String no = order.get("out_trade_no").getAsString();

        JsonObject data = new JsonObject();
        data.addProperty("out_trade_no", no);
        if ((payType == 2 || payType == 3) && !"app".equals(r.param(payType == 2 ? "ali_pay_type" : "wx_pay_type"))) {
            data.addProperty("pay_url", gate(payType == 2 ? "alipay_h5" : "wechat_h5", no));
        } else if (payType == 2) {
            data.addProperty("version", "v2");
            data.addProperty("pay_str", alipayOrder(no, order.get("coins").getAsString()));
        } else if (payType == 3) {
            wechatOrder(data, no);
        } else if (payType == 6 || payType == 301) {
            data.addProperty("pay_url", "<form id=\"submit_form\" action=\"" + gate("gash", null)
                    + "\" method=\"post\"><input type=\"hidden\" name=\"data\" value=\"" + no + "\"/></form>");
        } else {
            data.addProperty("pay_url", gate(channelName(payType), no));
        }
        return StubServer.ok("", data);
    }

    /** Platform currency an amount is worth: amount times the currency's rate (CNY 1). */
    private BigDecimal coins(int amount, String currency) {
        BigDecimal rate = BigDecimal.ONE;
        JsonElement r = payConfig.getAsJsonObject("rateArr").get(currency + "CNY");
        if (r != null) {
            rate = r.getAsBigDecimal();
        }
        return rate.multiply(BigDecimal.valueOf(amount)).setScale(2, RoundingMode.HALF_UP);
    }

    private Object records(StubServer.Request r) {
        if (r.user() == null) {
            return StubServer.notLoggedIn();
        }
        int uid = r.user().get("uid").getAsInt();
        int type = intParam(r, "type");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject record : records) {
            String amount = record.get("amount").getAsString();
            if (record.get("uid").getAsInt() == uid
                    && (type == 0 || (type == 1) == amount.startsWith("+"))) {
                mine.add(record);
            }
        }
        mine.sort((a, b) -> Long.compare(b.get("add_time").getAsLong(), a.get("add_time").getAsLong()));
        return StubServer.ok("", GameStore.page(mine, r.param("page"), r.param("pagecount")));
    }

    // ---- trade ----

    private Object tradeBuy(StubServer.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return StubServer.notLoggedIn();
        }
        JsonObject good = null;
        for (JsonObject trade : trades) {
            if (trade.get("gid").getAsString().equals(r.param("gid"))) {
                good = trade;
            }
        }
        if (good == null) {
            return StubServer.fail("商品不存在");
        }
        if (good.get("goods_status").getAsInt() != 1) {
            return StubServer.fail("该商品已售出");
        }
        if (user.get("uid").getAsInt() == (deal.seller(r.param("gid")) == null ? 0 : deal.seller(r.param("gid")))) {
            return StubServer.fail("不能购买自己出售的商品");
        }
        int payType = intParam(r, "pay_type");
        if (!contains(tradePayConfig.getAsJsonArray("pay_sort"), payType)) {
            return StubServer.fail("请选择正确的支付方式");
        }
        for (JsonObject open : orders.values()) {
            if (open.has("gid") && open.get("gid").getAsString().equals(r.param("gid"))
                    && open.get("status").getAsString().equals("unpaid")) {
                if (open.get("uid").getAsInt() != user.get("uid").getAsInt()) {
                    return StubServer.fail("该商品正在交易中，请稍后再试");
                }
                // the buyer's earlier open order for it is replaced
                open.addProperty("status", "cancelled");
            }
        }
        JsonObject order = newOrder("T", user);
        order.addProperty("gid", r.param("gid"));
        order.addProperty("pay_type", payType);
        String no = order.get("out_trade_no").getAsString();
        String price = good.get("goods_price").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("out_trade_no", no);
        if (payType == 2) {
            data.addProperty("pay_str", alipayOrder(no, price));
        } else if (payType == 3) {
            wechatOrder(data, no);
        } else {
            data.addProperty("pay_url", gate(payType == 4 ? "mycard" : "wechat_h5", no));
        }
        return StubServer.ok("", data);
    }

    private Object tradeCancel(StubServer.Request r) {
        if (r.user() == null) {
            return StubServer.notLoggedIn();
        }
        JsonObject order = r.param("out_trade_no") == null ? null : orders.get(r.param("out_trade_no"));
        if (order == null || order.get("uid").getAsInt() != r.user().get("uid").getAsInt()) {
            return StubServer.fail("订单不存在");
        }
        if (!order.get("status").getAsString().equals("unpaid")) {
            return StubServer.fail("订单状态已变更");
        }
        order.addProperty("status", "cancelled");
        return StubServer.ok("订单已取消", null);
    }

    // ---- orders ----

    private JsonObject newOrder(String prefix, JsonObject user) {
        JsonObject order = new JsonObject();
        order.addProperty("out_trade_no", prefix + (System.currentTimeMillis() / 1000) + (nextOrder++));
        order.addProperty("uid", user.get("uid").getAsInt());
        order.addProperty("status", "unpaid");
        orders.put(order.get("out_trade_no").getAsString(), order);
        return order;
    }

    private boolean markPaid(String outTradeNo) {
        JsonObject order = orders.get(outTradeNo);
        if (order == null || !order.get("status").getAsString().equals("unpaid")) {
            return false;
        }
        order.addProperty("status", "paid");
        JsonObject user = server.users().get(order.get("uid").getAsInt());
        if (order.has("gid")) {
            for (JsonObject trade : trades) {
                if (trade.get("gid").getAsString().equals(order.get("gid").getAsString())) {
                    trade.addProperty("goods_status", 2);
                    deal.bought(order.get("gid").getAsString(), user.get("uid").getAsInt());
                }
            }
            return true;
        }
        BigDecimal coins = new BigDecimal(order.get("coins").getAsString());
        user.addProperty("pingtaibi", new BigDecimal(user.get("pingtaibi").getAsString()).add(coins).toPlainString());
        JsonObject record = new JsonObject();
        record.addProperty("uid", user.get("uid").getAsInt());
        record.addProperty("amount", "+" + coins.toPlainString());
        record.addProperty("mark", "储值 " + order.get("amount").getAsInt() + " " + order.get("currency").getAsString());
        record.addProperty("add_time", System.currentTimeMillis() / 1000);
        records.add(record);
        JsonObject way = new JsonObject();
        way.addProperty("paytype", order.get("paytype").getAsInt());
        way.addProperty("paytypeCodeId", order.get("paytype_code_id").getAsInt());
        recommend.add(user.get("uid").getAsString(), way);
        return true;
    }

    private static String alipayOrder(String no, String total) {
        // Alipay's own app-pay order string also carries fields such as charset, timestamp and
        // biz_content, plus a sign made with the merchant's key. This one has only the app id,
        // method, order number and total, with no signature, so it cannot start a real Alipay
        // payment.
        return "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + total;
    }

    private static void wechatOrder(JsonObject data, String no) {
        data.addProperty("appid", "wx0000000000000000");
        data.addProperty("partnerid", "1900000109");
        // WeChat Pay issues the prepayid from its own order request. Here it is built from the
        // order number, and noncestr also comes from that number rather than being random, so the
        // same order always gets the same values.
        data.addProperty("prepayid", "wx" + no);
        data.addProperty("package", "Sign=WXPay");
        data.addProperty("noncestr", Integer.toHexString(no.hashCode()));
        data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign is only the hex hash code of the order number with a suffix. It is not the
        // signature WeChat Pay computes over these fields with the merchant's key.
        data.addProperty("sign", Integer.toHexString((no + "sign").hashCode()));
    }

    private static String channelName(int payType) {
        switch (payType) {
            case 4:
                return "mycard";
            case 5:
                return "paypal";
            case 7:
                return "razer";
            case 51:
                return "unipin";
            default:
                return "wechat_h5";
        }
    }

    /** A pay page of this server (out_trade_no in its query, when given). */
    private static String gate(String channel, String no) {
        String base = System.getProperty("app.api.url").replaceAll("/api$", "");
        return base + "/paygate/" + channel + (no == null ? "" : "?out_trade_no=" + no);
    }

    private static boolean contains(JsonArray array, Object value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(String.valueOf(value))) {
                return true;
            }
        }
        return false;
    }

    private static int intParam(StubServer.Request r, String key) {
        try {
            return Integer.parseInt(r.param(key));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---- the pay providers' pages (stand-ins) ----

    /** Records the request and shows the order unpaid. */
    void page(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = exchange.getRequestURI().getRawQuery();
        String seen = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()
                + (query != null ? "?" + URLDecoder.decode(query, StandardCharsets.UTF_8) : "")
                + (body.isEmpty() ? "" : " " + URLDecoder.decode(body, StandardCharsets.UTF_8));
        gateVisits.add(seen);
        String page = "<html><body><h3>" + exchange.getRequestURI().getPath().substring("/paygate/".length())
                + "</h3><p>未支付</p></body></html>";
        byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
