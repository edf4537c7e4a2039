package com.game277.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The coupon centre: "coupon_list" (page from 1, pagecount), every coupon of the games store
 * (GameStore, whose "coupon_receive" of HomeApi takes one) with its name, range, start, how many
 * were taken and its status for the user: 1 open (from begintime), 10 taken by the user, -1 none
 * left. The centre's own coupons (data/task.json "coupons") join the store's. "user_coupon_list": the
 * coupons the user has taken (the store's record of claims), in the same rows.
 */
final class CouponApi {
    private final GameStore store;
    /** coupon_id -> how many there were */
    private final Map<String, Integer> totals = new HashMap<>();
    /** coupon_id -> when it opens (seconds) */
    private final Map<String, Long> begins = new HashMap<>();

    CouponApi(StubServer server) throws IOException {
        store = GameStore.of(server);
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement c : StubServer.data("task.json").getAsJsonObject().getAsJsonArray("coupons")) {
            JsonObject coupon = c.getAsJsonObject();
            String id = coupon.get("coupon_id").getAsString();
            totals.put(id, coupon.remove("total").getAsInt());
            if (coupon.has("starts_in_hours")) {
                begins.put(id, now + coupon.remove("starts_in_hours").getAsLong() * 3600);
            }
            store.coupons.put(id, coupon);
        }
        for (JsonObject coupon : store.coupons.values()) {
            String id = coupon.get("coupon_id").getAsString();
            totals.putIfAbsent(id, coupon.get("stock").getAsInt());
            begins.putIfAbsent(id, now - 86400);
        }
        server.register("coupon_list", this::list);
        server.register("user_coupon_list", this::mine);
    }

    private Object list(StubServer.Request r) {
        JsonObject user = r.user();
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonObject coupon : store.coupons.values()) {
            all.add(row(coupon, user));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("coupon_list", GameStore.page(all, r.param("page"), r.param("pagecount")));
        return StubServer.ok("", data);
    }

    private Object mine(StubServer.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return StubServer.notLoggedIn();
        }
        List<Map<String, Object>> mine = new ArrayList<>();
        for (JsonObject coupon : store.coupons.values()) {
            if (store.taken(coupon).contains(user.get("uid").getAsInt())) {
                mine.add(row(coupon, user));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("coupon_list", mine);
        return StubServer.ok("", data);
    }

    private Map<String, Object> row(JsonObject coupon, JsonObject user) {
        String id = coupon.get("coupon_id").getAsString();
        JsonObject game = store.games.get(coupon.get("gameid").getAsInt());
        String gamename = game == null ? "" : game.get("gamename").getAsString();
        int stock = coupon.get("stock").getAsInt();
        int total = totals.get(id);
        boolean taken = user != null && store.taken(coupon).contains(user.get("uid").getAsInt());
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("coupon_id", id);
        row.put("coupon_name", coupon.has("coupon_name") ? coupon.get("coupon_name").getAsString()
                : gamename + coupon.get("amount").getAsString() + "元券");
        row.put("amount", coupon.get("amount").getAsString());
        row.put("use_cdt", coupon.get("use_cdt").getAsString());
        row.put("range", "仅限《" + gamename + "》使用");
        row.put("status", taken ? 10 : stock <= 0 ? -1 : 1);
        row.put("begintime", begins.get(id));
        row.put("total_count", total);
        row.put("get_count", total - stock);
        return row;
    }
}
