package com.game277.stub;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The rank page: "rank_list" (type 1) with two rankings of the games store: new games (latest
 * added first) and benefits (discount games first, the lowest discount shown first; then the others,
 * most played first).
 */
final class RankApi {
    private final GameStore store;

    RankApi(StubServer server) throws IOException {
        store = GameStore.of(server);
        server.register("rank_list", this::rank);
    }

    /** The discount the row shows (GameInfoVo.showDiscount): the flash one when lower, else the game's. */
    private static float discount(JsonObject game) {
        float d = game.get("discount").getAsFloat();
        float flash = game.has("flash_discount") ? game.get("flash_discount").getAsFloat() : 0;
        if (flash > 0 && flash < 10 && (d <= 0 || flash < d)) return flash;
        return d > 0 && d < 10 ? d : Float.MAX_VALUE;
    }

    private Object rank(StubServer.Request r) {
        if (!"1".equals(r.param("type"))) {
            return StubServer.fail("排行榜不存在");
        }
        List<JsonObject> games = new ArrayList<>();
        for (int gameid : store.games.keySet()) {
            games.add(store.game(gameid, r.user()));
        }
        List<JsonObject> newest = new ArrayList<>(games);
        newest.sort(Comparator.comparingInt((JsonObject g) -> g.get("gameid").getAsInt()).reversed());
        List<JsonObject> benefits = new ArrayList<>(games);
        benefits.sort(Comparator.comparingDouble(RankApi::discount)
                .thenComparing(Comparator.comparingInt((JsonObject g) -> g.get("play_count").getAsInt()).reversed()));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ranking_new", ranking("新游榜", newest));
        data.put("ranking_benefits", ranking("福利榜", benefits));
        return StubServer.ok("", data);
    }

    private static Map<String, Object> ranking(String title, List<JsonObject> games) {
        Map<String, Object> ranking = new LinkedHashMap<>();
        ranking.put("title", title);
        ranking.put("list", games);
        return ranking;
    }
}
