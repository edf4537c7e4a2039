package com.game277.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The games store of one stub server, seeded from data/games.json: games (with their cards, server
 * openings and activities), genres, game coupons with their stock and who took them, and the
 * home page's and search page's settings. Paths like "/files/x.png" are answered as full URLs of
 * the server's /files.
 */
final class GameStore {
    private static final Map<StubServer, GameStore> STORES = new WeakHashMap<>();

    final JsonObject seed;
    final Map<Integer, JsonObject> games = new LinkedHashMap<>();
    final Map<String, JsonObject> coupons = new LinkedHashMap<>();
    /** coupon_id -> uids that took it */
    final Map<String, Set<Integer>> taken = new HashMap<>();

    private GameStore() throws IOException {
        seed = StubServer.data("games.json").getAsJsonObject();
        for (JsonElement game : seed.getAsJsonArray("games")) {
            games.put(game.getAsJsonObject().get("gameid").getAsInt(), game.getAsJsonObject());
        }
        for (JsonElement coupon : seed.getAsJsonArray("coupons")) {
            coupons.put(coupon.getAsJsonObject().get("coupon_id").getAsString(), coupon.getAsJsonObject());
        }
    }

    static synchronized GameStore of(StubServer server) throws IOException {
        GameStore store = STORES.get(server);
        if (store == null) {
            store = new GameStore();
            STORES.put(server, store);
        }
        return store;
    }

    /** a "/files/..." path as a full URL of this server; other values as they are */
    static String url(String path) {
        if (path == null || !path.startsWith("/files/")) {
            return path;
        }
        String api = System.getProperty("app.api.url", "http://127.0.0.1:8277/api");
        return api.substring(0, api.lastIndexOf('/')) + path;
    }

    /** a copy of a seed object with its "/files/" values (also nested ones) as full URLs */
    static JsonObject withUrls(JsonObject object) {
        JsonObject copy = object.deepCopy();
        resolve(copy);
        return copy;
    }

    private static void resolve(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                    entry.setValue(new com.google.gson.JsonPrimitive(url(value.getAsString())));
                } else {
                    resolve(value);
                }
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                resolve(item);
            }
        }
    }

    /** A game as the app reads it (GameInfoVo), with its coupons and whether the user took them. */
    JsonObject game(int gameid, JsonObject user) {
        JsonObject game = withUrls(games.get(gameid));
        JsonArray list = new JsonArray();
        float amount = 0;
        for (JsonObject coupon : coupons.values()) {
            if (coupon.get("gameid").getAsInt() == gameid) {
                JsonObject visible = coupon.deepCopy();
                visible.remove("stock");
                boolean got = user != null && taken(coupon).contains(user.get("uid").getAsInt());
                visible.addProperty("status", got ? "10" : "0");
                list.add(visible);
                amount += Float.parseFloat(coupon.get("amount").getAsString());
            }
        }
        game.add("coupon_list", list);
        game.addProperty("coupon_num", String.valueOf(list.size()));
        game.addProperty("coupon_amount", amount);
        return game;
    }

    Set<Integer> taken(JsonObject coupon) {
        return taken.computeIfAbsent(coupon.get("coupon_id").getAsString(), k -> new HashSet<>());
    }

    String genreName(String genreId) {
        for (JsonElement genre : seed.getAsJsonArray("genres")) {
            if (genre.getAsJsonObject().get("genre_id").getAsString().equals(genreId)) {
                return genre.getAsJsonObject().get("genre_name").getAsString();
            }
        }
        return "";
    }

    /** Games whose int field equals 1 (e.g. "hot"), in id order. */
    List<JsonObject> flagged(String flag, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject game : games.values()) {
            if (game.has(flag) && game.get(flag).getAsInt() == 1) {
                list.add(game(game.get("gameid").getAsInt(), user));
            }
        }
        return list;
    }

    /** page (from 1) of a list, pagecount long; empty past the end */
    static <T> List<T> page(List<T> all, String page, String pageCount) {
        int p = page == null ? 1 : Math.max(1, Integer.parseInt(page));
        int size = pageCount == null ? 12 : Math.max(1, Integer.parseInt(pageCount));
        int from = (p - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
