package com.game277.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home page: "index_recommend" (the recommended page assembled from the games store: banners,
 * notices, new games with their coupons, featured/BT/discount/recommended blocks, plaques, the
 * trade store's newest goods on sale (DealApi's, as its goods list gives them) and genres) and
 * "coupon_receive" (a game coupon, once per user, while its stock lasts).
 */
final class HomeApi {
    private final GameStore store;
    private final DealApi deal;

    HomeApi(StubServer server, DealApi deal) throws IOException {
        store = GameStore.of(server);
        this.deal = deal;
        server.register("index_recommend", this::index);
        server.register("coupon_receive", this::receiveCoupon);
    }

    private Object index(StubServer.Request request) {
        JsonObject user = request.user();
        JsonObject seed = store.seed.getAsJsonObject("index");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("slider_list", urls(seed.getAsJsonArray("banners")));
        data.put("luobogonggao", urls(seed.getAsJsonArray("notices")));
        List<JsonObject> newGames = new ArrayList<>();
        for (JsonElement id : seed.getAsJsonArray("new_games")) {
            newGames.add(store.game(id.getAsInt(), user));
        }
        data.put("index_page_new", block(seed, "new_title", newGames));
        data.put("index_page_hot", block(seed, "hot_title", store.flagged("hot", user)));
        data.put("index_page_fl", block(seed, "fl_title", ofType(1, user)));
        data.put("index_page_zk", block(seed, "zk_title", ofType(2, user)));
        data.put("index_page_tj", block(seed, "tj_title", store.flagged("recommend", user)));
        JsonObject plaques = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("plaques").entrySet()) {
            JsonObject plaque = GameStore.withUrls(entry.getValue().getAsJsonObject());
            if (plaque.has("game_items")) {
                JsonArray items = new JsonArray();
                for (JsonElement id : plaque.getAsJsonArray("game_items")) {
                    JsonObject game = store.game(id.getAsInt(), user);
                    JsonObject item = new JsonObject();
                    item.addProperty("gameid", game.get("gameid").getAsString());
                    item.addProperty("gameicon", game.get("gameicon").getAsString());
                    item.addProperty("gamename", game.get("gamename").getAsString());
                    item.addProperty("genre_str", game.get("genre_str").getAsString());
                    item.addProperty("game_type", game.get("game_type").getAsString());
                    items.add(item);
                }
                plaque.add("game_items", items);
            }
            plaques.add(entry.getKey(), plaque);
        }
        data.put("table_plaque", plaques);
        data.put("trade_list", deal.goodsOnSale("1", seed.get("trade_rows").getAsString()));
        Map<String, Object> genres = new LinkedHashMap<>();
        genres.put("title", seed.get("genre_title").getAsString());
        genres.put("list", store.seed.getAsJsonArray("genres"));
        data.put("recommend_genre", genres);
        return StubServer.ok("", data);
    }

    private Object receiveCoupon(StubServer.Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.notLoggedIn();
        }
        JsonObject coupon = store.coupons.get(request.param("coupon_id"));
        if (coupon == null) {
            return StubServer.fail("优惠券不存在");
        }
        int uid = user.get("uid").getAsInt();
        if (store.taken(coupon).contains(uid)) {
            return StubServer.fail("您已经领取过该优惠券了");
        }
        int stock = coupon.get("stock").getAsInt();
        if (stock <= 0) {
            return StubServer.fail("优惠券已被领完");
        }
        coupon.addProperty("stock", stock - 1);
        store.taken(coupon).add(uid);
        return StubServer.ok("领取成功", null);
    }

    private List<JsonObject> ofType(int gameType, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject game : store.games.values()) {
            if (game.get("game_type").getAsInt() == gameType) {
                list.add(store.game(game.get("gameid").getAsInt(), user));
            }
        }
        return list;
    }

    private static Map<String, Object> block(JsonObject seed, String titleKey, List<JsonObject> games) {
        Map<String, Object> block = new LinkedHashMap<>();
        block.put("title", seed.get(titleKey).getAsString());
        block.put("list", games);
        return block;
    }

    private static JsonArray urls(JsonArray items) {
        JsonArray copy = new JsonArray();
        for (JsonElement item : items) {
            copy.add(GameStore.withUrls(item.getAsJsonObject()));
        }
        return copy;
    }
}
