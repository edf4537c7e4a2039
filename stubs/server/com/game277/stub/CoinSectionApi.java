package com.game277.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The coin section beyond sign-in: the try-play games ("try_game_list", "try_game_info"), the
 * user's coin records ("integral_detail_list", type 0 all, 1 earned, 2 spent) and the section's
 * messages ("coin_message_list"). Lists are paged (page from 1, pagecount). Seed:
 * data/coin_section.json; a sign-in adds a coin record (record()).
 */
public final class CoinSectionApi {
    private static CoinSectionApi current;

    private final List<JsonObject> tryGames = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();
    /** uid -> records, newest first */
    private final Map<Integer, List<JsonObject>> records = new HashMap<>();
    private int nextRecordId = 1;

    CoinSectionApi(StubServer server) throws IOException {
        current = this;
        JsonObject seed = StubServer.data("coin_section.json").getAsJsonObject();
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement game : seed.getAsJsonArray("try_games")) {
            JsonObject g = game.getAsJsonObject();
            g.addProperty("endtime", now + g.remove("days_left").getAsLong() * 86400);
            tryGames.add(g);
        }
        for (JsonElement message : seed.getAsJsonArray("messages")) {
            JsonObject m = message.getAsJsonObject();
            m.addProperty("add_time", now - m.remove("hours_ago").getAsLong() * 3600);
            messages.add(m);
        }
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("records").entrySet()) {
            for (JsonElement r : entry.getValue().getAsJsonArray()) {
                JsonObject record = r.getAsJsonObject();
                add(Integer.parseInt(entry.getKey()), record.get("title").getAsString(), record.get("integral").getAsInt(),
                        now - record.get("hours_ago").getAsLong() * 3600);
            }
        }
        server.register("try_game_list", r -> StubServer.ok("", page(tryGames, r, true)));
        server.register("try_game_info", this::tryGameInfo);
        server.register("coin_message_list", r -> StubServer.ok("", page(messages, r, false)));
        server.register("integral_detail_list", this::records);
    }

    /** Adds a coin record for the user, timed now (sign-in calls this). */
    static void record(int uid, String title, int integral) {
        if (current != null) {
            current.add(uid, title, integral, System.currentTimeMillis() / 1000);
        }
    }

    private void add(int uid, String title, int integral, long time) {
        JsonObject record = new JsonObject();
        record.addProperty("id", nextRecordId++);
        record.addProperty("title", title);
        record.addProperty("integral", integral);
        record.addProperty("add_time", time);
        List<JsonObject> list = records.computeIfAbsent(uid, k -> new ArrayList<>());
        int at = 0;
        while (at < list.size() && list.get(at).get("add_time").getAsLong() >= time) {
            at++;
        }
        list.add(at, record);
    }

    /** The rows of the requested page; list rows leave out the reward details. */
    private static List<JsonObject> page(List<JsonObject> rows, StubServer.Request r, boolean listRow) {
        int page = Math.max(1, Integer.parseInt(r.param("page")));
        int count = Math.max(1, Integer.parseInt(r.param("pagecount")));
        List<JsonObject> out = new ArrayList<>();
        for (int i = (page - 1) * count; i < rows.size() && i < page * count; i++) {
            JsonObject row = rows.get(i).deepCopy();
            if (listRow) {
                row.remove("description");
                row.remove("reward_list");
            }
            out.add(row);
        }
        return out;
    }

    private Object tryGameInfo(StubServer.Request r) {
        for (JsonObject game : tryGames) {
            if (game.get("tid").getAsString().equals(r.param("tid"))) {
                return StubServer.ok("", game);
            }
        }
        return StubServer.fail("试玩活动不存在");
    }

    private Object records(StubServer.Request r) {
        if (r.user() == null) {
            return StubServer.notLoggedIn();
        }
        int type = Integer.parseInt(r.param("type"));
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject record : records.getOrDefault(r.user().get("uid").getAsInt(), new ArrayList<>())) {
            int integral = record.get("integral").getAsInt();
            if (type == 0 || (type == 1 && integral > 0) || (type == 2 && integral < 0)) {
                chosen.add(record);
            }
        }
        return StubServer.ok("", page(chosen, r, false));
    }
}
