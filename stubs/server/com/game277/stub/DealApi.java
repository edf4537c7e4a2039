package com.game277.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The main app's account trade (DealActivity and the store's trade page): "deal_goods_list" (the goods
 * on sale of every game, newest first, paged), "deal_sell_xh_list" (the user's game sub-accounts that
 * are not on sale), "deal_sell" (puts one of them on sale: logged in, real name, the user's own
 * sub-account not already on sale, server and title filled, a secondary password, a whole price of at
 * least 6 yuan; the seller gets a message), "deal_message_list" (the user's messages, newest first,
 * paged) and "deal_record_list" (the user's goods on sale or sold and the goods they bought, newest
 * first, paged; goods_status 1 on sale, 2 sold, 3 bought by the user). The goods are GameApi's trade
 * goods (one store, so a game's trade list and the trade detail find them too). Seed: data/deal.json
 * (sub-accounts, goods with their seller and buyer, messages).
 */
final class DealApi {
    static final int MIN_PRICE = 6;

    private final GameStore store;
    private final List<JsonObject> trades;
    private final Map<Integer, JsonObject> xh = new LinkedHashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    /** gid -> uid of the seller / the buyer; gid -> xh_id and secondary password of a listed good */
    private final Map<String, Integer> sellers = new HashMap<>();
    private final Map<String, Integer> buyers = new HashMap<>();
    private final Map<String, Integer> goodsXh = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private int nextGid;
    private int nextMessageId;

    DealApi(StubServer server, List<JsonObject> trades) throws IOException {
        this.trades = trades;
        store = GameStore.of(server);
        JsonObject seed = StubServer.data("deal.json").getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("xh")) {
            xh.put(e.getAsJsonObject().get("xh_id").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            JsonObject good = e.getAsJsonObject().deepCopy();
            String gid = good.get("gid").getAsString();
            sellers.put(gid, good.remove("seller_uid").getAsInt());
            if (good.has("buyer_uid")) {
                buyers.put(gid, good.remove("buyer_uid").getAsInt());
            }
            if (good.has("xh_id")) {
                goodsXh.put(gid, good.remove("xh_id").getAsInt());
            }
            trades.add(good);
        }
        for (JsonObject trade : trades) {
            nextGid = Math.max(nextGid, trade.get("gid").getAsInt());
        }
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            messages.add(e.getAsJsonObject());
            nextMessageId = Math.max(nextMessageId, e.getAsJsonObject().get("id").getAsInt());
        }
        server.register("deal_goods_list", this::goodsList);
        server.register("deal_sell_xh_list", this::sellXhList);
        server.register("deal_sell", this::sell);
        server.register("deal_message_list", this::messageList);
        server.register("deal_record_list", this::recordList);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static int uid(JsonObject user) {
        return user.get("uid").getAsInt();
    }

    private static final Comparator<JsonObject> NEWEST = Comparator.comparingLong((JsonObject t) -> -t.get("shelf_time").getAsLong());

    /** a good as the app reads it (TradeGoodInfoVo): with its game's name, type and icon */
    private JsonObject vo(JsonObject trade) {
        JsonObject vo = GameStore.withUrls(trade);
        JsonObject game = store.games.get(trade.get("gameid").getAsInt());
        vo.addProperty("gameid", game.get("gameid").getAsString());
        vo.addProperty("game_type", game.get("game_type").getAsString());
        vo.addProperty("gamename", game.get("gamename").getAsString());
        vo.addProperty("gameicon", GameStore.url(game.get("gameicon").getAsString()));
        vo.addProperty("genre_str", game.get("genre_str").getAsString());
        return vo;
    }

    private Object goodsList(StubServer.Request r) {
        return StubServer.ok("", goodsOnSale(r.param("page"), r.param("pagecount")));
    }

    /** a page of the goods on sale, newest first, as the app reads them (the deal list, the home page's trade rows) */
    List<JsonObject> goodsOnSale(String pageNo, String pageCount) {
        List<JsonObject> onSale = new ArrayList<>();
        for (JsonObject trade : trades) {
            if (trade.get("goods_status").getAsInt() == 1) {
                onSale.add(trade);
            }
        }
        onSale.sort(NEWEST);
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject trade : GameStore.page(onSale, pageNo, pageCount)) {
            page.add(vo(trade));
        }
        return page;
    }

    private boolean onSale(int xhId) {
        for (JsonObject trade : trades) {
            String gid = trade.get("gid").getAsString();
            if (Integer.valueOf(xhId).equals(goodsXh.get(gid)) && trade.get("goods_status").getAsInt() == 1) {
                return true;
            }
        }
        return false;
    }

    private Object sellXhList(StubServer.Request r) {
        if (r.user() == null) {
            return StubServer.notLoggedIn();
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject account : xh.values()) {
            if (account.get("uid").getAsInt() == uid(r.user()) && !onSale(account.get("xh_id").getAsInt())) {
                JsonObject item = account.deepCopy();
                item.remove("uid");
                item.addProperty("gamename", store.games.get(account.get("gameid").getAsInt()).get("gamename").getAsString());
                list.add(item);
            }
        }
        return StubServer.ok("", list);
    }

    private Object sell(StubServer.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return StubServer.notLoggedIn();
        }
        if (empty(user.get("idcard").getAsString())) {
            return StubServer.fail("买号、卖号均需实名认证");
        }
        JsonObject account = null;
        try {
            account = xh.get(Integer.parseInt(r.param("xh_id")));
        } catch (NumberFormatException e) {
            // no sub-account chosen
        }
        if (account == null || account.get("uid").getAsInt() != uid(user)) {
            return StubServer.fail("请选择要出售的小号");
        }
        if (onSale(account.get("xh_id").getAsInt())) {
            return StubServer.fail("该小号已在出售中");
        }
        if (empty(r.param("server_info")) || empty(r.param("goods_title"))) {
            return StubServer.fail("请填写区服和标题");
        }
        if (empty(r.param("secondary_password"))) {
            return StubServer.fail("请填写二级密码");
        }
        if (empty(r.param("goods_price"))) {
            return StubServer.fail("请填写售价");
        }
        int price;
        try {
            price = Integer.parseInt(r.param("goods_price").trim());
        } catch (NumberFormatException e) {
            return StubServer.fail("售价须为整数（元）");
        }
        if (price < MIN_PRICE) {
            return StubServer.fail("售价不能低于" + MIN_PRICE + "元");
        }
        JsonObject game = store.games.get(account.get("gameid").getAsInt());
        String gid = String.valueOf(++nextGid);
        JsonObject good = new JsonObject();
        good.addProperty("gid", gid);
        good.addProperty("gameid", account.get("gameid").getAsInt());
        good.addProperty("goods_title", r.param("goods_title").trim());
        good.addProperty("goods_price", String.valueOf(price));
        good.addProperty("goods_pic", game.get("gameicon").getAsString());
        good.addProperty("server_info", r.param("server_info").trim());
        good.addProperty("xh_pay_total", account.get("xh_pay_total").getAsString());
        good.addProperty("goods_description", r.param("goods_description") == null ? "" : r.param("goods_description").trim());
        good.addProperty("shelf_time", now());
        good.addProperty("goods_status", 1);
        good.add("pic_list", new JsonArray());
        trades.add(good);
        sellers.put(gid, uid(user));
        goodsXh.put(gid, account.get("xh_id").getAsInt());
        passwords.put(gid, r.param("secondary_password"));
        JsonObject message = new JsonObject();
        message.addProperty("id", ++nextMessageId);
        message.addProperty("uid", uid(user));
        message.addProperty("type", 1);
        message.addProperty("title", "商品已上架");
        message.addProperty("content", "您的商品《" + good.get("goods_title").getAsString() + "》已上架出售");
        message.addProperty("add_time", now());
        messages.add(message);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("gid", gid);
        return StubServer.ok("上架成功", data);
    }

    private Object messageList(StubServer.Request r) {
        if (r.user() == null) {
            return StubServer.notLoggedIn();
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject message : messages) {
            if (message.get("uid").getAsInt() == uid(r.user())) {
                mine.add(message);
            }
        }
        mine.sort(Comparator.comparingLong((JsonObject m) -> -m.get("add_time").getAsLong())
                .thenComparingInt(m -> -m.get("id").getAsInt()));
        return StubServer.ok("", GameStore.page(mine, r.param("page"), r.param("pagecount")));
    }

    private Object recordList(StubServer.Request r) {
        if (r.user() == null) {
            return StubServer.notLoggedIn();
        }
        Integer me = uid(r.user());
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject trade : trades) {
            String gid = trade.get("gid").getAsString();
            if (me.equals(sellers.get(gid))) {
                mine.add(trade);
            } else if (me.equals(buyers.get(gid))) {
                JsonObject bought = trade.deepCopy();
                bought.addProperty("goods_status", 3);
                mine.add(bought);
            }
        }
        mine.sort(NEWEST);
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject trade : GameStore.page(mine, r.param("page"), r.param("pagecount"))) {
            page.add(vo(trade));
        }
        return StubServer.ok("", page);
    }

    // ---- for PayApi (trade orders) ----

    /** The seller of a good, null for one without a known seller. */
    Integer seller(String gid) {
        return sellers.get(gid);
    }

    /** A trade order for the good was paid: it is the buyer's now. */
    void bought(String gid, int uid) {
        buyers.put(gid, uid);
    }
}
