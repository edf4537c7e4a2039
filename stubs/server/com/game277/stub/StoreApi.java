package com.game277.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The store pages (StoreFragment): "store_server_list" (every game's server openings) and
 * "store_activity_list" (every game's activity announcements, url as a full URL), newest first,
 * paged. Both read the games store (data/games.json).
 */
final class StoreApi {
    private final GameStore store;

    StoreApi(StubServer server) throws IOException {
        store = GameStore.of(server);
        server.register("store_server_list", r -> StubServer.ok("", GameStore.page(entries("serverlist", "servername"), r.param("page"), r.param("pagecount"))));
        server.register("store_activity_list", r -> StubServer.ok("", GameStore.page(entries("activity", "title"), r.param("page"), r.param("pagecount"))));
    }

    /** the entries of one list field of every game, with the game's name, newest begintime first */
    private List<JsonObject> entries(String field, String name) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject game : store.games.values()) {
            if (!game.has(field)) {
                continue;
            }
            for (JsonElement e : game.getAsJsonArray(field)) {
                JsonObject entry = GameStore.withUrls(e.getAsJsonObject());
                entry.addProperty("gamename", game.get("gamename").getAsString());
                all.add(entry);
            }
        }
        all.sort(Comparator.comparingLong((JsonObject o) -> -o.get("begintime").getAsLong())
                .thenComparing(o -> o.get(name).getAsString()));
        return all;
    }
}
